/*
 * A moderator action is a base class with one subclass per action. Each subclass passes its id up
 * as targetId, but only the two bans set a type. Callers must therefore tell a reaction or a
 * delete apart by its subclass.
 */
package com.valvorix.common.common_models.domain.admin

import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * An action a moderator picked from an item's admin menu: its type and the id it targets
 * (a comment, a post or a user).
 */
open class AdminActionModel(action: AdminActionType? = null, id: String? = null) {

    val type: AdminActionType? = action
    val targetId: String? = id
    /**
     * commentId and contentId read targetId unless a subclass overrides commentId, as AddReaction
     * and DeleteComment do with the same value.
     */
    open val commentId: String? get() = targetId
    val contentId: String? get() = targetId

    class PermanentBan(val userId: String) : AdminActionModel(AdminActionType.PERMANENTLY_BAN, userId)

    class TemporaryBan(val userId: String) : AdminActionModel(AdminActionType.TEMPORARY_BAN, userId)

    /**
     * No action type is passed here, so type stays null for reactions and deletes.
     */
    class AddReactions(val id: String, val reactionType: VoteResult) : AdminActionModel(id = id)

    class AddReaction(override val commentId: String, val reactionType: VoteResult) :
        AdminActionModel(id = commentId)

    class DeletePost(val id: String) : AdminActionModel(id = id)

    class DeleteComment(override val commentId: String) : AdminActionModel(id = commentId)
}
