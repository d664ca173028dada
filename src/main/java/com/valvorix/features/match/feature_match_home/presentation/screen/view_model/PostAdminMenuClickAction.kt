/*
 * Turns an item chosen from a post's admin menu into a view model dispatch. Likes are added or
 * subtracted through the reaction path, and bans go to their own dispatchers. Every branch passes
 * the content id through requireValue.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The when is used as an expression with no else branch, so it must cover every AdminActionType,
 * and a new type will not compile until it gets a branch here.
 */
internal fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.postAdminMenuClickAction(
    adminActionModel: AdminActionModel,
    viewModel: MatchHomeViewModel,
) = when (adminActionModel.type) {
    // Adding likes reuses the reaction dispatch with an upvote.
    AdminActionType.ADD_LIKES -> viewModel.dispatchAddReactions(
        adminActionModel.contentId.requireValue(),
        VoteResult.VOTE_UP,
    )

    // Subtracting likes makes the same call with a downvote.
    AdminActionType.SUBTRACT_LIKES -> viewModel.dispatchAddReactions(
        adminActionModel.contentId.requireValue(),
        VoteResult.VOTE_DOWN,
    )

    // Temporary and permanent bans each have their own dispatcher.
    AdminActionType.TEMPORARY_BAN -> viewModel.dispatchTemporaryBanClick(adminActionModel.contentId.requireValue())
    AdminActionType.PERMANENTLY_BAN -> viewModel.dispatchPermanentBan(adminActionModel.contentId.requireValue())
}
