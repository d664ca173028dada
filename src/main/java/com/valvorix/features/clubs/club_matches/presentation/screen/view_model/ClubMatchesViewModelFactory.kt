/*
 * Turns the component's providers into one ClubMatchesViewModel. The fragment's arguments bundle
 * gives the tag id, the object id and the start mode, and every provider is asked once with get()
 * when the view model is created. Holding providers rather than objects means nothing is built
 * until the view model store needs a new instance. A view model the store keeps across
 * configuration changes is reused without calling this factory or its providers again.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.FilterStateSynchronizer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker
import javax.inject.Provider

/**
 * Builds the club matches view model for the tag, object and start mode in the screen's
 * arguments (arg_tag_id, arg_tag_object_id, arg_mode).
 */
internal class ClubMatchesViewModelFactory(
    private val getTeamTableInteractor: Provider<GetTeamTableInteractor>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonsAndTournamentsInteractor>,
    private val getTournamentTableInteractor: Provider<GetTournamentTableInteractor>,
    private val getMatchesInteractor: Provider<GetMatchesInteractor>,
    private val getTeamFiltersInteractor: Provider<GetTeamFiltersInteractor>,
    private val analyticsTracker: Provider<ClubMatchesAnalyticsTracker>,
    private val screenStateReducer: Provider<ScreenStateReducer>,
    private val tableStateReducer: Provider<TableStateReducer>,
    private val filterStateReducer: Provider<ClubMatchesFilterReducer>,
    private val filterStateSynchronizer: Provider<FilterStateSynchronizer>,
    private val matchesIntentCreator: Provider<MatchesIntentCreator>,
    private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionManager>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsRepository>,
    private val navigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    // This is the CreationExtras overload. For a fragment's viewModels delegate, AndroidX puts the
    // fragment's arguments under DEFAULT_ARGS_KEY. Each call makes a new view model with a fresh
    // result from every provider's get(); because the component's providers are unscoped, two view
    // models never share reducers or mappers.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class, so the factory serves only this
        // view model, and the unchecked cast to T at the end always holds.
        require(modelClass == ClubMatchesViewModel::class.java)
        // Null when the fragment was created without arguments. Both ids then become empty strings
        // and the mode falls back to CALENDAR.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // The mode string must be an exact enum name: "TABLE" gives TABLE, a missing key gives
        // CALENDAR, and any other text makes valueOf throw IllegalArgumentException while the view
        // model is being created.
        @Suppress("UNCHECKED_CAST")
        return ClubMatchesViewModel(
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
            startMode = arguments?.getString("arg_mode")?.let(ClubMatchesMode::valueOf) ?: ClubMatchesMode.CALENDAR,
            getTeamTableInteractor = getTeamTableInteractor.get(),
            getTeamSeasonsAndTournamentsInteractor = getTeamSeasonsAndTournamentsInteractor.get(),
            getTournamentTableInteractor = getTournamentTableInteractor.get(),
            getMatchesInteractor = getMatchesInteractor.get(),
            getTeamFiltersInteractor = getTeamFiltersInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            screenStateReducer = screenStateReducer.get(),
            tableStateReducer = tableStateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            filterStateSynchronizer = filterStateSynchronizer.get(),
            getMatchesIntentCreator = matchesIntentCreator.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            eventMediator = eventMediator.get(),
            adsManager = adsManager.get(),
            navigator = navigator.get(),
            screensCounter = screensCounter.get(),
        ) as T
    }
}
