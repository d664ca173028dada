/*
 * Builds the list adapter for a news screen by wiring the caller's callbacks into item delegates
 * for the header, title, footer, body blocks, ads, tags, match widget, comments and load errors.
 * The constructor forwards every parameter to createDelegates, spreads the returned array into an
 * AdapterDelegatesManager, and hands that manager, together with an AdsViewHolderFactory, to
 * AsyncListDifferDelegationAdapter. Screen data enters through setData and goes to the library's
 * AsyncListDiffer. For each item the manager picks a delegate, which binds the view and calls back
 * into the caller's lambdas on clicks and impressions.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * Declares no properties: each parameter is only passed on to createDelegates inside the
 * superclass call, so none of them can be reached later from the adapter. That call is positional,
 * so its argument order must match createDelegates' parameter order. Most parameters share types
 * such as (String) -> Unit, so a swap would still compile but would route, for example, a
 * text-link click to the image handler. The lifecycle reaches only the iFrame and YouTube
 * delegates. The array is spread with * because AdapterDelegatesManager takes its delegates as
 * varargs.
 */
class NewsDelegationAdapter(
    adsDelegatesProvider: AdsPresenter,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (String) -> Unit,
    sourceClickListener: (String) -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    openCommentsListener: (String) -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (Int) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (String) -> Unit,
    structuredBodyShownListener: (Int) -> Unit,
    adShownListener: (AdPosition) -> Unit,
    adClickListener: (AdPosition) -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    replyResponseListener: (Pair<String, String>) -> Unit,
    replyParentListener: (String) -> Unit,
    commentVoteClickListener: (String, String, Boolean) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, String) -> Unit,
    openMatchBroadcastListener: (String) -> Unit,
    openMatchStatisticsListener: (String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPlayerListener: (playerId: String, playerName: String) -> Unit,
    openStadiumListener: (stadiumUrl: String) -> Unit,
    matchWidgetShownListener: (matchId: String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    reportNewsClickListener: (String) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (String, String, Int) -> Unit,
    imageClicked: (String) -> Unit,
    onAdminMenuClick: (String) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    lifecycle: Lifecycle
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        *createDelegates(
            adsDelegatesProvider,
            sendCommentListener,
            commentTextChangedListener,
            sourceClickListener,
            textLinkListener,
            imageLinkListener,
            iFrameLinkListener,
            openCommentsListener,
            openAllCommentsListener,
            tagClickListener,
            retryLoadListener,
            openUserListener,
            structuredBodyShownListener,
            adShownListener,
            adClickListener,
            loadMoreResponsesListener,
            replyResponseListener,
            replyParentListener,
            commentVoteClickListener,
            expandParentListener,
            commentReportClickListener,
            commentEditClick,
            commentDeleteClick,
            openMatchBroadcastListener,
            openMatchStatisticsListener,
            openMatchListener,
            openPlayerListener,
            openStadiumListener,
            matchWidgetShownListener,
            reportDialogShownListener,
            reportNewsClickListener,
            reportNewsDialogShowListener,
            shareClickListener,
            imageClicked,
            onAdminMenuClick,
            onCopyCommentClick,
            lifecycle
        )
    )
) {
    // Replaces the shown list by handing it to setItems, which submits it to AsyncListDiffer. The
    // diff runs off the main thread, and item updates are dispatched when it finishes. Pass a new
    // list instance each time: AsyncListDiffer ignores a list that is the same instance as the
    // current one, and a list mutated after submission can produce wrong diffs.
    fun setData(data: List<Any>) = setItems(data)

    // createDelegates is here because it is called while the superclass constructor arguments are
    // being built, before any instance exists, so it cannot be an instance member.
    companion object {
        // Returns the delegates in an order that matters. When delegates are added without
        // explicit view types, AdapterDelegatesManager numbers each view type by its insertion
        // index and gives each item to the first delegate that accepts it. Reordering therefore
        // changes view type numbers, and it changes which delegate wins wherever two delegates
        // accept the same item. Some callbacks are shared: openUserListener goes to the header and
        // both comment delegates, openCommentsListener and shareClickListener go to the footer and
        // the title, and structuredBodyShownListener goes to every structured-body delegate. The
        // positioned ad delegate receives the literals 8 and 0 as given.
        private fun createDelegates(
            adsDelegatesProvider: AdsPresenter,
            sendCommentListener: () -> Unit,
            commentTextChangedListener: (String) -> Unit,
            sourceClickListener: (String) -> Unit,
            textLinkListener: (String) -> Unit,
            imageLinkListener: (String) -> Unit,
            iFrameLinkListener: (String) -> Unit,
            openCommentsListener: (String) -> Unit,
            openAllCommentsListener: () -> Unit,
            tagClickListener: (Int) -> Unit,
            retryLoadListener: () -> Unit,
            openUserListener: (String) -> Unit,
            structuredBodyShownListener: (Int) -> Unit,
            adShownListener: (AdPosition) -> Unit,
            adClickListener: (AdPosition) -> Unit,
            loadMoreResponsesListener: (String) -> Unit,
            replyResponseListener: (Pair<String, String>) -> Unit,
            replyParentListener: (String) -> Unit,
            commentVoteClickListener: (String, String, Boolean) -> Unit,
            expandParentListener: (String) -> Unit,
            commentReportClickListener: (String, String) -> Unit,
            commentEditClick: (String, String) -> Unit,
            commentDeleteClick: (String, String) -> Unit,
            openMatchBroadcastListener: (String) -> Unit,
            openMatchStatisticsListener: (String) -> Unit,
            openMatchListener: (String) -> Unit,
            openPlayerListener: (playerId: String, playerName: String) -> Unit,
            openStadiumListener: (stadiumUrl: String) -> Unit,
            matchWidgetShownListener: (matchId: String) -> Unit,
            reportDialogShownListener: (String) -> Unit,
            reportNewsClickListener: (String) -> Unit,
            reportNewsDialogShowListener: () -> Unit,
            shareClickListener: (String, String, Int) -> Unit,
            imageClicked: (String) -> Unit,
            onAdminMenuClick: (String) -> Unit,
            onCopyCommentClick: (String) -> Unit,
            lifecycle: Lifecycle
        ) = arrayOf(
            NewsDelegates.createHeaderDelegate(openUserListener),
            NewsDelegates.createFooterDelegate(openCommentsListener, shareClickListener),
            NewsDelegates.createTitleDelegate(
                openCommentsListener,
                shareClickListener,
                reportNewsClickListener,
                reportNewsDialogShowListener
            ),
            NewsDelegates.createSourceDelegate(sourceClickListener),
            NewsDelegates.createDividerDelegate(),
            adsDelegatesProvider.createDefaultDelegate(),
            adsDelegatesProvider.createDelegateWithPositions(
                8,
                0,
                adShownListener,
                adClickListener
            ),
            adsDelegatesProvider.createBannerDelegate(),
            TagsDelegates.createTagsDelegate(
                tagClickListener
            ),
            StructuredBodyDelegates.createSubtitleDelegate(
                textLinkListener,
                structuredBodyShownListener
            ),
            StructuredBodyDelegates.createParagraphDelegate(
                textLinkListener,
                structuredBodyShownListener
            ),
            StructuredBodyDelegates.createBulletListDelegate(
                textLinkListener,
                structuredBodyShownListener
            ),
            StructuredBodyDelegates.createLinkedImageDelegate(
                imageLinkListener,
                structuredBodyShownListener
            ),
            StructuredBodyDelegates.createImageDelegate(
                structuredBodyShownListener,
                imageClicked
            ),
            StructuredBodyDelegates.createTwitterDelegate(
                structuredBodyShownListener
            ),
            StructuredBodyDelegates.createInstagramDelegate(
                structuredBodyShownListener
            ),
            StructuredBodyDelegates.createIFrameDelegate(
                iFrameLinkListener,
                structuredBodyShownListener,
                lifecycle
            ),
            StructuredBodyDelegates.createYoutubeDelegate(
                lifecycle,
                structuredBodyShownListener
            ),
            MatchWidgetDelegates.createMatchWidgetDelegate(
                matchWidgetShownListener,
                openMatchBroadcastListener,
                openMatchStatisticsListener,
                openMatchListener,
                openPlayerListener,
                openStadiumListener
            ),
            CommonContentDelegates.createCommentsButtonDelegate(
                openAllCommentsListener
            ),
            CommonCommentsDelegates.createCommentsDelegate(
                commentTextChangedListener,
                sendCommentListener
            ),
            CommentsDelegates.createCommentDelegate(
                openUserListener,
                replyResponseListener,
                commentVoteClickListener,
                expandParentListener,
                commentReportClickListener,
                commentDeleteClick,
                commentEditClick,
                reportDialogShownListener,
                onCopyCommentClick = onCopyCommentClick,
                onAdminMenuClick = onAdminMenuClick,
            ),
            CommentsDelegates.createParentCommentDelegate(
                openUserListener,
                replyParentListener,
                commentVoteClickListener,
                reportDialogShownListener,
                commentReportClickListener,
                commentDeleteClick,
                commentEditClick,
                onCopyCommentClick = onCopyCommentClick,
                onAdminMenuClick = onAdminMenuClick,
            ),
            CommentsDelegates.createLoaderDelegate(),
            CommentsDelegates.createEmptyDelegate(),
            CommentsDelegates.createLoadMoreResponsesDelegate(),
            CommentsDelegates.createCommentHeaderDelegate(),
            CommentsDelegates.createResponsesPaginationDelegate(loadMoreResponsesListener),
            CommonDelegates.createLoadErrorDelegate(retryLoadListener)
        )
    }
}
