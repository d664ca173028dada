/*
 * Non-suspending event hooks for the comments screen; each call reports one user or ad event,
 * keyed by the comment, parent, user or ad unit id it concerns.
 */
package com.example.feature_comments_api.domain.interactor.analytics

interface CommentsAnalyticsInteractor {

    fun adClick(adUnitId: String)

    fun adShown(adUnitId: String)

    fun closeReply(commentId: String)

    fun loadMoreResponses(parentId: String)

    fun openProfile(userId: String)

    fun screenShown(pageCursor: String?, entityId: String)

    fun replyResponse(commentId: String)

    fun reportDialogShown(commentId: String)

    fun commentSent(commentId: String)
}
