/*
 * Deletion with confirmation: invoke only shows the confirm dialog and passes it a lambda, and the
 * delete callback with the comment's id and objectId runs from that lambda instead of directly.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog

internal class ShowDeleteConfirmAction(
    private val context: Context,
    private val onDeleteClick: (String, String) -> Unit,
    private val item: CommentItem
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirmDialog(context) {
            onDeleteClick(item.id, item.objectId)
        }
    }
}
