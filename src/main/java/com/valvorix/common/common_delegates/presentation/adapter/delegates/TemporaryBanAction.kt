/*
 * Wraps an admin menu callback and one comment as a no-argument function. Invoking it sends a
 * TEMPORARY_BAN admin action whose id is the comment's authorId, not the comment id used by the
 * likes actions.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class TemporaryBanAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentItem
) : () -> Unit {
    override fun invoke() {
        onAdminCommentMenuClick.invoke(
            AdminActionModel(
                action = AdminActionType.TEMPORARY_BAN,
                id = item.authorId
            )
        )
    }
}
