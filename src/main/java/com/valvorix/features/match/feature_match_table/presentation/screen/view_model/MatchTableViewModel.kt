/*
 * Runs the match table screen as an Orbit MVI container, where every change goes through
 * MatchTableReducer as a new MatchTableState. Creation starts several independent intents: the
 * table hint check, the header and footer banners, the initial table load, and two favorite-event
 * subscriptions. Once the tab data for matchId is loaded, a widgets step reads the tournament from
 * state and fetches top players, and, when the table asks for it, a matches teaser with favorite
 * flags. User callbacks either reduce state (rounds, duels, promotion selection, hint, scroll) or
 * call Navigator, and favorite flags stay in sync from both local clicks and EventMediator events.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.TourSelection
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemUIModel.TableItemValue
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onFinally
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableAnalyticsTracker
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableReducer
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Nothing as the side-effect type means the screen gets no one-shot effects, so everything it
 * shows comes from state, and screen changes go through Navigator.
 */
class MatchTableViewModel(
    internal val matchId: String,
    internal val screenReducer: MatchTableReducer,
    private val getMatchTableTabDataInteractor: GetMatchTableTabDataInteractor,
    private val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
    internal val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    internal val saveFavoriteMatchesInfoInteractor: AddFavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val appNavigator: Navigator,
    internal val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    internal val getBannerAdInteractor: BannerAdInteractor,
    private val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor,
    private val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor,
    private val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor,
    internal val getFifaTableInteractor: GetFifaTableInteractor,
    private val matchTableAnalyticsTracker: MatchTableAnalyticsTracker
) : ViewModel(), ContainerHost<MatchTableState, Nothing> {

    /**
     * The onCreate block runs once, when the container is built. Each helper launches its own
     * intent, so the banners, hint check and table load do not wait for each other. The two
     * subscriptions keep collecting for as long as the container's scope lives.
     */
    override val container: Container<MatchTableState, Nothing> = container(
        initialState = MatchTableState(),
        onCreate = {
            checkShouldShowTableHint()
            loadHeaderBanner()
            loadFooterBanner()
            initialLoading()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
        }
    )

    /**
     * On failure nothing is reduced, so the hint keeps the visibility given by the initial
     * MatchTableState.
     */
    private fun checkShouldShowTableHint() = intent {
        checkShouldShowTableHintInteractor().onSuccess { reduce { screenReducer.setTableHintVisible(state, it) } }
    }

    /**
     * The chained handlers run in order. On success, the table data is reduced first, then the
     * standings, then the widgets, then the ads. On error, only the error is set. The finally
     * handler always ends the loading flag. The widgets step reads state.matchTable, so it has to
     * come after setMatchTableData. Retry and pull-to-refresh rerun this whole sequence.
     */
    private fun initialLoading() = intent {
        reduce { screenReducer.startInitialLoading(state) }
        getMatchTableTabDataInteractor.invoke(matchId)
            .onSuccess { reduce { screenReducer.setMatchTableData(state, it) } }
            .onError { reduce { screenReducer.setMatchTableError(state, it) } }
            .onSuccess { reduce { screenReducer.setTableStandings(state, it) } }
            .onSuccess { loadWidgetsDataOptional() }
            .onSuccess { reduce { screenReducer.setAds(state, it) } }
            .onFinally { reduce { screenReducer.finishInitialLoading(state) } }
    }

    /**
     * A failed footer request is ignored, and the previous footer banner state stays as it was.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.invoke().onSuccess { reduce { screenReducer.setFooterBanner(state, it) } }
    }

    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor.invoke().onSuccess { reduce { screenReducer.setHeaderBanner(state, it) } }
    }

    /**
     * This launches a separate intent. Favorites are fetched only after the teaser matches are
     * stored, so their flags land on matches already in state. If the favorites call fails, the
     * teaser stays without favorite marks.
     */
    private suspend fun loadTournamentMatchesTeaser(tournamentId: String) = intent {
        getTournamentTeaserMatchesInteractor.invoke(tournamentId)
            .onSuccess { reduce { screenReducer.setTournamentMatches(state, it) } }
            .onSuccess { getFavoriteMatchesInfoInteractor.execute()
                .onSuccess { favorites -> reduce { screenReducer.setFavoriteMatches(state, favorites) } } }
    }

    /**
     * Top players are reduced only on success; a failure leaves the previous value in state.
     */
    private suspend fun loadTournamentTopPlayers(tournamentId: String) = intent {
        getTournamentTopPlayersStatsInteractor.invoke(tournamentId)
            .onSuccess { reduce { screenReducer.setTopPlayers(state, it) } }
    }

    // The matches teaser is only requested when the table has one
    internal fun loadWidgetsDataOptional() = intent {
        // If matchTable is null, the top players request is still made, with an empty tournament
        // id.
        loadTournamentTopPlayers(state.matchTable?.tournamentId ?: "")
        // The comparison with true treats a null table the same as one without a teaser, so no
        // teaser request is made.
        if (state.matchTable?.hasMatchesTeaser() == true)
            loadTournamentMatchesTeaser(state.matchTable?.tournamentId ?: "")
    }

    /**
     * Only the flag of this match id is changed, and only after the save succeeds; a failure
     * leaves the star as it was.
     */
    internal suspend fun addToFavorites(match: MatchTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor.invoke(match.id)
            .onSuccess { reduce { screenReducer.updateMatchFavorite(state, match.id, true) } }
    }

    /**
     * This mirrors addToFavorites. The flag is cleared only when the removal succeeds.
     */
    internal suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor.invoke(match.id)
            .onSuccess { reduce { screenReducer.updateMatchFavorite(state, match.id, false) } }
    }

    /**
     * Each event carries a match id, which is passed straight to updateMatchFavorite. This keeps
     * the flags current when favorites change on other screens.
     */
    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator
            .observe("match_added_to_favorite")
            .collect { reduce { screenReducer.updateMatchFavorite(state, it, true) } }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator
            .observe("match_removed_from_favorite")
            .collect { reduce { screenReducer.updateMatchFavorite(state, it, false) } }
    }

    /**
     * The expanded value comes from the caller, so the reducer sets it rather than flipping the
     * current state.
     */
    fun onDuelExpandToggle(id: String, expanded: Boolean) = intent { reduce { screenReducer.toggleDuel(state, id, expanded) } }

    /**
     * This always opens the same fixed tag, with ALL_RANKING given as the origin screen.
     */
    fun onFullFifaTableClick() = intent {
        appNavigator.openTagScreen(model = TagIdModel("fifa_rating_other", TagIdModel.Type.ID), previousScreen = "ALL_RANKING")
    }

    fun onFullTableFriendlyClick(id: String) = intent {
        appNavigator.openTagScreen(model = TagIdModel(id, TagIdModel.Type.ID), previousScreen = "TABLE")
    }

    /**
     * Dismissing only hides the hint for now. Unlike onHintShowNeverClick, it stores nothing.
     */
    fun onHintDismiss() = intent { reduce { screenReducer.setTableHintVisible(state, false) } }

    /**
     * The hint is hidden first so the screen responds at once. The never-show choice is then
     * saved, and its result is not checked.
     */
    fun onHintShowNeverClick() = intent {
        reduce { screenReducer.setTableHintVisible(state, false) }
        setNeverShowTableHintInteractor()
    }

    /**
     * This records that the hint was displayed, so the hint check can take it into account next
     * time.
     */
    fun onHintShown() = intent { saveTableHintIsShownInteractor() }

    /**
     * This opens a fixed odds link through the navigator, with no match data added to it.
     */
    fun onMatchBettingOddsClick() = intent {
        appNavigator.openUrl(url = "https://follow.sportsnews.example/default_native_ads?creative_id=odds")
    }

    fun onMatchClick(id: String) = intent {
        appNavigator.openMatch(id)
    }

    /**
     * The current isFavorite flag on the teaser decides whether this adds or removes.
     */
    fun onMatchTeaserFavoriteClick(match: MatchTeaserUIModel) = intent {
        if (match.isFavorite) removeFromFavorites(match) else addToFavorites(match)
    }

    /**
     * This is not wrapped in intent, so navigation happens directly on the caller's thread.
     */
    fun onCalendarTagClick(tagId: String) {
        appNavigator.openTagScreen(model = TagIdModel(tagId, TagIdModel.Type.ID), previousScreen = "CALENDAR")
    }

    fun onNextRoundClick() = intent { reduce { screenReducer.selectNextRound(state) } }

    fun onPreviousRoundClick() = intent { reduce { screenReducer.selectPreviousRound(state) } }

    fun onErrorRetry() = initialLoading()

    fun onPullToRefresh() = initialLoading()

    /**
     * A null tournamentId becomes an empty string. The calendar opens in results mode for the
     * value's season.
     */
    fun onTableValueClick(value: TableItemValue) = intent {
        appNavigator.openCalendar(
            model = TagIdModel(value.tournamentId.orEmpty(), TagIdModel.Type.ID),
            previousScreen = "CALENDAR",
            mode = TabMatchesTimeMode.RESULTS,
            season = value.season
        )
    }

    fun onTagClick(id: String) = intent {
        appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onTeamPromotionTourSelected(tour: TourSelection) = intent { reduce { screenReducer.selectPromotionTour(state, tour) } }

    fun onTeamsTournamentPromotionTeamSelected(id: String) = intent { reduce { screenReducer.selectPromotionTeam(state, id) } }

    fun onTournamentShowFullStatsClick() = intent {
        // The stats tournament id can differ from the table's tournamentId, which is used for the
        // widgets.
        val statsId = state.matchTable?.statsTournamentId
        // Navigation happens only for a non-null, non-empty id; this check is what the !! below
        // relies on.
        if (statsId.isNullOrEmpty().not()) {
            appNavigator.openTagScreen(model = TagIdModel(statsId!!, TagIdModel.Type.ID), previousScreen = "STATISTICS")
        }
    }

    /**
     * Keeping the scroll position in state lets the list return to the same place when it is shown
     * again.
     */
    fun saveScrollState(scrollState: ScrollState2) = intent { reduce { screenReducer.saveScrollState(state, scrollState) } }

    /**
     * Each call reports one screen view for matchId, so repeated calls are tracked repeatedly.
     */
    fun screenShown() = intent { matchTableAnalyticsTracker.trackScreenShown(matchId) }
}
