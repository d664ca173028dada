/*
 * Wraps an admin menu callback and one comment as a no-argument function, so that invoking it
 * sends an ADD_LIKES admin action carrying that comment's id.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class AddLikesAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentItem
) : () -> Unit {
    override fun invoke() {
        onAdminCommentMenuClick.invoke(
            AdminActionModel(
                action = AdminActionType.ADD_LIKES,
                id = item.id
            )
        )
    }
}
