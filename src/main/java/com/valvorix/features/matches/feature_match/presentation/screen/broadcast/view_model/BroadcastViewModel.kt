/*
 * Drives a match broadcast screen through Orbit MVI: each public action runs as an intent that
 * reads the current BroadcastScreenState, gets the next state from BroadcastStateReducer and may
 * post a CommonMatchSideEffect. On creation it starts the broadcast load and a long-running
 * collection of subscription events for this match. When a loaded state shows a live or
 * not-started match with a non-empty existing broadcast, a live feed is launched once in
 * viewModelScope and its updates are reduced into the same state. The same random filter string is
 * passed both when changing and when observing the match subscription.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.broadcast.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

internal class BroadcastViewModel(
    private val matchId: String,
    private val broadcastInteractor: BroadcastInteractor,
    private val broadcastLiveInteractor: BroadcastLiveInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val stateReducer: BroadcastStateReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val navigator: AppNavigator,
) : ViewModel(),
    ContainerHost<BroadcastScreenState, CommonMatchSideEffect> {
    /**
     * Ensures the live feed starts at most once per ViewModel; compareAndSet flips it to true and
     * nothing resets it, so later reloads never open a second live collection.
     */
    private val liveSubscriptionStarted = AtomicBoolean(false)

    /**
     * Created on first use and then fixed for the ViewModel's lifetime; NONE mode skips lazy-init
     * locking.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    override val container: Container<BroadcastScreenState, CommonMatchSideEffect> =
        container(
            initialState = BroadcastScreenState(),
            onCreate = {
                reloadData()
                subscribeToMatchSubscriptionChanges()
            },
        )

    fun broadcastSortChanged(sort: BroadcastMessagesSort) =
        intent {
            analyticsInteractor.onBroadcastSortChanged(sort)
            reduce { stateReducer.updateBroadcastSort(state, sort) }
        }

    fun changeSubscriptionStatusListener(
        matchId: String,
        oldStatus: Boolean,
    ) = intent {
        // Ignore if already loading data
        if (this@intent.state.loadingChangeSubscriptionStatus) return@intent
        // Setting the flag before the request makes the check above drop repeated taps until the
        // result arrives.
        reduce {
            stateReducer.withSubscriptionStatusLoading(
                true,
                state,
            )
        }

        // Requests the opposite of oldStatus, e.g. oldStatus = false asks to subscribe.
        val result =
            contentSubscriptionManager.changeSubscriptionStatus(
                contentId = matchId,
                contentType = ContentType.MATCH,
                subscriptionStatus = !oldStatus,
                selfNotificationsFilter = selfNotificationsFilter,
            )
        when (result) {
            is OperationResult.Success<*> -> {
                // The stored flag comes from the manager's returned data, not from !oldStatus.
                reduce {
                    stateReducer.updateSubscriptionFlag(
                        value = result.data as Boolean,
                        state = state,
                    )
                }
                // Side effects follow only a subscribe (oldStatus false): Back when the
                // notifications description still needs showing, otherwise Retry; an unsubscribe
                // only updates the flag.
                if (!oldStatus) {
                    if (broadcastInteractor.isNeedShowMatchNotificationsDescription()) {
                        postSideEffect(CommonMatchSideEffect.Back)
                    } else {
                        postSideEffect(CommonMatchSideEffect.Retry)
                    }
                }
            }

            is OperationResult.Failure -> {
                // On failure the loading flag set before the request is cleared.
                reduce {
                    stateReducer.withSubscriptionStatusLoading(
                        false,
                        state,
                    )
                }
                // A failed change both clears the loading flag and closes the screen.
                postSideEffect(CommonMatchSideEffect.Close)
            }
        }
    }

    fun openTeam(team: TeamTagModel) =
        intent {
            analyticsInteractor.onTeamClick(team.id)
            // Team clicks always use the fixed type "FOOTBALL_TEAM", with team.tagId as id and
            // team.id as studyPlaceId.
            navigator.openTagScreen(
                id = team.tagId,
                typeRaw = "FOOTBALL_TEAM",
                name = team.name,
                logo = team.logo,
                studyPlaceId = team.id,
            )
        }

    /**
     * Unlike openTeam, this navigates directly outside an intent and logs no analytics; the type
     * is the tag enum's name.
     */
    fun openTag(tagModel: MatchTags) =
        navigator.openTagScreen(
            id = tagModel.tagId,
            typeRaw = tagModel.type.name,
            name = tagModel.name,
            logo = tagModel.logo,
            studyPlaceId = tagModel.id,
        )

    // The running load, cancelled when a forced reload starts a new one.
    private var loadJob: Job? = null

    fun reloadData(forceReload: Boolean = false) =
        intent {
            // A reload already in progress is skipped unless forceReload is set, which cancels it
            // so only the fresh load writes the state.
            if (state.loading && !forceReload) return@intent
            loadJob?.cancel()
            // Stores this intent's own coroutine Job so a later forced reload can cancel it.
            loadJob = coroutineContext[Job]
            broadcastInteractor
                .getBroadcast(matchId)
                .map { stateReducer.restoreBroadcastState(state, it) }
                .onStart {
                    emit(stateReducer.showBroadcastLoading(state))
                }.collect { newState ->
                    reduce { newState }
                    // Every collected state is checked for starting the live feed; the atomic flag
                    // lets only the first qualifying state launch it.
                    subscribeToLiveBroadcastIfNeed(this, newState)
                }
        }

    fun selectBroadcastButton(button: BroadcastButton) {
        intent {
            // Analytics is recorded before the state changes, so the event is sent even if the
            // reducer leaves the state unchanged.
            analyticsInteractor.onBroadcastButtonClick(button)
            reduce { stateReducer.updateBroadcastButton(state, button) }
        }
    }

    fun setShowMatchNotificationsDescription(dontShow: Boolean) =
        intent {
            // Only true is persisted; false does nothing, so this cannot turn the description back
            // on.
            if (dontShow) {
                broadcastInteractor.setDontShowMatchNotificationsDescription()
            }
        }

    fun showMoreBroadcast() =
        intent {
            analyticsInteractor.trackShowMoreBroadcast()
            reduce { stateReducer.expandBroadcast(state) }
        }

    /**
     * Takes the intent's syntax so the live coroutine, running in viewModelScope outside the
     * calling intent, can still read and reduce the container's state.
     */
    private suspend fun subscribeToLiveBroadcastIfNeed(
        intent: SimpleSyntax<BroadcastScreenState, CommonMatchSideEffect>,
        state: BroadcastScreenState,
    ) {
        // A match in any other state, such as a finished one, never opens the live feed.
        if (state.matchState == MatchState.MATCH_LIVE ||
            state.matchState == MatchState.MATCH_NOT_STARTED
        ) {
            // compareAndSet is checked last so the flag is only consumed when the other conditions
            // hold; a state with an empty broadcast leaves it false for a later emission.
            if (state.broadcast?.isNotEmpty() == true &&
                state.broadcastExists &&
                liveSubscriptionStarted.compareAndSet(false, true)
            ) {
                viewModelScope.launch {
                    broadcastLiveInteractor
                        .subscribeToLiveBroadcast(matchId)
                        .map { stateReducer.applyBroadcastData(intent.state, it) }
                        .collect {
                            intent.reduce { it }
                        }
                }
            }
        }
    }

    private fun subscribeToMatchSubscriptionChanges() =
        intent {
            // Collects for as long as the container runs, writing each subscribe flag for this
            // match into the state, including changes made from elsewhere.
            contentSubscriptionManager
                .subscribeToSubscriptionsEvents(ContentType.MATCH, selfNotificationsFilter, matchId)
                .collect { subscribeFlag ->
                    reduce { stateReducer.updateSubscriptionStatus(subscribeFlag, state) }
                }
        }
}
