/*
 * Turns actions on the comments screen into analytics events. Each method sends one event whose
 * action names what happened and whose label is the related comment, user, ad unit or content id.
 * All events share the same event and category constants, so only the action and the label tell
 * them apart.
 */
package com.valvorix.features.feature_comments.domain.interactor.analytics

import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class CommentsAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : CommentsAnalyticsInteractor {

    override fun adClick(adUnitId: String) = track("ad_click", adUnitId)

    override fun adShown(adUnitId: String) = track("ad_shown", adUnitId)

    override fun closeReply(commentId: String) = track("close_reply", commentId)

    override fun loadMoreResponses(parentId: String) = track("load_more_responses", parentId)

    override fun openProfile(userId: String) = track("open_profile", userId)

    /**
     * Only the content id becomes the label; the page cursor is not sent.
     */
    override fun screenShown(pageCursor: String?, entityId: String) = track("screen_shown", entityId)

    override fun replyResponse(commentId: String) = track("reply", commentId)

    override fun reportDialogShown(commentId: String) = track("report_dialog_shown", commentId)

    override fun commentSent(commentId: String) = track("comment_sent", commentId)

    private fun track(action: String, label: String? = null) {
        analytics.trackEvent(AnalyticsEvent(action = action, event = EVENT, category = CATEGORY, label = label))
    }

    private companion object {
        const val EVENT = "comments"
        const val CATEGORY = "comments_screen"
    }
}
