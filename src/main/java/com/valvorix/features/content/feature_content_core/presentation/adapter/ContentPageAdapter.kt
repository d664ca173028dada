/*
 * Assembles one RecyclerView adapter for a content page out of delegates. The caller's
 * page-specific delegates come first, then the shared body, tag, comment and status rows, with a
 * catch-all last. Each row in the items list goes to the first delegate whose type test accepts
 * it, so page delegates win over the shared ones for any row both could draw. setRows swaps the
 * whole list and redraws.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter

import android.view.ViewGroup
import android.widget.Space
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentRowDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * The rows of a news or post page: the page's own rows ([pageDelegates]: title, header, footer ...),
 * body blocks, tags (a tap opens the tag), comments, the loader and the error row with its retry.
 * Rows whose delegates are not in the build take no space.
 */
class ContentPageAdapter(
    lifecycle: Lifecycle,
    pageDelegates: List<AdapterDelegate<List<Any>>>,
    onTagClick: (MatchTags) -> Unit,
    onAllCommentsClick: () -> Unit,
    onRetryClick: () -> Unit,
) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager(
        *pageDelegates.toTypedArray(),
        StructuredBodyDelegates.createSubtitleDelegate({}, {}),
        StructuredBodyDelegates.createParagraphDelegate({}, {}),
        StructuredBodyDelegates.createTextDelegate(),
        StructuredBodyDelegates.createCaptionDelegate(),
        StructuredBodyDelegates.createBulletListDelegate({}, {}),
        StructuredBodyDelegates.createLinkedImageDelegate({}, {}),
        StructuredBodyDelegates.createImageDelegate({}, {}),
        StructuredBodyDelegates.createTwitterDelegate {},
        StructuredBodyDelegates.createInstagramDelegate {},
        StructuredBodyDelegates.createIFrameDelegate({}, {}, lifecycle),
        StructuredBodyDelegates.createYoutubeDelegate(lifecycle) {},
        @Suppress("UNCHECKED_CAST")
        (TagsDelegates.tagsDelegate(onTagClick) as AdapterDelegate<List<Any>>),
        CommentRowDelegates.createCommentHeaderDelegate(),
        CommentRowDelegates.createParentCommentDelegate(),
        CommentRowDelegates.createCommentDelegate(),
        CommentRowDelegates.createResponsesPaginationDelegate {},
        CommentRowDelegates.createMoreRepliesDelegate {},
        CommonContentDelegates.createCommentsButtonDelegate(onAllCommentsClick),
        CommonDelegates.emptyDelegate(),
        CommonDelegates.loaderDelegate(),
        CommonDelegates.errorDelegate(onRetryClick),
    ).setFallbackDelegate(
        object : AdapterDelegate<List<Any>>() {
            // Matching every row is harmless only because the manager asks this delegate after all
            // registered ones have declined. A row whose class no delegate handles, such as an
            // item type with no delegate added above, lands here.
            override fun isForViewType(items: List<Any>, position: Int) = true

            // A bare Space with no size set gives an unmatched row an empty holder, so it takes no
            // visible room in the list.
            override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(Space(parent.context)) {}

            // Nothing to bind, since the Space shows no data.
            override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
        },
    ),
) {
    // Every call redraws all rows with notifyDataSetChanged and no diff, so even a one-row change
    // rebinds the whole page. The suppression silences the lint check about exactly this.
    @Suppress("NotifyDataSetChanged")
    fun setRows(rows: List<Any>) {
        items = rows
        notifyDataSetChanged()
    }
}
