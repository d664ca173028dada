/*
 * Builds the adapter delegates for the post page rows that are not body content. Each factory
 * handles one model type among the page's rows. It looks up its views once, when the holder is
 * created, and sets their content in bind on every item shown. Comment-count rows set their click
 * listener once; it reads the bound item's postId at tap time.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_post.R
import com.valvorix.features.content.feature_content_post.domain.models.PostAuthorModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostInfoModel

/**
 * The rows of a post page around its body: title and subtitle, the comment count under them, the
 * author with the date, and the footer with the rating.
 */
object PostDelegates {

    /**
     * Header row: the title always shows, and the subtitle shows only when it is non-empty.
     */
    fun createHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<PostHeaderModel, Any>(R.layout.item_post_header) {
            val title = findViewById<TextView>(R.id.postTitle)
            val subtitle = findViewById<TextView>(R.id.postSubtitle)
            bind {
                title.text = item.title
                // Visibility is set on every bind, so a recycled holder hides a subtitle left over
                // from an earlier item.
                subtitle.setViewVisibility(item.subtitle.isNotEmpty())
                subtitle.text = item.subtitle
            }
        }

    /**
     * Info row under the header: a tap on the comment count opens comments for its item's postId.
     */
    fun createInfoDelegate(openCommentsListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<PostInfoModel, Any>(R.layout.item_post_info) {
            val comments = findViewById<TextView>(R.id.postInfoComments)
            comments.setOnClickListener { openCommentsListener(item.postId) }
            bind { comments.text = getString(R.string.content_comments_count, item.commentsCount) }
        }

    /**
     * Author row: the author's name and the formatted post date.
     */
    fun createAuthorDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<PostAuthorModel, Any>(R.layout.item_post_author) {
            val name = findViewById<TextView>(R.id.postAuthorName)
            val date = findViewById<TextView>(R.id.postDate)
            bind {
                // A non-empty authorName wins; otherwise the names from authors are joined with a
                // comma and space. An empty authorName with authors A and B shows "A, B".
                name.text = item.authorName.ifEmpty { item.authors.joinToString { it.name } }
                date.text = DateTimeUIUtils.formatPostTime(context, item.postDate)
            }
        }

    /**
     * Footer row: the rating and the comment count; a tap on the count opens comments.
     */
    fun createFooterDelegate(openCommentsListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<PostFooterModel, Any>(R.layout.item_post_footer) {
            val rating = findViewById<TextView>(R.id.postFooterRating)
            val comments = findViewById<TextView>(R.id.postFooterComments)
            comments.setOnClickListener { openCommentsListener(item.postId) }
            bind {
                // The rating fills the content_rating format string from the vote model, and the
                // count fills content_comments_count.
                rating.text = getString(R.string.content_rating, item.vote.rating)
                comments.text = getString(R.string.content_comments_count, item.commentsCount)
            }
        }
}
