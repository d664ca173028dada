/*
 * Backs a screen that lists the matches of one country, keeping a CountriesMatchesState in an
 * Orbit container and sending one-off UI effects (toasts, snackbars) as
 * CountriesMatchesSideEffects. When the container is created it starts the match load, the
 * favorites and banner-ad fetches, and a set of event-mediator collectors that patch state when
 * favorites, match subscriptions, calendar saves, unread discussion counts or tournament pins
 * change elsewhere. Public methods handle user actions: each runs as an intent that calls an
 * interactor, folds the result into state with reduce and, on failure, usually posts a snackbar
 * whose action repeats the same call. Navigation always goes through Navigator, and tournament,
 * table and statistics links are paired with analytics calls.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.UnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_bl.user.domain.CurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.TournamentPin
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.handleResult
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.country.MatchesByCountryInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesStateReducer
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * countryId only seeds the initial state; loadData reads it back from state.countryId, so state is
 * the single place the country is kept.
 */
class MatchesByCountryViewModel(
    countryId: String,
    private val stateReducer: CountriesMatchesStateReducer,
    private val getMatchesByCountryInteractor: MatchesByCountryInteractor,
    private val analyticsInteractor: MatchCenterAnalyticsInteractor,
    private val navigator: Navigator,
    private val eventMediator: EventMediator,
    private val getTeaserAdInteractor: AdsFetchUseCase,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: AddFavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val getUnreadDiscussionsCountInteractor: UnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getCurrentUserInfoInteractor: CurrentUserInfoInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
    private val screensCounter: ScreensCounter,
) : ViewModel(),
    ContainerHost<CountriesMatchesState, CountriesMatchesSideEffects> {
    // Job of the most recent load started by loadData. It is null before the first load and
    // afterwards always points at the last launched job, whether it has finished or not, so
    // cancelling it is a no-op once it has completed.
    private var dataLoadJob: Job? = null

    // The container starts with only countryId set. The onCreate block starts each startup step as
    // its own intent, so results such as matches, favorites and ads can reach state in any order.
    // The subscribe and collect steps keep collecting their event streams for as long as those
    // streams stay open.
    override val container =
        container<CountriesMatchesState, CountriesMatchesSideEffects>(
            initialState = CountriesMatchesState(countryId = countryId),
            onCreate = {
                loadData()
                getFavoriteMatchesInfo()
                loadHeaderBannerAd()
                loadFooterBannerAd()
                subscribeOnBottomTabReselected()
                subscribeOnMatchSubscriptionAdded()
                subscribeOnMatchSubscriptionRemoved()
                subscribeOnMatchFavoriteAdded()
                subscribeOnMatchFavoriteRemoved()
                subscribeOnMatchSavedToCalendar()
                subscribeToUnreadDiscussions()
                collectTournamentPinToggle()
            },
        )

    // Restarts the match load; because loadData cancels any load in flight, repeated calls leave
    // only the newest request updating state.
    fun reloadData() {
        intent {
            loadData()
        }
    }

    // Same path as reloadData: a pull-to-refresh cancels the running load and starts a new one
    // with loading set and error cleared.
    fun onRefresh() {
        intent {
            loadData()
        }
    }

    // Navigation is wrapped in an intent like every other action, so it runs on the container's
    // coroutine scope.
    fun goBack() {
        intent {
            navigator.goBack()
        }
    }

    // Only the success branch is handled, so if the fetch fails favoriteMatches keeps its initial
    // value and no snackbar is shown.
    private fun getFavoriteMatchesInfo() {
        intent {
            // The stateReducer decides how the fetched info is merged into state; this method only
            // passes the current state and the result through.
            getFavoriteMatchesInfoInteractor.execute().handleResult {
                onSuccess { favoriteMatchesInfo ->
                    reduce {
                        stateReducer.updateFavoriteMatchesInfo(
                            state = state,
                            favoriteMatchesInfo = favoriteMatchesInfo,
                        )
                    }
                }
            }
        }
    }

    private fun loadData() {
        intent {
            // Only one load runs at a time: the previous one is cancelled first
            dataLoadJob?.cancel()
            // The request runs inside a separately tracked job so a later loadData can cancel it
            // without cancelling the container's other intents or collectors.
            dataLoadJob = launchJob {
                // Setting loading and clearing error before the request means the UI shows
                // progress instead of the previous failure while the new request is pending.
                reduce {
                    state.copy(
                        loading = true,
                        error = null,
                    )
                }

                getMatchesByCountryInteractor
                    .execute(state.countryId)
                    .handleResult {
                        onSuccess { countriesMatches ->
                            reduce {
                                // In this method loading is set back to false only in the error
                                // branch, so on success clearing that flag is left to
                                // stateReducer.updateMatches.
                                stateReducer.updateMatches(
                                    state = state,
                                    result = countriesMatches,
                                )
                            }
                            // Calendar ids are fetched only after the matches arrive, and a
                            // failure here is ignored, so matchesIdsSavedToDeviceCalendar keeps
                            // its previous value.
                            getMatchesSavedToDeviceCalendarInteractor
                                .execute()
                                .handleResult {
                                    onSuccess { calendarMatches ->
                                        reduce {
                                            state.copy(matchesIdsSavedToDeviceCalendar = calendarMatches)
                                        }
                                    }
                                }
                        }
                        // On error loading is cleared and the error is set; the previously
                        // loaded matches stay in state.
                        onError { error ->
                            reduce {
                                state.copy(loading = false, error = error)
                            }
                        }
                    }
            }
        }
    }

    // Finds the first match whose details id equals tagId and returns its tournamentId. It returns
    // null when matches is null or when no match has that id, and the caller passes that null into
    // the navigation extras as it is.
    private fun findTournamentId(
        tagId: String,
        state: CountriesMatchesState,
    ): String? {
        val title =
            state.matches
                ?.find {
                    it.details().id() == tagId
                }?.details()
                ?.tournamentId()

        return title
    }

    // Same lookup as findTournamentId but returns seasonName. For example, with matches whose ids
    // are "m1" and "m2", a tagId of "m3" gives null, while "m2" gives m2's season name.
    private fun findSeasonName(
        tagId: String,
        state: CountriesMatchesState,
    ): String? {
        val title =
            state.matches
                ?.find {
                    it.details().id() == tagId
                }?.details()
                ?.seasonName()

        return title
    }

    fun openMatch(id: String) {
        intent {
            navigator.openMatch(id)
        }
    }

    // Counts the screen, then starts loadCurrentUserInfo. That method launches its own intent, so
    // this intent finishes without waiting for the user info or the pinned tournaments.
    fun onViewCreated() {
        intent {
            screensCounter.countScreen(false)
            loadCurrentUserInfo()
        }
    }

    // isFavoriteInProgress is raised before the request and lowered on both outcomes. On success
    // the returned favorite is appended to favoriteMatches without a duplicate check;
    // onFavoriteClick calls this only when no entry already has the match's id.
    private suspend fun addToFavorites(match: MatchTeaserUiModel) {
        intent {
            reduce { state.copy(isFavoriteInProgress = true) }

            saveFavoriteMatchesInfoInteractor.execute(match).handleResult {
                onSuccess { favoriteMatchesInfo ->
                    val updatedFavoriteMatchesIds = state.favoriteMatches + favoriteMatchesInfo

                    reduce {
                        state.copy(
                            isFavoriteInProgress = false,
                            favoriteMatches = updatedFavoriteMatchesIds,
                        )
                    }
                    // The toast is posted only after state already lists the match as a favorite,
                    // so the UI and the toast agree.
                    postSideEffect(
                        CountriesMatchesSideEffects.ShowMatchFavoriteStatusChangedToast(
                            match = match,
                            isFavorite = true,
                        ),
                    )
                }
                onError {
                    reduce {
                        state.copy(
                            isFavoriteInProgress = false,
                        )
                    }
                    // The snackbar action starts a new intent that calls addToFavorites again with
                    // the same match. Each retry is therefore a fresh attempt with its own
                    // progress flag and its own snackbar if it fails again.
                    postSideEffect(
                        CountriesMatchesSideEffects.ShowSnackbar(
                            message = MatchCenterRes.strings.snackbar_error_to_add_to_favorites,
                            actionLabel = CommonRes.strings.snackbar_repeat_button,
                            action = {
                                intent {
                                    addToFavorites(match)
                                }
                            },
                        ),
                    )
                }
            }
        }
    }

    // On success every favorite entry whose id equals the match's id is removed, so duplicates are
    // cleared as well. isFavoriteInProgress is set to false on both outcomes.
    private suspend fun removeFromFavorites(match: MatchTeaserUiModel) {
        intent {
            removeFavoriteMatchesInfoInteractor.execute(match.id()).handleResult {
                onSuccess {
                    val updatedFavoriteMatchesIds = state.favoriteMatches.filterNot { it.id() == match.id() }

                    reduce {
                        state.copy(
                            isFavoriteInProgress = false,
                            favoriteMatches = updatedFavoriteMatchesIds,
                        )
                    }
                    postSideEffect(
                        CountriesMatchesSideEffects.ShowMatchFavoriteStatusChangedToast(
                            match = match,
                            isFavorite = false,
                        ),
                    )
                }
                onError {
                    reduce {
                        state.copy(
                            isFavoriteInProgress = false,
                        )
                    }
                    // The retry action repeats the removal for the same match in a new intent,
                    // like the add path.
                    postSideEffect(
                        CountriesMatchesSideEffects.ShowSnackbar(
                            message = MatchCenterRes.strings.snackbar_error_to_remove_from_favorites,
                            actionLabel = CommonRes.strings.snackbar_repeat_button,
                            action = {
                                intent {
                                    removeFromFavorites(match)
                                }
                            },
                        ),
                    )
                }
            }
        }
    }

    // The branch is chosen from the current state. With favorites [A, B], clicking B calls
    // removeFromFavorites and clicking C calls addToFavorites.
    fun onFavoriteClick(match: MatchTeaserUiModel) {
        intent {
            val isInFavorite = state.favoriteMatches.find { it.id() == match.id() } != null
            if (isInFavorite) {
                removeFromFavorites(match)
            } else {
                addToFavorites(match)
            }
        }
    }

    // The comparison with true turns a missing match or a null matches list into not subscribed.
    // In those cases a click always tries to subscribe.
    fun onSubscribeClick(matchId: String) {
        intent {
            val isSubscribed = state.matches?.find { it.details().id() == matchId }?.subscribed() == true

            if (isSubscribed) {
                unsubscribeFromMatch(matchId)
            } else {
                subscribeToMatch(matchId)
            }
        }
    }

    // On success only the match with the given id is copied with subscribed set to true; the other
    // items are kept as they are. The id is removed from isSubscriptionLoadingMap on both success
    // and error, so the map never keeps a finished request.
    private suspend fun subscribeToMatch(matchId: String) {
        intent {
            contentSubscriptionManager.setSubscription(matchId, ContentType.MATCH, true).handleResult {
                onSuccess {
                    val updatedMatches =
                        state.matches?.map { match ->
                            if (match.details().id() == matchId) {
                                match.copy(subscribed = true)
                            } else {
                                match
                            }
                        }

                    reduce {
                        state.copy(
                            isSubscriptionLoadingMap = state.isSubscriptionLoadingMap - matchId,
                            matches = updatedMatches,
                        )
                    }
                    // The toast carries only the id and the new status; it is posted after state
                    // already shows the match as subscribed.
                    postSideEffect(
                        sideEffect =
                            CountriesMatchesSideEffects.ShowMatchSubscriptionStatusChangedToast(
                                matchId = matchId,
                                isSubscribed = true,
                            ),
                    )
                }
                onError {
                    reduce {
                        state.copy(isSubscriptionLoadingMap = state.isSubscriptionLoadingMap - matchId)
                    }
                    postSideEffect(
                        CountriesMatchesSideEffects.ShowSnackbar(
                            message = MatchCenterRes.strings.snackbar_error_to_add_in_subscription,
                            actionLabel = CommonRes.strings.snackbar_repeat_button,
                            action = {
                                intent {
                                    subscribeToMatch(matchId)
                                }
                            },
                        ),
                    )
                }
            }
        }
    }

    // Mirror of subscribeToMatch with isSubscribed false. It clears the id from
    // isSubscriptionLoadingMap on both outcomes and flips only the matching item to unsubscribed.
    private suspend fun unsubscribeFromMatch(matchId: String) {
        intent {
            contentSubscriptionManager
                .setSubscription(contentId = matchId, contentType = ContentType.MATCH, isSubscribed = false)
                .handleResult {
                    onSuccess {
                        val updatedMatches =
                            state.matches?.map { match ->
                                if (match.details().id() == matchId) {
                                    match.copy(subscribed = false)
                                } else {
                                    match
                                }
                            }

                        reduce {
                            state.copy(
                                isSubscriptionLoadingMap = state.isSubscriptionLoadingMap - matchId,
                                matches = updatedMatches,
                            )
                        }
                        postSideEffect(
                            sideEffect =
                                CountriesMatchesSideEffects.ShowMatchSubscriptionStatusChangedToast(
                                    matchId = matchId,
                                    isSubscribed = false,
                                ),
                        )
                    }
                    onError {
                        reduce {
                            state.copy(isSubscriptionLoadingMap = state.isSubscriptionLoadingMap - matchId)
                        }
                        // Retry runs unsubscribeFromMatch again for the same id in a new intent.
                        postSideEffect(
                            CountriesMatchesSideEffects.ShowSnackbar(
                                message = MatchCenterRes.strings.snackbar_error_to_delete_from_subscription,
                                actionLabel = CommonRes.strings.snackbar_repeat_button,
                                action = {
                                    intent {
                                        unsubscribeFromMatch(matchId)
                                    }
                                },
                            ),
                        )
                    }
                }
        }
    }

    // If the id is already in matchesIdsSavedToDeviceCalendar, the success snackbar is shown
    // without calling the interactor. This method never adds the id to that list itself; in this
    // class the list changes only through loadData and the match_saved_to_calendar collector.
    fun onMatchSavedToDeviceCalendar(match: CalendarMatch) {
        intent {
            val isMatchSavedToDeviceCalendar =
                state.matchesIdsSavedToDeviceCalendar.find { it == match.id() } != null

            if (isMatchSavedToDeviceCalendar) {
                postSideEffect(
                    CountriesMatchesSideEffects.ShowSnackbar(
                        message = MatchCenterRes.strings.snackbar_match_saved_to_calendar,
                    ),
                )
            } else {
                // The interactor receives the whole CalendarMatch, not just its id, because the
                // save needs the match details.
                saveMatchSavedToDeviceCalendarInteractor
                    .execute(match)
                    .handleResult {
                        onSuccess {
                            postSideEffect(
                                CountriesMatchesSideEffects.ShowSnackbar(
                                    message = MatchCenterRes.strings.snackbar_match_saved_to_calendar,
                                ),
                            )
                        }
                        onError {
                            postSideEffect(
                                CountriesMatchesSideEffects.ShowSnackbar(
                                    message = MatchCenterRes.strings.snackbar_error_to_save_match_to_calendar,
                                    actionLabel = CommonRes.strings.snackbar_repeat_button,
                                    action = {
                                        intent {
                                            // The retry re-enters this method, so the
                                            // already-saved check runs again before saving.
                                            onMatchSavedToDeviceCalendar(match)
                                        }
                                    },
                                ),
                            )
                        }
                    }
            }
        }
    }

    // An empty user id or a failed lookup both lead to registration; only a non-empty id opens the
    // profile.
    fun openProfile() {
        intent {
            getCurrentUserIdInteractor.execute().handleResult {
                onSuccess { id ->
                    if (id.isEmpty()) navigator.openRegistration() else navigator.openProfile()
                }
                onError {
                    navigator.openRegistration()
                }
            }
        }
    }

    // Same decision as openProfile, but a known user is sent to the notifications part of the
    // profile.
    fun openProfileNotifications() {
        intent {
            getCurrentUserIdInteractor.execute().handleResult {
                onSuccess { id ->
                    if (id.isEmpty()) navigator.openRegistration() else navigator.openProfileNotifications()
                }
                onError {
                    navigator.openRegistration()
                }
            }
        }
    }

    // Each event is handled in turn inside this one long-running intent. For example, with
    // favorites [A, B] and an event for B carrying B2 the list becomes [A, B2]; the same event
    // with a null favoriteMatch gives [A].
    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            // Replaces an entry with the event's id, or appends the favorite when none has it.
            eventMediator.observe("match_added_to_favorite").collect { event ->
                val updatedFavoriteMatchesInfo =
                    state.favoriteMatches.filterNot { it.id == event.id } + listOfNotNull(event.favoriteMatch)
                reduce {
                    state.copy(favoriteMatches = updatedFavoriteMatchesInfo)
                }
            }
        }
    }

    // Drops every favorite with the event's id; an id that is not present leaves the list
    // unchanged, but reduce still runs.
    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator.observe("match_removed_from_favorite").collect { event ->
                val updatedFavoriteMatchesInfo =
                    state.favoriteMatches.filterNot { it.id == event.id }
                reduce {
                    state.copy(favoriteMatches = updatedFavoriteMatchesInfo)
                }
            }
        }
    }

    // The id is appended without a duplicate check. The find in onMatchSavedToDeviceCalendar only
    // needs one hit, so a repeated id still counts as saved.
    private fun subscribeOnMatchSavedToCalendar() {
        intent {
            eventMediator.observe("match_saved_to_calendar").collect { event ->
                reduce {
                    state.copy(
                        matchesIdsSavedToDeviceCalendar =
                            state.matchesIdsSavedToDeviceCalendar + event.matchId,
                    )
                }
            }
        }
    }

    // Flips subscribed to false on the match with the event's id. A null matches list stays null,
    // and an unknown id leaves every match unchanged.
    private fun subscribeOnMatchSubscriptionRemoved() {
        intent {
            eventMediator.observe("unsubscribed_to_match").collect { event ->
                val updatedMatches =
                    state.matches?.map { match ->
                        if (event.id == match.details().id()) {
                            match.copy(subscribed = false)
                        } else {
                            match
                        }
                    }
                reduce {
                    state.copy(matches = updatedMatches)
                }
            }
        }
    }

    // Counterpart of the removal collector: it sets subscribed to true on the matching item so the
    // list follows subscription changes made elsewhere.
    private fun subscribeOnMatchSubscriptionAdded() {
        intent {
            eventMediator.observe("subscribed_to_match").collect { event ->
                val updatedMatches =
                    state.matches?.map { match ->
                        if (event.id == match.details().id()) {
                            match.copy(subscribed = true)
                        } else {
                            match
                        }
                    }
                reduce {
                    state.copy(matches = updatedMatches)
                }
            }
        }
    }

    // Only a reselection of the FAVORITES tab changes state here; events for every other tab are
    // ignored.
    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator.observe("bottom_tab_reselected").collect { event ->
                if (event.tab == BottomNavTab.FAVORITES) {
                    reduce { state.copy(activeDialog = CountriesMatchesActiveDialog.UserAgreementDialog) }
                }
            }
        }
    }

    // Ad failures are ignored; headerBannerAdModel keeps its initial value when the fetch fails.
    private fun loadHeaderBannerAd() {
        intent {
            getHeaderBannerAdInteractor.execute().handleResult {
                onSuccess { data ->
                    reduce {
                        state.copy(headerBannerAdModel = data)
                    }
                }
            }
        }
    }

    // Same pattern as the header banner: only success updates state, with the result stored as
    // footerBannerAdModel.
    private fun loadFooterBannerAd() {
        intent {
            getFooterBannerAdInteractor.execute().handleResult {
                onSuccess { data ->
                    reduce {
                        state.copy(footerBannerAdModel = data)
                    }
                }
            }
        }
    }

    // Opens the tournament on the "TABLE" section, passing the season name of the match whose id
    // is tagId as the "season_name" extra (null when no match has that id), then tracks the click.
    fun onInTableClick(tagId: String) {
        intent {
            navigator.openTournament(TagIdModel(tagId, TagIdModel.Type.ID), "TABLE", extras = bundleOf("season_name" to findSeasonName(tagId, state)))
            analyticsInteractor.trackInTableClick(tagId)
        }
    }

    // Opens the "STATISTICS" section with the "tournament_id" extra taken from the match with this
    // id, then tracks the click; the extra is null when no match has that id.
    fun onFullStatClick(tagId: String) {
        intent {
            navigator.openTournament(TagIdModel(tagId, TagIdModel.Type.ID), "STATISTICS", extras = bundleOf("tournament_id" to findTournamentId(tagId, state)))
            analyticsInteractor.trackFullStatClick(tagId)
        }
    }

    // Opens the tag directly by id, with no extras and no analytics call.
    fun onTagClick(tagId: String) {
        intent {
            navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
        }
    }

    // Fetches the unread count each time the screen is shown, in addition to the pushed updates
    // from subscribeToUnreadDiscussions.
    fun onScreenShown() {
        intent {
            loadUnreadDiscussionsCount()
        }
    }

    // The success handler starts a further intent to apply the count; a failure leaves
    // unreadDiscussionsCount as it was.
    private fun loadUnreadDiscussionsCount() {
        intent {
            getUnreadDiscussionsCountInteractor.execute().handleResult {
                onSuccess { unreadCount ->
                    intent {
                        reduce { state.copy(unreadDiscussionsCount = unreadCount) }
                    }
                }
            }
        }
    }

    // Overwrites the count with each pushed value, so whichever arrives last, the fetched count or
    // the pushed one, wins.
    private fun subscribeToUnreadDiscussions() {
        intent {
            eventMediator.observe("unread_discussions").collect { event ->
                reduce { state.copy(unreadDiscussionsCount = event.unreadCount) }
            }
        }
    }

    // Pinned tournaments are requested only after the user info succeeds. If the user info fails
    // neither currentUserLevel nor pinnedTournaments changes, and a pins failure keeps the level
    // that was already set.
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.execute().handleResult {
                onSuccess { userInfo ->
                    reduce {
                        state.copy(currentUserLevel = userInfo.level)
                    }
                    getMcPinnedTournamentsInteractor.execute().handleResult {
                        onSuccess { pinnedTournaments ->
                            reduce {
                                state.copy(pinnedTournaments = pinnedTournaments)
                            }
                        }
                    }
                }
            }
        }
    }

    // The branch follows the current pins: with pins [X], clicking X unpins it and clicking Y pins
    // Y with the current time as its timestamp. State changes only when the interactor succeeds,
    // while trackTournamentPinClick runs for either direction whatever the outcome. This path does
    // not touch pinnedTournamentNames.
    fun onTournamentPinClick(tagId: String) {
        intent {
            val isPinned = state.pinnedTournaments.any { it.tournamentId() == tagId }
            if (!isPinned) {
                val pin = TournamentPin(tagId, System.currentTimeMillis())
                pinMcTournamentInteractor.execute(pin).handleResult {
                    onSuccess {
                        intent {
                            reduce {
                                state.copy(
                                    pinnedTournaments = state.pinnedTournaments + pin,
                                )
                            }
                        }
                    }
                }
            } else {
                unpinMcTournamentInteractor.execute(tagId).handleResult {
                    onSuccess {
                        intent {
                            reduce {
                                state.copy(
                                    pinnedTournaments = state.pinnedTournaments.filterNot { it.tournamentId() == tagId },
                                )
                            }
                        }
                    }
                }
            }
            analyticsInteractor.trackTournamentPinClick(tagId)
        }
    }

    // Brings this screen in line with pin changes announced through the mediator. When the pin
    // state already matches the event, for example X is pinned and the event says pin X, no
    // interactor is called, so a tournament is not pinned twice. On success both pinnedTournaments
    // and pinnedTournamentNames are updated, with the name added to the names map on pin and its
    // entry removed on unpin.
    private fun collectTournamentPinToggle() {
        intent {
            eventMediator.observe("mc_tournament_pin_toggle").collect { event ->
                val isPinned = state.pinnedTournaments.any { it.tournamentId() == event.tournamentId }
                if (isPinned != event.isPinned) {
                    if (event.isPinned) {
                        val pin = TournamentPin(event.tournamentId, System.currentTimeMillis())
                        pinMcTournamentInteractor.execute(pin).handleResult {
                            onSuccess {
                                reduce {
                                    state.copy(
                                        pinnedTournaments = state.pinnedTournaments + pin,
                                        pinnedTournamentNames = state.pinnedTournamentNames + (event.tournamentId to event.tournamentName),
                                    )
                                }
                            }
                        }
                    } else {
                        unpinMcTournamentInteractor.execute(event.tournamentId).handleResult {
                            onSuccess {
                                reduce {
                                    state.copy(
                                        pinnedTournaments = state.pinnedTournaments.filterNot { it.tournamentId() == event.tournamentId },
                                        pinnedTournamentNames = state.pinnedTournamentNames - event.tournamentId,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
