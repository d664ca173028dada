/*
 * Drives an Orbit MVI screen that shows a club's matches either as a match list or as a league
 * table, keeping everything in one ClubMatchesState. On creation it starts the header ad and
 * several event-mediator subscriptions, then loads filters and team seasons together before
 * fetching the data for the selected mode. Every state change goes through one of the injected
 * reducers, which compute the next state from the current one. The view model itself only
 * sequences the calls and picks the branch. reloadData reads selectedMode at the moment it runs,
 * so mode, filter and category changes all end in it. The onReloadRetryClick and switchMode paths
 * first check whether filtersData has been loaded yet.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.season.SeasonModel
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.safeCoroutineScope
import com.valvorix.common.common_utils.result_api.onErrorResult
import com.valvorix.common.common_utils.result_api.onFinallyResult
import com.valvorix.common.common_utils.result_api.onSuccessResult
import com.valvorix.common.common_utils.result_api.zipOperationResults
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.FilterStateSynchronizer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.MatchesFilterState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ClubMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val startMode: ClubMatchesMode,
    private val getTeamTableInteractor: GetTeamTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonsAndTournamentsInteractor,
    private val getTournamentTableInteractor: GetTournamentTableInteractor,
    private val getMatchesInteractor: GetMatchesInteractor,
    private val getTeamFiltersInteractor: GetTeamFiltersInteractor,
    private val analyticsTracker: ClubMatchesAnalyticsTracker,
    private val screenStateReducer: ScreenStateReducer,
    private val tableStateReducer: TableStateReducer,
    private val filterStateReducer: ClubMatchesFilterReducer,
    private val filterStateSynchronizer: FilterStateSynchronizer,
    private val getMatchesIntentCreator: MatchesIntentCreator,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val eventMediator: EventMediator,
    private val adsManager: AdsRepository,
    private val navigator: AppNavigator,
    private val screensCounter: ScreensCounter
) :
    ViewModel(), ContainerHost<ClubMatchesState, Nothing> {

    /**
     * Both selectedMode and defaultMode start as startMode. onCreate launches each job as its own
     * intent, so the long-running collectors below run side by side and do not block
     * initialLoading.
     */
    override val container = container<ClubMatchesState, Nothing>(
        initialState = ClubMatchesState(
            tagObjectId = tagObjectId,
            matchesFilterState = MatchesFilterState(
                selectedMode = startMode,
                defaultMode = startMode
            )
        ),
        onCreate = {
            createAd()
            subscribeToUnreadDiscussions()
            initialLoading()
            collectModeSelectionEvents()
            subscribeOnBottomTabReselected()
            collectFirebaseTokenUpdate()
        }
    )

    /**
     * The filter synchronizer receives the zipped result whether it succeeded or failed.
     * filterStateReducer only sees the first component, the team filters, and only on success.
     * reloadData still runs after a failure, so the screen always attempts a data load.
     */
    private fun initialLoading() = intent {
        reduce { screenStateReducer.initialLoadingStarted(state) }
        // The scope opened here is passed to loadFilters, because zipOperationResults needs it to
        // run both requests.
        safeCoroutineScope {
            val filters = loadFilters(this)
            reduce { filterStateSynchronizer.filtersLoaded(state, filters) }
            filters.onSuccessResult { reduce { filterStateReducer.onFiltersLoaded(state, it.first) } }
            reloadData()
        }
    }

    /**
     * Runs the team-filters request and the seasons-and-tournaments request for the same
     * tagObjectId and combines them into one result. Its first component holds the filters, as
     * read in initialLoading.
     */
    private suspend fun loadFilters(scope: CoroutineScope) = zipOperationResults(
        scope = scope,
        loadFirstFlowDataOperation = { getTeamFiltersInteractor.getTeamFilters(tagObjectId) },
        loadSecondFlowDataOperation = {
            getTeamSeasonsAndTournamentsInteractor.getTeamSeasonsAndTournaments(tagObjectId)
        }
    )

    /**
     * The cast lets share() treat the result as a String link and hand it straight to
     * navigator.shareLink.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun createShareLink() = getPageShareLinkInteractor.share(
        PageShareLinkIntent.TagIntent(
            tagId = tagId,
            tagPageType = PageShareLinkIntent.TagPageType.TEAM,
            tabType = TagTabType.FIXTURES
        )
    ) as OperationResult<String>

    /**
     * The count is not written into state here. It is published on the "unread_discussions" topic,
     * and subscribeToUnreadDiscussions turns it into the hasUnreadDiscussions flag.
     */
    private fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor.execute().onSuccessResult { value ->
            eventMediator.sendEvent("unread_discussions", value)
        }
    }

    /**
     * The event payload is ignored; each "push_token" event only passes the current state through
     * firebaseTokenUpdated.
     */
    private fun collectFirebaseTokenUpdate() = intent {
        eventMediator.sendEventsByTopics("push_token")
            .collect {
                reduce { screenStateReducer.firebaseTokenUpdated(state) }
            }
    }

    /**
     * Events whose payload is not a ClubMatchesMode are dropped without any state change.
     */
    private fun collectModeSelectionEvents() = intent {
        eventMediator.sendEventsByTopics("select_club_matches_screen_mode")
            .collect { newMode ->
                (newMode.data as? ClubMatchesMode)?.let { switchMode(it) }
            }
    }

    private fun createAd() = intent {
        val ad = adsManager.createAd(
            adRequest = AdRequest(AdSectionType.TAGS)
        )
        // Anything returned by createAd that is not a ContentItem leaves topAd null.
        reduce { state.copy(topAd = ad as? ContentItem) }
    }

    fun adShown(adUnitId: String) = intent { analyticsTracker.sendProgrammaticAdShown(adUnitId) }

    fun adClick(adUnitId: String) = intent { analyticsTracker.sendProgrammaticAdClick(adUnitId) }

    fun pairExpandedStateChanged(model: TablePlayOffMatchUIModel) = intent {
        reduce {
            tableStateReducer.toggleMatchFilter(state, model)
        }
    }

    /**
     * A changed filter invalidates the loaded data, so the whole data set is fetched again for the
     * selected mode.
     */
    fun onFilterSelected(item: MatchesFilterItem) = intent {
        reduce { filterStateReducer.onFilterItemSelected(state, item) }
        reloadData()
    }

    /**
     * Each call records analytics, refreshes the unread-discussions count and increments the
     * shared screens counter once.
     */
    fun screenShown() {
        intent {
            analyticsTracker.trackTagCalendarScreen(
                tagId = tagId,
                tagCategory = TagCategory.FOOTBALL_TOURNAMENT
            )
            loadUnreadDiscussionsCount()
            screensCounter.increment()
        }
    }

    fun share() = intent {
        createShareLink().onSuccessResult { link ->
            navigator.shareLink(link)
        }
    }

    fun onNotificationsClick() {
        intent {
            // Notifications open only when a current user id is available; on failure nothing
            // happens.
            getCurrentUserIdInteractor.getUserId().onSuccessResult {
                navigator.openNotifications()
            }
        }
    }

    fun categorySelected(buttonModel: TagButtonModel) {
        intent {
            reduce { filterStateReducer.onCategorySelected(state, buttonModel.category) }
            reloadData()
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.sendEventsByTopics("bottom_tab_reselected")
            .collect {
                reduce { state.copy(scrollToTop = true) }
            }
    }

    /**
     * A payload counts as unread when it is Boolean true or a number above zero. For example, 3
     * gives true, while 0, null or the string "5" give false.
     */
    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.sendEventsByTopics("unread_discussions")
            .collect { hasUnread ->
                reduce {
                    state.copy(
                        hasUnreadDiscussions = hasUnread.data == true ||
                            ((hasUnread.data as? Number)?.toLong() ?: 0L) > 0L
                    )
                }
            }
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun onSubscriptionClick(matchId: String, isSubscribed: Boolean) = intent {
        // The requested status is the opposite of the current one, so isSubscribed = true asks to
        // unsubscribe the match.
        contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, !isSubscribed, "")
    }

    fun onSearchClick() = intent {
        navigator.openSearch()
    }

    fun openTeamTag(team: TableTeam) {
        intent {
            navigator.openTeamTag(team.id)
        }
    }

    fun onReloadRetryClick() = intent {
        // Filters were never loaded, so the whole screen has to start over
        if (state.matchesFilterState.filtersData == null) {
            initialLoading()
        } else {
            // With filters already in state, only the mode's data needs refetching.
            reloadData()
        }
    }

    fun itemSelected(item: TableFilterItem) = intent {
        reduce { filterStateSynchronizer.itemSelected(state, item) }
        reloadData()
    }

    /**
     * Retrying rebuilds the request from the current state through loadMoreMatches.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }

    /**
     * MatchesIntentCreator builds the next-page request from current state. The finishing reducer
     * sits in onFinallyResult so the load-more phase is closed whether or not the request
     * succeeded.
     */
    fun loadMoreMatches() = intent {
        reduce { screenStateReducer.loadMoreStarted(state) }
        getMatchesIntentCreator.create(state).let { intent ->
            getMatchesInteractor.getMatches(intent)
        }.onSuccessResult { value ->
            reduce { screenStateReducer.loadMoreSucceeded(state, value) }
        }.onFinallyResult {
            reduce { screenStateReducer.loadMoreFinished(state) }
        }
    }

    /**
     * Only TABLE mode goes to reloadTable; every other ClubMatchesMode loads the match list.
     */
    fun reloadData() = intent {
        reduce { screenStateReducer.reloadDataStarted(state) }
        if (state.matchesFilterState.selectedMode == ClubMatchesMode.TABLE) {
            reloadTable()
        } else {
            reloadMatches()
        }
    }

    private fun reloadMatches() = intent {
        reduce { screenStateReducer.matchesReloadStarted(state) }
        // The request is built after matchesReloadStarted has run, so it reflects the state that
        // reducer produced.
        getMatchesIntentCreator.create(state).let { intent ->
            getMatchesInteractor.getMatches(intent)
        }.onSuccessResult { value ->
            reduce { screenStateReducer.matchesReloaded(state, value) }
        }.onFinallyResult {
            reduce { screenStateReducer.matchesReloadFinished(state) }
        }
    }

    private fun reloadTable() = intent {
        // Picks the season and tournament to show. Example: seasons {"S1": [A, B], "S2": [C]}, no
        // seasonName and tournamentId "B" give season "S1" and tournament B. An unknown
        // tournamentId falls back to A. With no seasons at all the season name becomes "".
        val seasons = state.tableState.teamSeasonsAndTournaments ?: emptyMap()
        val currentSeason = state.tableState.tableFiltersState.seasonName
            ?: seasons.keys.firstOrNull() ?: ""
        val tournaments = seasons[currentSeason]
        val currentTournament =
            tournaments?.firstOrNull { it.id == state.tableState.tableFiltersState.tournamentId }
                ?: tournaments?.firstOrNull()
        // Without a selected tournament the table of the whole season is requested
        if (state.tableState.tableFiltersState.tournamentId.isNullOrEmpty()) {
            seasonSelected(
                season = SeasonModel(
                    id = currentSeason,
                    name = currentSeason
                )
            )
        } else {
            tournamentSelected(currentTournament)
        }
    }

    /**
     * The team table is requested for the season's first tournament id, or "" when that season has
     * no tournaments.
     */
    private fun seasonSelected(season: SeasonModel) = intent {
        reduce { tableStateReducer.tableLoadingStarted(state) }
        reduce { filterStateSynchronizer.seasonSelected(state, season) }
        getTeamTableInteractor.loadTeamTable(
            teamId = state.tagObjectId,
            season = season.id,
            tournamentId = state.tableState.teamSeasonsAndTournaments?.get(season.id)
                ?.firstOrNull()?.id.orEmpty()
        ).onErrorResult {
            // Errors only set isTableError; loading state is cleared in the finally step below.
            reduce { state.copy(isTableError = true) }
        }.onSuccessResult { value ->
            reduce {
                tableStateReducer.selectSeason(
                    state = state,
                    data = (value as List<*>).filterIsInstance<TableModel>(),
                    selectedSeasonName = season.name
                )
            }
        }.onFinallyResult {
            reduce { tableStateReducer.seasonTableFinished(state) }
        }
    }

    /**
     * A null tournament is requested with an empty id, and the same null is passed to the
     * synchronizer and to selectTournament.
     */
    private fun tournamentSelected(tournamentModel: SeasonTournament?) = intent {
        reduce { tableStateReducer.tableLoadingStarted(state) }
        reduce { filterStateSynchronizer.tournamentSelected(state, tournamentModel) }
        getTournamentTableInteractor.loadTournamentTable(
            tournamentId = tournamentModel?.id ?: ""
        ).onErrorResult {
            reduce { state.copy(isTableError = true) }
        }.onSuccessResult { value ->
            reduce {
                tableStateReducer.selectTournament(
                    state = state,
                    data = (value as List<*>).filterIsInstance<TableModel>(),
                    tournament = tournamentModel
                )
            }
        }.onFinallyResult {
            reduce {
                tableStateReducer.tournamentTableFinished(state)
            }
        }
    }

    private fun switchMode(mode: ClubMatchesMode) =
        intent {
            reduce { filterStateReducer.onModeSelected(state, mode) }
            // The mode is stored even when no reload follows here. If filters are still null,
            // initial loading calls reloadData later, and that call reads the new selectedMode.
            // While a load is running, the mode change is only recorded.
            val previousData = state.matchesFilterState.filtersData
            if (state.isLoading.not() && previousData != null) {
                reloadData()
            }
        }
}
