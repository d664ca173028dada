/*
 * Turns an admin menu choice on a feed post into a view-model call. Like changes go to vote with
 * an up or down result. Ban choices go to temporaryBan or permanentBan. Every other action type is
 * ignored. For the four handled types, the target id is read from the model and cast to String.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AdminPostMenuClickAction(private val viewModel: ClubFeedMainViewModel, private val adminActionModel: AdminActionModel) {

    suspend operator fun invoke(intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>) {
        // Any AdminActionType other than the four listed reaches the else branch and does nothing.
        when (adminActionModel.type) {
            // targetId must unwrap to a non-null String, or the cast throws before vote is called.
            // The same precondition holds for every branch below.
            AdminActionType.ADD_LIKES -> viewModel.vote(adminActionModel.targetId.unwrap() as String, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.vote(
                objectId = adminActionModel.targetId.unwrap() as String,
                voteResult = VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> viewModel.temporaryBan(adminActionModel.targetId.unwrap() as String)
            AdminActionType.PERMANENTLY_BAN -> viewModel.permanentBan(adminActionModel.targetId.unwrap() as String)
            else -> Unit
        }
    }
}
