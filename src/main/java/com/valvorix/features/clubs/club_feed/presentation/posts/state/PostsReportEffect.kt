/*
 * One-shot outcomes of reporting a post: show the report dialog, show a failure, show a
 * cancellation, or show success with the returned ComplaintStatus.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface PostsReportEffect {

    object ShowReportDialog : PostsReportEffect
    object ShowReportError : PostsReportEffect
    object ShowReportCancelled : PostsReportEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : PostsReportEffect
}
