/*
 * Captures a comment's id and text into a no-argument function that hands both to the edit
 * callback when it is invoked.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentItem

internal class EditCommentAction(
    private val onEditClick: (String, String) -> Unit,
    private val item: CommentItem
) : () -> Unit {
    override fun invoke() {
        onEditClick.invoke(item.id, item.text)
    }
}
