/*
 * First tells the listener that the report dialog was shown for this comment's id, then opens the
 * complaint reason popup, always in that order.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentItem

internal class ReportCommentAction(
    private val reportDialogShownListener: (String) -> Unit,
    private val item: CommentItem,
    private val showComplaintReasonPopup: () -> Unit
) : () -> Unit {
    override fun invoke() {
        reportDialogShownListener.invoke(item.id)
        showComplaintReasonPopup.invoke()
    }
}
