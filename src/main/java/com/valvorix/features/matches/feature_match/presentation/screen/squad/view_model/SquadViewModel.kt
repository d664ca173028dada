/*
 * Runs the match squad screen through an Orbit container. Creating the container loads the squad,
 * and SquadStateUpdater folds the result into SquadScreenState. User actions do one of three
 * things: change state, post a CommonMatchSideEffect, or send tag ids to AppNavigator. Analytics
 * calls run before team navigation and before team-side changes. Subscription toggling goes
 * through ContentSubscriptionManager, and a loading flag in state blocks overlapping calls.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.squad.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.squad.SquadInteractor
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import com.valvorix.features.matches.feature_match.presentation.screen.squad.state.SquadScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.squad.state.SquadStateUpdater
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID

internal class SquadViewModel(
    private val matchId: String,
    private val matchInteractor: MatchInteractor,
    private val getSquadInteractor: SquadInteractor,
    private val stateReducer: SquadStateUpdater,
    private val analyticsInteractor: AnalyticsInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val navigator: AppNavigator
) : ViewModel(), ContainerHost<SquadScreenState, CommonMatchSideEffect> {

    /**
     * onCreate runs once, when the container is first used, and loads with forceReload false.
     */
    override val container = container<SquadScreenState, CommonMatchSideEffect>(
        initialState = SquadScreenState(),
        onCreate = { reloadData() }
    )

    fun reloadData(forceReload: Boolean = false) = intent {
        // While state.loading is true, a call returns at once unless forceReload is true.
        if (state.loading && !forceReload) return@intent
        getSquadInteractor.loadSquad(matchId = matchId)
            .onSuccess {
                reduce {
                    stateReducer.withSquadData(
                        state = state,
                        data = it
                    )
                }
            }.onFailure { error ->
                reduce {
                    // On failure only the error is written, so any squad data already in state
                    // stays as it was.
                    state.copy(error = error)
                }
            }
    }

    fun openPlayerTag(player: MatchPlayerModel) = intent {
        // A player with an empty tagId cannot be opened, and no analytics event is sent for them.
        if (player.tagId.isNotEmpty()) {
            analyticsInteractor.onPersonClick(player.id)
            // The player's tagId becomes the navigation id, and the player's own id goes in
            // extraValue.
            navigateToPerson(
                id = player.id,
                tagId = player.tagId,
                name = player.nameFromStat.name,
                image = player.image
            )
        }
    }

    /**
     * For teams, tagId is the navigation id and the team id is passed as extraValue.
     */
    fun openTeam(team: TeamTagModel) = intent {
        analyticsInteractor.onTeamClick(team.id)
        navigator.navigate(
            id = team.tagId,
            category = "FOOTBALL_TEAM",
            name = team.name,
            logo = team.logo,
            extraValue = team.id
        )
    }

    /**
     * This is not wrapped in intent, so it navigates straight away on the calling thread, with the
     * tag id used as both id and extraValue.
     */
    fun openTag(tagModel: MatchTags) {
        navigator.navigate(
            id = tagModel.id,
            category = tagModel.kind.name,
            name = tagModel.name,
            logo = tagModel.image,
            extraValue = tagModel.id
        )
    }

    /**
     * A random id made on first use and kept for this ViewModel's lifetime, so every subscription
     * change from this instance sends the same filter value.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        UUID.randomUUID().toString()
    }

    fun changeSubscriptionStatusListener(
        matchId: String,
        oldStatus: Boolean
    ) = intent {
        // A second toggle while one is already in progress is ignored.
        if (state.loadingChangeSubscriptionStatus) return@intent
        reduce { stateReducer.setLoading(isLoading = true, state = state) }
        contentSubscriptionManager.changeSubscriptionStatus(
            contentId = matchId,
            contentType = ContentType.MATCH,
            subscriptionStatus = oldStatus.not(),
            selfNotificationsFilter = selfNotificationsFilter
        ).onSuccess { changeStatus ->
            reduce {
                // After success, the subscription loading flag takes the boolean that the change
                // call returned.
                stateReducer.setSubscriptionLoading(
                    isLoading = changeStatus,
                    state = state
                )
            }
            // Side effects are posted only when subscribing. Back is posted if the notifications
            // description should be shown, otherwise Retry. Unsubscribing posts nothing.
            if (oldStatus.not()) {
                if (matchInteractor.isNeedShowMatchNotificationsDescription()) {
                    postSideEffect(CommonMatchSideEffect.Back)
                } else {
                    postSideEffect(CommonMatchSideEffect.Retry)
                }
            }
        }.onFailure {
            // On failure the loading flag is cleared and Close is posted.
            reduce { stateReducer.setLoading(isLoading = false, state = state) }
            postSideEffect(CommonMatchSideEffect.Close)
        }
    }

    fun setShowMatchNotificationsDescription(show: Boolean) = intent {
        // Only false saves the choice not to show the description; true does nothing.
        if (show.not()) {
            matchInteractor.setDontShowMatchNotificationsDescription()
        }
    }

    fun teamLineUpSwitcherChanged(teamSide: TeamSide) = intent {
        // Both team ids go to analytics, with an empty string for a missing team, before the
        // selected side is written to state.
        analyticsInteractor.onTeamSideSelected(
            teamSide,
            state.homeTeam?.id.orEmpty(),
            state.awayTeam?.id.orEmpty()
        )
        reduce { stateReducer.selectTeamSide(teamSide, state) }
    }

    fun teamLineUpTabSwitcherChanged(tab: MatchTab) = intent {
        reduce {
            // selectTab also receives this screen's matchId along with the tab.
            stateReducer.selectTab(
                matchId = matchId,
                tab = tab,
                state = state
            )
        }
    }

    private fun navigateToPerson(id: String, tagId: String, name: String, image: String) {
        navigator.navigate(
            id = tagId,
            category = "FOOTBALL_PERSON",
            name = name,
            logo = image,
            extraValue = id
        )
    }
}
