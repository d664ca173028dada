/*
 * Runs the match screen through an Orbit container. On creation it loads the match, listens for
 * subscription changes on this match and watches its own state so it can start a live broadcast
 * feed once. Loaded data goes from MatchInteractor.observeMatch through MatchStateReducer into
 * MatchScreenState, and after each emission EventMediator may be told to hide the squad or
 * broadcast tab. User actions call AppNavigator, report to AnalyticsInteractor or ask the reducer
 * for a new state. Toggling a subscription keeps a loading flag in state, so a second request is
 * dropped while one is running, and the outcome is posted as a side effect.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractor
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.MatchScreenState as LoadedMatch
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchPlayerPreviewModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchStateReducer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

internal class MatchViewModel(
    internal val matchId: String,
    internal val matchInteractor: MatchInteractor,
    private val getMatchSeasonInteractor: GetMatchSeasonInteractor,
    private val broadcastLiveInteractor: BroadcastLiveInteractor,
    internal val stateReducer: MatchStateReducer,
    internal val analyticsInteractor: AnalyticsInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
    private val getBetAndWatchAdInteractor: GetBetAndWatchAdInteractor,
) : ViewModel(), ContainerHost<MatchScreenState, CommonMatchSideEffect> {

    /**
     * Becomes true at the first successful compareAndSet in subscribeToLiveBroadcastIfNeed and is
     * never reset, so later state emissions cannot start a second broadcast collector.
     */
    private val liveBroadcastSubscribed = AtomicBoolean(false)

    /**
     * Orbit runs onCreate once. reloadData starts first, but startLiveBroadcast reacts to every
     * state from the initial empty one onward, so it picks up the broadcast once loaded data
     * brings it in.
     */
    override val container = container<MatchScreenState, CommonMatchSideEffect>(
        initialState = MatchScreenState(),
        onCreate = {
            reloadData()
            subscribeToMatchSubscriptionChanges()
            startLiveBroadcast()
        }
    )

    /**
     * A random id made once per view model on first use, without synchronization. Subscribing and
     * changing status both pass this same value as selfNotificationsFilter.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    // The squad tab is hidden when there is no formation and both squads are either empty or only placeholders.
    private fun isSquadTabHidden(data: LoadedMatch): Boolean {
        // A formation with at least one player always keeps the tab visible, whatever the lineups
        // hold.
        val isFormationNotEmpty = data.formations?.playersInFormations?.isNotEmpty() == true
        val firstSquadRowsHaveEmptyPlaceholder = data.homeTeamLineup.any { it is EmptyPlaceholderItem }
        // True only when both lineups contain a placeholder. For example, home = [placeholder] and
        // away = [] gives false here and false for bothSquadRowsAreEmpty, so the tab stays
        // visible.
        val secondSquadRowsHaveEmptyPlaceholder = firstSquadRowsHaveEmptyPlaceholder && data.awayTeamLineup.any { it is EmptyPlaceholderItem }
        val bothSquadRowsAreEmpty = data.homeTeamLineup.isEmpty() && data.awayTeamLineup.isEmpty()
        return !isFormationNotEmpty &&
                (
                        secondSquadRowsHaveEmptyPlaceholder ||
                                bothSquadRowsAreEmpty
                        )
    }

    /**
     * Shared by openPlayer and openPlayerTag. The entity type is fixed to "FOOTBALL_PERSON", and
     * personId becomes entityId.
     */
    private fun openFootballPersonInternal(
        tagId: String,
        personId: String,
        name: String,
        image: String
    ) {
        navigator.openEntity(
            entityId = personId,
            entityType = "FOOTBALL_PERSON",
            name = name,
            image = image,
            tag = tagId
        )
    }

    /**
     * A load in progress is skipped unless isUpdate is set. Tab-hiding events are sent after every
     * load, so a reload can send them again.
     */
    fun reloadData(
        isUpdate: Boolean = false
    ) = intent {
        // isUpdate lets a caller start a second load while one is still running.
        if (state.isLoading && !isUpdate) return@intent
        // A failed or null season result becomes an empty string, and loading goes on with it.
        val season = getMatchSeasonInteractor.loadSeason(matchId).getOrNull().orEmpty()
        // The loading state is built first, and the season id is then copied onto it.
        reduce { stateReducer.showLoadingState(state).copy(matchSeasonId = season) }
        // collect keeps this intent suspended for as long as the flow emits. Each emission updates
        // state and then sends tab-hiding events.
        matchInteractor.observeMatch(matchId, season).collect { data ->
            reduce { stateReducer.applyLoadedData(state, data) }
            hideTabsOptional(data)
        }
    }

    /**
     * Collected in viewModelScope, so it lasts until the view model is cleared. Each state
     * emission starts its own intent to check whether the broadcast should start.
     */
    private fun startLiveBroadcast() {
        viewModelScope.launch {
            container.stateFlow.collect { screenState ->
                intent { subscribeToLiveBroadcastIfNeed(this, screenState) }
            }
        }
    }

    /**
     * The syntax of the calling intent is kept so that the long-running collector below can read
     * and reduce state through it after that intent has returned.
     */
    private suspend fun subscribeToLiveBroadcastIfNeed(
        syntax: SimpleSyntax<MatchScreenState, CommonMatchSideEffect>,
        state: MatchScreenState,
    ) {
        val broadcastInitilaized = state.broadcast?.isNotEmpty() == true
        // Finished or other match states never start the live feed.
        if (state.matchState == MatchState.MATCH_LIVE || state.matchState == MatchState.MATCH_NOT_STARTED) {
            // The live broadcast is subscribed to only once per view model
            if (broadcastInitilaized &&
                state.isBroadcastExists &&
                liveBroadcastSubscribed.compareAndSet(false, true)
            ) {
                // Launched in viewModelScope rather than inside the intent, so the broadcast
                // collection outlives the intent that started it.
                viewModelScope.launch {
                    broadcastLiveInteractor
                        .subscribeToLiveBroadcast(matchId = matchId)
                        .map { stateReducer.applyBroadcastData(syntax.state, it) }
                        .collect { newState -> syntax.reduce { newState } }
                }
            }
        }
    }

    /**
     * Runs for the life of the container. Each subscription event is folded into state by the
     * reducer.
     */
    private fun subscribeToMatchSubscriptionChanges() = intent {
        contentSubscriptionManager
            .subscribeToSubscriptionsEvents(
                contentType = ContentType.MATCH,
                selfNotificationsFilter = selfNotificationsFilter,
                contentId = matchId,
            ).collect { subscription -> reduce { stateReducer.updateSubscriptionStatus(subscription, state) } }
    }

    /**
     * Started as its own intent so the observeMatch collection in reloadData does not wait on
     * event sending.
     */
    private fun hideTabsOptional(data: LoadedMatch) = intent {
        if (isSquadTabHidden(data)) {
            eventMediator.sendEvent(NamedEvent("hide_squad_tab"))
        }
        // Checks the freshly loaded data. subscribeToLiveBroadcastIfNeed checks the nullable
        // broadcast in screen state instead.
        if (data.broadcast.isEmpty()) {
            eventMediator.sendEvent(NamedEvent("hide_broadcast_tab"))
        }
    }

    /**
     * Navigates without reporting analytics. openMatch does the same navigation and also reports
     * the tab selection.
     */
    fun matchClickListener(
        matchId: String
    ) = intent {
        navigator.openMatch(matchId)
    }

    fun matchScreenShown() = intent {
        analyticsInteractor.onMatchScreenOpened(matchId)
    }

    fun openMatch(
        id: String,
        isLastMatches: Boolean
    ) = intent {
        analyticsInteractor.onMatchTabSelected(id, isLastMatches)
        navigator.openMatch(id)
    }

    fun openPlayer(
        player: MatchPlayerPreviewModel
    ) {
        // Players with an empty id are ignored, with no analytics and no navigation. This runs
        // directly, not as an intent.
        if (player.id.isNotEmpty()) {
            analyticsInteractor.onPersonSelected(player.tagId)
            openFootballPersonInternal(
                tagId = player.tagId,
                name = player.name,
                personId = player.id,
                image = player.image
            )
        }
    }

    /**
     * Unlike openPlayer, there is no empty-id check and no analytics, and the name comes from
     * nameFromStat.
     */
    fun openPlayerTag(
        player: MatchPlayerModel
    ) = intent {
        openFootballPersonInternal(
            tagId = player.tagId,
            personId = player.id,
            name = player.nameFromStat.name,
            image = player.image
        )
    }

    fun openNonFootballPerson(
        person: MatchRefereeModel
    ) {
        // entityId comes from the person's tagId, and tag comes from its id.
        navigator.openEntity(
            entityId = person.tagId,
            entityType = "NON_FOOTBALL_PERSON",
            name = person.name,
            image = person.image,
            tag = person.id
        )
    }

    fun openStadium(
        stadium: MatchStadiumModel
    ) {
        // Stadiums open with the generic "CUSTOM" entity type, using tagId as entityId.
        navigator.openEntity(
            entityId = stadium.tagId,
            entityType = "CUSTOM",
            name = stadium.name,
            image = stadium.image,
            tag = stadium.id
        )
    }

    fun openTeam(
        team: TeamTagModel
    ) = intent {
        analyticsInteractor.onTeamOpened(team.id)
        navigator.openEntity(
            entityId = team.tagId,
            entityType = "FOOTBALL_TEAM",
            name = team.name,
            image = team.logo,
            tag = team.id
        )
    }

    fun openTeamTag(
        team: TableTeam
    ) = intent {
        analyticsInteractor.onTeamOpened(team.id)

        // A table row passes team.id both as entityId and as tag, while openTeam uses tagId for
        // entityId.
        navigator.openEntity(
            entityId = team.id,
            entityType = "FOOTBALL_TEAM",
            name = team.name,
            image = team.logo,
            tag = team.id
        )
    }

    fun openTag(
        tagModel: MatchTags
    ) {
        // The entity type is the name of the tag's type enum constant.
        navigator.openEntity(
            entityId = tagModel.tagId,
            entityType = tagModel.type.name,
            name = tagModel.name,
            image = tagModel.image,
            tag = tagModel.id
        )
    }

    fun pairClickListener(
        tablePlayOffMatchModel: TablePlayOffMatchUIModel
    ) = intent {
        reduce { stateReducer.togglePlayOffMatch(state, tablePlayOffMatchModel) }
    }

    fun selectBroadcastButton(
        button: BroadcastButton
    ) = intent {
        analyticsInteractor.onBroadcastButtonClick(button)
        reduce { stateReducer.withBroadcastButton(state, button) }
    }

    /**
     * The update is delegated to an action object, which gets both this view model and the current
     * intent's syntax.
     */
    fun setShowMatchNotificationsDescription(
        show: Boolean
    ) = intent { SetShowMatchNotificationsDescriptionAction(show, this@MatchViewModel)(this) }

    fun showMoreBroadcast() = intent {
        analyticsInteractor.trackShowMoreBroadcast()
        reduce { stateReducer.expandBroadcast(state) }
    }

    fun showMoreMatchEvents() = intent {
        analyticsInteractor.onMatchEventTabToggled(true)
        reduce { stateReducer.filterMatchEvents(state) }
    }

    fun showMoreStatistics() = intent {
        analyticsInteractor.onMatchEventTabToggled(false)
        reduce { stateReducer.expandStatistics(state) }
    }

    fun teamLineUpSwitcherChanged(teamSide: TeamSide) = intent {
        // Missing teams are reported as empty ids rather than skipped.
        analyticsInteractor.onTeamSideSelected(
            teamSide,
            state.homeTeam?.id.orEmpty(),
            state.awayTeam?.id.orEmpty(),
        )
        reduce { stateReducer.selectTeam(teamSide, state) }
    }

    fun teamLineUpTabSwitcherChanged(tab: MatchTab) = intent {
        reduce { stateReducer.selectTab(matchId, tab, state) }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.onProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.onProgrammaticAdShown(adUnitId)
    }

    /**
     * The matchId parameter shadows the view model's matchId, and it is the one sent to the
     * subscription manager.
     */
    fun changeSubscriptionStatusListener(matchId: String, oldStatus: Boolean) = intent {
        // Drops taps while a previous change is still in flight, so at most one request runs at a
        // time.
        if (state.loadingChangeSubscriptionStatus) {
            return@intent
        }
        reduce { stateReducer.withSubscriptionStatusLoading(true, state) }
        // The requested status is always the opposite of oldStatus. selfNotificationsFilter ties
        // this change to the same id used when subscribing to events.
        when (val data = contentSubscriptionManager.changeSubscriptionStatus(
            contentId = matchId,
            contentType = ContentType.MATCH,
            subscriptionStatus = !oldStatus,
            selfNotificationsFilter = selfNotificationsFilter
        )) {
            is OperationResult.Success<Boolean> -> {
                reduce { stateReducer.updateSubscriptionState(data.data, state) }
                // Side effects follow only a subscribe (oldStatus false). Unsubscribing just
                // updates state.
                if (!oldStatus) {
                    // When the notifications description should be shown, Back is posted;
                    // otherwise Retry is posted.
                    if (matchInteractor.isNeedShowMatchNotificationsDescription()) {
                        postSideEffect(CommonMatchSideEffect.Back)
                    } else {
                        postSideEffect(CommonMatchSideEffect.Retry)
                    }
                }
            }

            is OperationResult.Failure<Boolean> -> {
                // On failure the loading flag is cleared so the user can try again, and Close is
                // posted.
                reduce { stateReducer.withSubscriptionStatusLoading(false, state) }
                postSideEffect(CommonMatchSideEffect.Close)
            }
        }
    }

    fun expandLastMatches(lastFiveHeaderModel: LastFiveHeaderModel) = intent {
        reduce { stateReducer.updateLastFive(lastFiveHeaderModel, state) }
    }

    fun itemSelected(item: TableFilterItem) = intent {
        // The table filter logic lives in applyTableFilter, which gets this intent's syntax and
        // the view model.
        applyTableFilter(item, this@MatchViewModel)
    }
}
