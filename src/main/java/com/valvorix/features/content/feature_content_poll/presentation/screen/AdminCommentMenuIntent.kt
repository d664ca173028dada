/*
 * Turns one admin action chosen from a comment menu into a call on the poll view model. The
 * action's type picks the call: the two like actions both go to changeCommentLikes and differ only
 * in the vote direction, while the two ban actions go to separate temporary and permanent ban
 * methods.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AdminCommentMenuIntent(
    private val adminActionModel: AdminActionModel,
    private val model: PollContentViewModel
) {
    /**
     * Each branch passes the action's comment id through requireValue, so every one of these four
     * actions is expected to carry a comment id; the syntax argument is not read here.
     */
    suspend operator fun invoke(syntax: SimpleSyntax<ContentScreenState, PollContentSideEffect>) {
        when (adminActionModel.type) {
            // Adding likes is sent as an up vote and subtracting likes as a down vote on the same
            // comment.
            AdminActionType.ADD_LIKES -> model.changeCommentLikes(
                commentId = adminActionModel.commentId.requireValue(),
                voteType = VoteResult.VOTE_UP
            )

            AdminActionType.SUBTRACT_LIKES -> model.changeCommentLikes(
                commentId = adminActionModel.commentId.requireValue(),
                voteType = VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> model.banUserTemporarily(
                commentId = adminActionModel.commentId.requireValue()
            )

            AdminActionType.PERMANENTLY_BAN -> model.banUserPermanently(
                commentId = adminActionModel.commentId.requireValue()
            )
        }
    }
}
