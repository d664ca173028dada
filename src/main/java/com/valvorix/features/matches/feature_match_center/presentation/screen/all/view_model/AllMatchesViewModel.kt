/*
 * Drives the match-center "all matches" screen through an Orbit MVI container. State changes go
 * through AllMatchesStateReducer inside reduce blocks, while one-off UI actions (scrolling,
 * opening the full calendar) go out as AllMatchesEvent side effects. On creation it loads
 * favorites and the header and footer banner ads, and it starts long-running collectors on
 * EventMediator topics, so that favorites, subscriptions, calendar saves, pins, date picks and tab
 * reselection made elsewhere reach this state. Match data is loaded one day at a time: picking a
 * date goes through onSelectedCalendarItem, which stores the date, starts a load and then scrolls
 * the calendar strip. matchCenterAllScreenShown takes the same path when the loaded data has gone
 * stale.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.TournamentPin
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.SaveShownSwipeMenuPropertyInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowDuelWinnerHintInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowSwipeMenuInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.IncreaseShownDuelWinnerHintCountInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.CalendarState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * An initialDateMs of 0 means no date was given. Both the initial state and reloadIfDataNotActual
 * then fall back to the current time.
 */
class AllMatchesViewModel(
    private val initialDateMs: Long,
    private val getTournamentsWithMatchesInteractor: AllMatchesInteractor,
    private val stateReducer: AllMatchesStateReducer,
    private val analyticsInteractor: MatchCenterAnalyticsInteractor,
    private val navigator: Navigator,
    private val eventMediator: EventMediator,
    private val getTeaserAdInteractor: AdsFetchUseCase,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: AddFavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val checkShouldShowSwipeMenuInteractor: CheckShouldShowSwipeMenuInteractor,
    private val saveShownSwipeMenuPropertyInteractor: SaveShownSwipeMenuPropertyInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val increaseMatchCenterAllSessionCountInteractor: IncreaseMatchCenterAllSessionCountInteractor,
    private val checkShouldShowFavoritesBannerMatchCenterAllInteractor: CheckShouldShowFavoritesBannerMatchCenterAllInteractor,
    private val increaseShownDuelWinnerHintCountInteractor: IncreaseShownDuelWinnerHintCountInteractor,
    private val checkShouldShowDuelWinnerHintInteractor: CheckShouldShowDuelWinnerHintInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val dateTimeUIUtils: DateTimeUIUtils,
) : ViewModel(), ContainerHost<AllMatchesState, AllMatchesEvent> {

    // Holds only the newest day load; loadData cancels it before starting another, so an earlier,
    // slower request cannot overwrite the state of a newer date.
    private var loadDataJob: Job? = null
    // Job started per date pick in onSelectedCalendarItem; a new pick cancels the previous one
    // before launching.
    private var calendarItemJob: Job? = null

    // onCreate starts each step as its own intent, so the collectors below keep running side by
    // side for the container's lifetime instead of blocking one another. It does not load match
    // data itself; that happens once a date is selected, for example through reloadIfDataNotActual
    // when the screen is shown.
    override val container = container<AllMatchesState, AllMatchesEvent>(
        initialState = AllMatchesState(
            calendar = CalendarState(
                selectedDate = initialDateMs.takeIf { it != 0L } ?: System.currentTimeMillis(),
            ),
            isLoading = true,
        ),
        onCreate = {
            loadCalendar()
            loadHeaderBannerAd()
            loadFooterBannerAd()
            subscribeOnBottomTabReselected()
            collectDateSelectedEvents()
            subscribeOnMatchSubscriptionAdded()
            subscribeOnMatchSubscriptionRemoved()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchSavedToCalendar()
            increaseSessionCountWithDelay()
            collectTournamentPinToggle()
        },
    )

    // Any payload on this topic is ignored; each emission only asks the UI to scroll to the top.
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.subscribe<Any>("bottom_tab_reselected")
            .collect { postSideEffect(AllMatchesEvent.ScrollToTop) }
    }

    // Mirrors favorite changes made on other screens; addToFavorites applies the same reducer call
    // after its own save.
    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator.subscribe<String>("match_added_to_favorite")
            .collect { matchId ->
                reduce { stateReducer.reduceFavoriteMatchAdded(state, matchId) }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.subscribe<String>("match_removed_from_favorite")
            .collect { matchId ->
                reduce { stateReducer.reduceFavoriteMatchRemoved(state, matchId) }
            }
    }

    // The match is persisted first, and the state is marked only when the save succeeds; a failed
    // save leaves the state untouched.
    private fun subscribeOnMatchSavedToCalendar() = intent {
        eventMediator.subscribe<CalendarMatch>("match_saved_to_calendar")
            .collect { calendarMatch ->
                saveMatchSavedToDeviceCalendarInteractor.execute(calendarMatch)
                    .onSuccess { reduce { stateReducer.reduceMatchSavedToCalendar(state, calendarMatch) } }
            }
    }

    private fun subscribeOnMatchSubscriptionAdded() = intent {
        eventMediator.subscribe<String>("subscribed_to_match")
            .collect { matchId -> subscribeToMatch(matchId) }
    }

    private fun subscribeOnMatchSubscriptionRemoved() = intent {
        eventMediator.subscribe<String>("unsubscribed_to_match")
            .collect { matchId -> unsubscribeFromMatch(matchId) }
    }

    // Wraps its work in a new intent, so callers return without waiting for the network call. The
    // same subscribe call with false is used for unsubscribing.
    private suspend fun subscribeToMatch(matchId: String) {
        intent {
            contentSubscriptionManager.subscribe(matchId, ContentType.MATCH, true)
                .onSuccess {
                    reduce { stateReducer.reduceSubscribeToMatch(state, matchId) }
                }
        }
    }

    private suspend fun unsubscribeFromMatch(matchId: String) {
        intent {
            contentSubscriptionManager.subscribe(matchId, ContentType.MATCH, false)
                .onSuccess {
                    reduce { stateReducer.reduceUnsubscribeFromMatch(state, matchId) }
                }
        }
    }

    // The state changes only after the interactor reports success, so a failed save leaves the
    // star unchanged.
    private suspend fun addToFavorites(match: MatchTeaserUiModel) {
        intent {
            saveFavoriteMatchesInfoInteractor.execute(match.id)
                .onSuccess {
                    reduce { stateReducer.reduceFavoriteMatchAdded(state, match.id) }
                }
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUiModel) {
        intent {
            removeFavoriteMatchesInfoInteractor.execute(match.id)
                .onSuccess {
                    reduce { stateReducer.reduceFavoriteMatchRemoved(state, match.id) }
                }
        }
    }

    private fun checkShouldShowDuelWinnerHint() = intent {
        checkShouldShowDuelWinnerHintInteractor.execute()
            .onSuccess {
                reduce { state.copy(showDuelWinnerHint = it) }
            }
    }

    // Runs after each successful day load. The duel winner hint is checked only when the swipe
    // menu check succeeds, so a failure there also leaves showDuelWinnerHint as it was.
    private fun checkShouldShowSwipeMenuAndHints() = intent {
        checkShouldShowSwipeMenuInteractor.execute()
            .onSuccess { shouldShowSwipeMenu ->
                reduce { stateReducer.reduceMatchCenterSwipeMenu(state, shouldShowSwipeMenu) }
                checkShouldShowDuelWinnerHint()
            }
    }

    // Date picks published by other screens, such as the full calendar, go through the same path
    // as taps on the strip.
    private fun collectDateSelectedEvents() {
        intent {
            eventMediator.subscribe<Long>("selected_match_center_date")
                .collect { date ->
                    onSelectedCalendarItem(date)
                }
        }
    }

    // The payload (a TournamentPin or a tag id, see onTournamentPinClick) is ignored; every toggle
    // re-reads the whole pinned list and replaces it in the state.
    private fun collectTournamentPinToggle() {
        intent {
            eventMediator.subscribe<Any>("mc_tournament_pin_toggle")
                .collect {
                    getMcPinnedTournamentsInteractor.execute()
                        .onSuccess { pinnedTournaments ->
                            reduce { stateReducer.reducePinnedTournaments(state, pinnedTournaments) }
                        }
                }
        }
    }

    // Returns the tournament name of the first loaded teaser whose id equals matchId, or null when
    // data is null or nothing matches.
    private fun findMatchTitle(matchId: String, state: AllMatchesState): String? {
        return state.data
            ?.firstOrNull { it.matchTeaser.id == matchId }
            ?.matchTeaser
            ?.tournamentName
    }

    private fun findMatchSubtitle(matchId: String, state: AllMatchesState): String? {
        return state.data
            ?.firstOrNull { it.matchTeaser.id == matchId }
            ?.matchTeaser
            ?.tournamentStage
    }

    // The session count is raised one second after creation rather than at once.
    private fun increaseSessionCountWithDelay() {
        intent {
            delay(timeMillis = 1000)
            increaseMatchCenterAllSessionCountInteractor.execute()
        }
    }

    // stateForLoadState is applied before favorites are fetched, so the loading state is in place
    // even if the fetch fails.
    private fun loadCalendar() {
        intent {
            reduce { stateReducer.stateForLoadState(state) }
            getFavoriteMatchesInfoInteractor
                .execute()
                .onSuccess { favoriteMatches ->
                    reduce { stateReducer.reduceFavoriteMatches(state, favoriteMatches) }
                }
        }
    }

    // The cancel and the reassignment happen inside one intent, so each call replaces the previous
    // load. Swipe menu and hint checks follow only a successful load.
    private fun loadData(date: Long) {
        intent {
            loadDataJob?.cancel()
            loadDataJob = launchJob {
                getTournamentsWithMatchesInteractor.execute(date)
                    .onSuccess { tournaments ->
                        reduce { stateReducer.reduceData(state, tournaments) }
                        checkShouldShowSwipeMenuAndHints()
                    }
            }
        }
    }

    private fun loadFooterBannerAd() {
        intent {
            getFooterBannerAdInteractor.execute()
                .onSuccess { result ->
                    reduce { stateReducer.reduceFooterBannerAd(state, result) }
                }
        }
    }

    private fun loadHeaderBannerAd() {
        intent {
            getHeaderBannerAdInteractor.execute()
                .onSuccess { result ->
                    reduce { stateReducer.reduceHeaderBannerAd(state, result) }
                }
        }
    }

    // Called without a count, so the interactor applies its default increment per showing.
    fun onDuelWinnerHintShown() {
        intent {
            increaseShownDuelWinnerHintCountInteractor.execute()
        }
    }

    // Tracks the screen on every showing and reloads only when the data is stale.
    fun matchCenterAllScreenShown() {
        intent {
            analyticsInteractor.trackScreenShown()
            reloadIfDataNotActual()
        }
    }

    // Besides hiding the hint, it adds DUEL_WINNER_HINT_SHOW_LIMIT (3) to the shown count at once.
    // Dismissing via onDuelWinnerHintDismiss only hides it and does not change the count.
    fun onDuelWinnerHintButtonClick() {
        intent {
            reduce { state.copy(showDuelWinnerHint = false) }
            increaseShownDuelWinnerHintCountInteractor.execute(
                times = DUEL_WINNER_HINT_SHOW_LIMIT,
            )
        }
    }

    fun onDuelWinnerHintDismiss() {
        intent {
            reduce { state.copy(showDuelWinnerHint = false) }
        }
    }

    // Toggles by the current state: a match already in favoriteMatches is removed, otherwise it is
    // added.
    fun onFavoriteClick(match: MatchTeaserUiModel) {
        intent {
            val isFavoriteMatch = state.favoriteMatches
                .any { it.matchId == match.id }
            when (isFavoriteMatch) {
                true -> removeFromFavorites(match)
                false -> addToFavorites(match)
            }
        }
    }

    // The extras value comes from findMatchTitle and is null when no loaded teaser has an id equal
    // to tagId.
    fun onFullStatClick(tagId: String) {
        intent {
            navigator.openStatistics(
                tagIdModel = TagIdModel(tagId, TagIdModel.Type.ID),
                requestedTab = "STATISTICS",
                extras = bundleOf("tournament_id" to findMatchTitle(tagId, state)),
            )
            analyticsInteractor.trackFullStatClick(tagId)
        }
    }

    fun onInTableClick(tagId: String) {
        intent {
            navigator.openStatistics(
                tagIdModel = TagIdModel(tagId, TagIdModel.Type.ID),
                requestedTab = "TABLE",
                extras = bundleOf("season_name" to findMatchSubtitle(tagId, state)),
            )
            analyticsInteractor.trackInTableClick(tagId)
        }
    }

    // Only updates the state; unlike the match_saved_to_calendar collector, it does not persist
    // anything.
    fun onMatchSavedToDeviceCalendar(match: CalendarMatch) {
        intent {
            reduce { stateReducer.reduceMatchSavedToCalendar(state, match) }
        }
    }

    // The selected date is reduced first, so the strip highlights it before any data arrives. The
    // load and the date analytics run in calendarItemJob, while the scroll waits 250 ms and then
    // reads the calendar items from the current state.
    fun onSelectedCalendarItem(dateMs: Long) {
        intent {
            reduce { stateReducer.reduceSelectedDate(state, dateMs) }

            calendarItemJob?.cancel()
            calendarItemJob = launchJob {
                loadDataAndTrackDate(dateMs)
            }
            delay(250)

            // Scroll so that the selected day is shown with one day before it
            val selectedLabel = dateTimeUIUtils.formatCalendarLabel(dateMs)
            val targetIndex = state.calendar.calendar.indexOfFirst { item ->
                item.labelTitle == selectedLabel
            }

            // Example: the label found at index 5 scrolls to 4, so the previous day stays visible.
            // Index 0 gives maxOf(0, -1) = 0. With no matching label (-1), no scroll is posted.
            if (targetIndex != -1) {
                val finalTarget = maxOf(0, targetIndex - 1)
                postSideEffect(AllMatchesEvent.ScrollToCalendarIndex(finalTarget))
            }
        }
    }

    fun onShowFullCalendarClick() {
        intent {
            postSideEffect(AllMatchesEvent.OpenFullCalendar)
        }
    }

    fun onSubscribeClick(matchId: String) {
        intent {
            subscribeToMatch(matchId)
        }
    }

    fun onSwipeItemAnimationEnd() {
        intent {
            saveShownSwipeMenuPropertyInteractor.execute()
        }
    }

    fun onTagClick(tagId: String) {
        intent {
            navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
        }
    }

    // Toggles by presence in state.pinnedTournaments. The toggle event is published only on
    // success and drives collectTournamentPinToggle to refresh the list. The click is tracked
    // whether or not the interactor succeeds.
    fun onTournamentPinClick(tagId: String) {
        intent {
            val pin = state.pinnedTournaments.find { it.tagId == tagId }
            if (pin == null) {
                val tournamentPin = TournamentPin(tagId, System.currentTimeMillis())
                pinMcTournamentInteractor.execute(tournamentPin)
                    .onSuccess { eventMediator.publish("mc_tournament_pin_toggle", tournamentPin) }
            } else {
                unpinMcTournamentInteractor.execute(tagId)
                    .onSuccess { eventMediator.publish("mc_tournament_pin_toggle", tagId) }
            }

            analyticsInteractor.trackTournamentPinClick(tagId)
        }
    }

    fun openMatch(id: String) {
        intent {
            navigator.openMatch(id)
        }
    }

    // Reloads the currently selected date through loadData only, so no date-selected analytics are
    // sent.
    fun reloadData() {
        intent {
            loadData(date = state.calendar.selectedDate)
        }
    }

    fun saveCalendarCollapseState(value: Float) {
        intent {
            reduce { stateReducer.saveCalendarCollapsedState(state, value) }
        }
    }

    // Reloads the selected day when the loaded data is older than the allowed lifetime
    private fun reloadIfDataNotActual() {
        intent {
            // Example: data stamped at T is kept at T + 1,000,000 ms, since that is within the
            // 1,200,000 ms limit. At T + 1,300,000 ms it is reloaded. A timestamp of 0 always
            // exceeds the limit.
            if (System.currentTimeMillis() - this.state.dataActualTimestamp <= MAX_DATA_LIFETIME_MS) {
                return@intent
            }

            // A zero timestamp reuses the initial date (or now if that is 0); any other stale case
            // jumps to the current day, not the previously selected one.
            val date = if (this.state.dataActualTimestamp == 0L) {
                initialDateMs.takeIf { it != 0L } ?: System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }

            onSelectedCalendarItem(date)
        }
    }

    // Every call is reported as user-selected, including the reloads from reloadIfDataNotActual.
    private fun loadDataAndTrackDate(date: Long) {
        loadData(date = date)

        analyticsInteractor.trackDateSelected(
            matchCenterDateType = DateTimeUIUtils.getMatchCenterDateType(date),
            isByUser = true,
        )
    }

    private companion object {
        /**
         * 1,200,000 ms is 20 minutes.
         */
        private const val MAX_DATA_LIFETIME_MS = 1_200_000L
        private const val DUEL_WINNER_HINT_SHOW_LIMIT = 3
    }
}
