/*
 * One-off events the comments view model sends to the screen. Depending on the case, the fragment
 * clears the input, does nothing, or shows a short message.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed class CommentsSideEffect {
    object ClearInputEffect : CommentsSideEffect()
    object ResetInputEffect : CommentsSideEffect()
    object SendFailedEffect : CommentsSideEffect()
    object ShowErrorEffect : CommentsSideEffect()
    object ReportFailedEffect : CommentsSideEffect()
    data class ReportSucceededEffect(val status: ComplaintStatus) : CommentsSideEffect()
}
