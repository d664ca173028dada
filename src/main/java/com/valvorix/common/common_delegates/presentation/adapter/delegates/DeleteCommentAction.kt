/*
 * Calls the delete callback with the comment's id and then its objectId, directly and without any
 * confirmation step.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentItem

internal class DeleteCommentAction(
    private val onDeleteClick: (String, String) -> Unit,
    private val item: CommentItem
) : () -> Unit {
    override fun invoke() {
        onDeleteClick(item.id, item.objectId)
    }
}
