/*
 * Drives the live-matches tab of the match center through an Orbit MVI container that starts from
 * an empty LiveMatchesState. On creation it loads the header and footer banner ads, starts
 * long-running collectors on EventMediator topics and fetches the tournaments with their matches.
 * Every state change goes through LiveMatchesStateReducer inside reduce, so this class only picks
 * which reducer call applies and when. User actions either navigate, call an interactor and reduce
 * on success, or publish events that the collectors here and elsewhere react to, as tournament pin
 * toggles do. After each successful load the tournament count is published as the live matches
 * count.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.TournamentPin
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The side-effect type is Nothing, so the screen gets no one-off effects from here; navigation
 * goes straight through Navigator and cross-screen updates through EventMediator.
 */
class LiveMatchesViewModel(
    private val getTournamentsWithMatchesInteractor: AllMatchesInteractor,
    internal val stateReducer: LiveMatchesStateReducer,
    private val analyticsInteractor: MatchCenterAnalyticsInteractor,
    private val navigator: Navigator,
    private val eventMediator: EventMediator,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: AddFavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
) : ContainerHost<LiveMatchesState, Nothing>,
    ViewModel() {
    private companion object

    /**
     * Orbit runs onCreate once for this container, so the collectors and the first load start a
     * single time per view model.
     */
    override val container: Container<LiveMatchesState, Nothing> = container(
        LiveMatchesState(),
        onCreate = { runInitialLoads() },
    )

    /**
     * Each call launches its own intent, so a collector that never completes does not hold up the
     * calls after it, and the data load runs alongside the ad loads.
     */
    private fun runInitialLoads() {
        loadHeaderBannerAd()
        loadFooterBannerAd()
        subscribeOnBottomTabReselected()
        subscribeOnMatchSubscriptionAdded()
        subscribeOnMatchSubscriptionRemoved()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
        subscribeOnMatchSavedToCalendar()
        collectTournamentPinToggle()
        reloadData()
    }

    /**
     * No loading flag is passed, so the current list stays visible while the refresh runs.
     */
    fun onRefresh() = intent {
        reloadData()
    }

    /**
     * Analytics are tracked on every showing, but data is fetched only when the last update is
     * stale.
     */
    fun matchCenterLiveScreenShown() = intent {
        analyticsInteractor.trackLiveScreenShown()
        reloadIfDataNotActual()
    }

    /**
     * The tournament id is looked up in the list already loaded; if the tag is not in it, or
     * nothing is loaded yet, the bundle carries null under the key.
     */
    fun onFullStatClick(tagId: String) = intent {
        val bundle = bundleOf("tournament_id" to getTournamentId(tagId, state))
        navigator.openTagTab(
            tag = TagIdModel(tagId, TagIdModel.Type.ID),
            requestedTab = "STATISTICS",
            extras = bundle,
        )
        analyticsInteractor.trackFullStatClick(tagId)
    }

    /**
     * Like onFullStatClick, the season name comes from the loaded tournament with this tag, or
     * null if none matches.
     */
    fun onInTableClick(tagId: String) = intent {
        val bundle = bundleOf("season_name" to getSeasonName(tagId, state))
        navigator.openTagTab(
            tag = TagIdModel(tagId, TagIdModel.Type.ID),
            requestedTab = "TABLE",
            extras = bundle,
        )
        analyticsInteractor.trackInTableClick(tagId)
    }

    fun onTagClick(tagId: String) = intent {
        navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
    }

    /**
     * The pin direction is chosen from state.pinnedTournaments, but state is not changed here. On
     * success an event is published whose payload is the TournamentPin when pinning or just the
     * tag id when unpinning, and collectTournamentPinToggle hands either one to the reducer.
     * Analytics are tracked whether or not the interactor succeeded.
     */
    fun onTournamentPinClick(tagId: String) = intent {
        val currentPin = state.pinnedTournaments.find { it.tournamentId == tagId }
        if (currentPin == null) {
            val assignment = TournamentPin(
                tournamentId = tagId,
                timestamp = System.currentTimeMillis(),
            )
            pinMcTournamentInteractor(assignment).onSuccess {
                eventMediator.publish(DomainEvent2("mc_tournament_pin_toggle", assignment))
            }
        } else {
            unpinMcTournamentInteractor(tagId).onSuccess {
                eventMediator.publish(DomainEvent2("mc_tournament_pin_toggle", tagId))
            }
        }
        analyticsInteractor.trackTournamentPinClick(tagId)
    }

    /**
     * The direction comes from the flag on the clicked UI model, not from a lookup in state.
     */
    fun onFavoriteClick(match: MatchTeaserUiModel) = intent {
        if (!match.isFavorite) {
            addToFavorites(match)
        } else {
            removeFromFavorites(match)
        }
    }

    /**
     * Unlike favorites, the subscription direction is decided by state.subscribedMatchIds.
     */
    fun onSubscribeClick(matchId: String) = intent {
        if (matchId !in state.subscribedMatchIds) {
            subscribeToMatch(matchId)
        } else {
            unsubscribeFromMatch(matchId)
        }
    }

    /**
     * Only stores the match; the saved mark in state is set by the match_saved_to_calendar
     * collector, not here.
     */
    fun onMatchSavedToDeviceCalendar(match: CalendarMatch) = intent {
        saveMatchSavedToDeviceCalendarInteractor(match)
    }

    /**
     * A failed fetch leaves state as it was. The count is read after reduce, so it reflects the
     * new list: three tournaments publish 3, and a null list publishes 0.
     */
    fun reloadData(showLoading: Boolean = false) = intent {
        if (showLoading) {
            reduce { stateReducer.reduceLoading(state) }
        }
        getTournamentsWithMatchesInteractor().onSuccess { domainList ->
            reduce { stateReducer.reduceData(domainList, state) }
            publishLiveMatchesCount(state.tournaments?.size ?: 0)
        }
    }

    /**
     * Called from inside an intent, this launches a further intent. It reduces only on success,
     * while favorites added on other screens arrive through the match_added_to_favorite collector.
     */
    internal suspend fun addToFavorites(matchTeaser: MatchTeaserUiModel) = intent {
        saveFavoriteMatchesInfoInteractor.invoke(matchTeaser.id).onSuccess {
            reduce { stateReducer.reduceFavoriteAdded(state, matchTeaser) }
        }
    }

    /**
     * Mirrors addToFavorites: state changes only if the removal succeeds.
     */
    internal suspend fun removeFromFavorites(match: MatchTeaserUiModel) = intent {
        removeFavoriteMatchesInfoInteractor(match.id).onSuccess {
            reduce { stateReducer.reduceFavoriteRemoved(state, match) }
        }
    }

    /**
     * State is updated only after the subscription manager reports success, so a failed call
     * leaves the bell state unchanged.
     */
    private suspend fun subscribeToMatch(matchId: String) = intent {
        contentSubscriptionManager.changeSubscription(
                id = matchId,
                contentType = ContentType.MATCH,
                isSubscribed = true,
            )
            .onSuccess {
                reduce { stateReducer.reduceMatchSubscribed(matchId, state) }
            }
    }

    /**
     * Same as subscribeToMatch with isSubscribed false and the matching reducer call.
     */
    private suspend fun unsubscribeFromMatch(matchId: String) = intent {
        contentSubscriptionManager.changeSubscription(
                id = matchId,
                contentType = ContentType.MATCH,
                isSubscribed = false,
            )
            .onSuccess {
                reduce { stateReducer.reduceMatchUnsubscribed(matchId, state) }
            }
    }

    /**
     * Collects for the life of the container; the first payload element is cast to the UI model
     * and applied with the same reducer call used for local favorite clicks.
     */
    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator.observe("match_added_to_favorite")
            .collect {
                val matchTeaser = it[0] as MatchTeaserUiModel
                reduce { stateReducer.reduceFavoriteAdded(state, matchTeaser) }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.observe("match_removed_from_favorite")
            .collect {
                val matchTeaser = it[0] as MatchTeaserUiModel
                reduce { stateReducer.reduceFavoriteRemoved(state, matchTeaser) }
            }
    }

    /**
     * Keeps subscribedMatchIds in step with subscriptions made elsewhere; the payload's first
     * element is cast to the match id.
     */
    private fun subscribeOnMatchSubscriptionAdded() = intent {
        eventMediator.observe("subscribed_to_match")
            .collect {
                val matchId = it[0] as String
                reduce { stateReducer.reduceMatchSubscribed(matchId, state) }
            }
    }

    private fun subscribeOnMatchSubscriptionRemoved() = intent {
        eventMediator.observe("unsubscribed_to_match")
            .collect {
                val matchId = it[0] as String
                reduce { stateReducer.reduceMatchUnsubscribed(matchId, state) }
            }
    }

    /**
     * Reselecting the bottom tab asks the reducer to reset the list scroll to the first item.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observe("bottom_tab_reselected")
            .collect {
                reduce { stateReducer.reduceResetListScrolledToFirstItem(state) }
            }
    }

    private fun subscribeOnMatchSavedToCalendar() = intent {
        eventMediator.observe("match_saved_to_calendar")
            .collect {
                // Like the other observers, the match id is taken from the first element of the
                // payload.
                val matchId = it[0] as String
                reduce { stateReducer.reduceMatchSavedToDeviceCalendar(matchId, state) }
            }
    }

    /**
     * The whole payload is passed on, because pin and unpin publish different payload types under
     * this one key.
     */
    private fun collectTournamentPinToggle() = intent {
        eventMediator.observe("mc_tournament_pin_toggle")
            .collect {
                reduce { stateReducer.reduceTournamentPinToggled(it, state) }
            }
    }

    /**
     * Failure leaves the header ad slot as it was in state; the footer load below behaves the same
     * way.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor().onSuccess { ad ->
            reduce { stateReducer.reduceHeaderBannerAd(ad, state) }
        }
    }

    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor().onSuccess { ad ->
            reduce { stateReducer.reduceFooterBannerAd(ad, state) }
        }
    }

    /**
     * A plain suspend function, so it runs inside the reloadData intent right after the reduce.
     */
    private suspend fun publishLiveMatchesCount(count: Int) {
        eventMediator.publish(
            DomainEvent2("update_live_matches_count", count),
        )
    }

    // Reloads when the data is older than ten minutes
    private fun reloadIfDataNotActual() = intent {
        // With the last update at time t, a check at t + 601000 ms reloads, while one at exactly t
        // + 600000 ms does not, since the comparison is strict.
        if (System.currentTimeMillis() - state.lastUpdateTime > 600000) {
            reloadData()
        }
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    /**
     * Takes the first loaded tournament whose tag matches; null when the list is null or nothing
     * matches.
     */
    private fun getTournamentId(tagId: String, state: LiveMatchesState): String? =
        state.tournaments?.firstOrNull { it.tournament.tagId == tagId }?.tournament?.tournamentId

    /**
     * Same lookup as getTournamentId, returning the season name instead.
     */
    private fun getSeasonName(tagId: String, state: LiveMatchesState): String? =
        state.tournaments?.firstOrNull { it.tournament.tagId == tagId }?.tournament?.seasonName
}
