/*
 * Builds the comment feed adapter for a profile by registering one adapter delegate per item kind
 * on a List<Any>; the AsyncListDiffer in the base class diffs each submitted list on a background
 * thread and dispatches only the changes. The constructor callbacks are not kept as fields but
 * passed straight into the delegates, so every tap, vote, read, sort change or ad event on a row
 * goes back to the caller. AdsViewHolderFactory fills the base class's item diff callback slot.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates

class ProfileCommentsAdapter(
    adsDelegatesProvider: AdsPresenter,
    retryClickListener: () -> Unit,
    voteClickListener: (String, String, String) -> Unit,
    adShownListener: (ListItem) -> Unit,
    adClickListener: (ListItem) -> Unit,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (String) -> Unit,
    replyParentListener: (String) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    openContent: (ProfileTabItemType, String?) -> Unit,
    commentRead: (String, String) -> Unit,
    commentsSortChanged: (Pair<Boolean, String>) -> Unit,
    onAdminMenuClick: (CommonFeedItem<CommentAdminPanelState>) -> Unit,
    onCopyCommentClick: (CommonFeedItem<Any>) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>().apply {
        /**
         * The manager gives each delegate its registration index as its view type and, for each
         * item, uses the first delegate whose isForViewType accepts it, so this order decides both
         * the view type numbers and which delegate wins when two accept the same item.
         */
        addDelegate(adsDelegatesProvider.createDelegateWithPositions(adShownListener = adShownListener, adClickListener = adClickListener))
        /**
         * Content rows report a ProfileTabItemType plus an id that may be null.
         */
        addDelegate(ProfileDiscussionDelegates.contentDelegate(openContent))
        addDelegate(ProfileDiscussionDelegates.sortDelegate(commentsSortChanged))
        addDelegate(CommonDelegates.loaderDelegate())
        /**
         * Reply rows differ from parent rows below: they reply through replyResponseListener, can
         * be expanded through expandParentListener and report reads through commentRead.
         */
        addDelegate(
            CommentsDelegates.createCommentResponseDelegate(
                openProfile = openProfileListener,
                replyClicked = replyResponseListener,
                voteClicked = voteClickListener,
                expandClick = expandParentListener,
                commentReportClick = commentReportClickListener,
                commentDeleteClick = commentDeleteClick,
                commentEditClick = commentEditClick,
                reportDialogShown = reportDialogShownListener,
                commentRead = commentRead,
                onCopyCommentClick = onCopyCommentClick,
                onAdminMenuClick = onAdminMenuClick
            )
        )
        /**
         * Parent rows reply through replyParentListener and take no expand or read callback.
         */
        addDelegate(
            CommentsDelegates.createParentCommentDelegate(
                openProfile = openProfileListener,
                replyClicked = replyParentListener,
                voteClicked = voteClickListener,
                reportDialogShown = reportDialogShownListener,
                commentReportClick = commentReportClickListener,
                commentDeleteClick = commentDeleteClick,
                commentEditClick = commentEditClick,
                onCopyCommentClick = onCopyCommentClick,
                onAdminMenuClick = onAdminMenuClick
            )
        )
        /**
         * The retry row calls retryClickListener without arguments.
         */
        addDelegate(CommonDelegates.retryDelegate(onRetryClick = retryClickListener))
    }
)
