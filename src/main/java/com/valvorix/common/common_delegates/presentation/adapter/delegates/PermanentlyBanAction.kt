/*
 * Sends a PERMANENTLY_BAN admin action that targets the comment's author rather than the comment
 * itself. Each invoke builds a new AdminActionModel from authorId.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class PermanentlyBanAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentItem
) : () -> Unit {
    override fun invoke() {
        onAdminCommentMenuClick(
            AdminActionModel(
                AdminActionType.PERMANENTLY_BAN,
                item.authorId
            )
        )
    }
}
