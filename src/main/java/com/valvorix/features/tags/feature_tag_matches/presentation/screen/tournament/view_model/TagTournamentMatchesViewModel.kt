/*
 * Drives a tournament matches screen through an Orbit container, with state changes delegated to
 * two reducers and requests built by MatchesIntentCreator. On creation it starts ad creation and
 * an initial load: header banner, then tournament filters, then the first page of matches. User
 * actions first reduce filter or paging state, then build a request from that state and fetch
 * again. Order matters throughout, because the request is read from state, so each reduce must
 * come before the create call it should affect.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_utils.result_api.andThen
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onResult
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.successResult
import com.valvorix.common.common_utils.result_api.withSuccess
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.FilterStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Both repository parameters have the same type: filters are fetched through
 * getTournamentFiltersInteractor and matches through getMatchesInteractor.
 */
internal class TagTournamentMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    internal val tournamentId: Int?,
    private val getMatchesInteractor: MatchesRepository2,
    private val getTournamentFiltersInteractor: MatchesRepository2,
    private val analyticsTracker: ClubMatchesAnalyticsTracker,
    internal val screenStateReducer: TagTournamentMatchesStateReducer,
    internal val filterStateReducer: FilterStateReducer,
    private val getMatchesIntentCreator: MatchesIntentCreator,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val adsManager: AdsRepository,
    private val navigator: AppNavigator
) : ViewModel(), ContainerHost<TagTournamentMatchesState, Nothing> {
    /**
     * The container starts from a state keyed by tagObjectId, and onCreate launches ad creation
     * and initial loading as two separate intents.
     */
    override val container: Container<TagTournamentMatchesState, Nothing> = container(
        initialState = TagTournamentMatchesState(tagObjectId),
        onCreate = {
            createAd()
            initialLoading()
        }
    )

    /**
     * Tracks the calendar screen for tagId with the fixed FOOTBALL_TOURNAMENT category.
     */
    fun screenShown() = intent {
        analyticsTracker.trackTagCalendarScreen(tagId, TagCategory.FOOTBALL_TOURNAMENT)
    }
    /**
     * Runs loadShareLink inside an intent and does not use its result.
     */
    fun share() = intent {
        loadShareLink()
    }

    /**
     * This and adShown only forward the ad unit id to analytics and leave state unchanged.
     */
    fun adClick(adUnitId: String) = intent {
        analyticsTracker.sendProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.sendProgrammaticAdShown(adUnitId)
    }

    /**
     * Category changes reload through reloadMatchesForCategorySelected, which has no
     * empty-calendar fallback, unlike the filter path below.
     */
    fun categorySelected(buttonModel: TagButtonModel) = intent {
        reduce { filterStateReducer.selectButton(state, buttonModel) }
        reloadMatchesForCategorySelected()
    }

    /**
     * Filter changes go through reloadMatches, so an empty calendar can switch the category to
     * results.
     */
    fun onFilterSelected(item: MatchesFilterItem) = intent {
        reduce { filterStateReducer.selectFilter(state, item) }
        reloadMatches()
    }

    /**
     * With no selected filter, filters were never set, so the whole initial chain (banner,
     * filters, matches) runs again; otherwise only matches are reloaded.
     */
    fun onReloadRetryClick() = intent {
        if (state.filters.selectedFilter == null) {
            initialLoading()
        } else {
            reloadMatches()
        }
    }

    /**
     * A failed load-more already reduced previousPage, so calling loadMoreMatches again advances
     * to the page that failed.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }

    fun loadMoreMatches() = intent {
        // nextPage runs before the request is created, so the creator sees the load-more
        // state when building the next page request.
        reduce { screenStateReducer.nextPage(state) }
        val request = getMatchesIntentCreator.create(state)
        getMatchesInteractor.getFilteredTournamentMatches(request)
            .onSuccess {
                reduce {
                    screenStateReducer.applyMatchesData(state, it)
                }
            }
            .onError {
                // A failed page is given back, so the load-more indicator is cleared.
                reduce { screenStateReducer.previousPage(state) }
            }
    }

    /**
     * Paging is reset, the request is built from the newly selected button, and
     * refreshPresentation is chained through onResult rather than onSuccess.
     */
    private fun reloadMatchesForCategorySelected() = intent {
        reduce { screenStateReducer.resetPaging(state) }
        getMatchesInteractor.getFilteredTournamentMatches(getMatchesIntentCreator.create(state))
            .onSuccess { reduce { screenStateReducer.applyMatchesData(state, it) } }
            .onResult { reduce { screenStateReducer.refreshPresentation(state) } }
    }

    /**
     * isSubscribed is the current status, so the opposite value is sent; for example, true
     * requests unsubscribing.
     */
    fun onSubscriptionClick(
        matchId: String,
        isSubscribed: Boolean
    ) = intent {
        // Only after the status change succeeds is the match's favorite flag toggled locally and
        // the presentation refreshed.
        contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, !isSubscribed, "")
            .withSuccess { reduce { screenStateReducer.refreshPresentation(screenStateReducer.toggleMatchFavorite(state, matchId)) } }
    }

    /**
     * The side-effect type is Nothing, so navigation is called directly on the navigator inside
     * the intent.
     */
    fun openMatch(id: String) {
        intent {
            navigator.openMatch(id)
        }
    }

    /**
     * Public entry for reloading matches, also used by filter selection and the reload retry.
     */
    fun reloadMatches() = intent {
        reduce { screenStateReducer.resetPaging(state) }
        // The request is built after resetPaging so it reflects the filter or category the caller
        // reduced just before.
        getMatchesInteractor.getFilteredTournamentMatches(getMatchesIntentCreator.create(state))
            .andThen { changeModeAndReloadIfCalendarEmpty(it) }
            .onSuccess { reduce { screenStateReducer.applyMatchesData(state, it) } }
            .onResult { reduce { screenStateReducer.refreshPresentation(state) } }
    }

    /**
     * Builds a share intent for the tournament page pointing at the FIXTURES tab of tagId.
     */
    internal suspend fun loadShareLink() = getPageShareLinkInteractor.share(
        PageShareLinkIntent.TagIntent(
            tagId = tagId,
            tagPageType = PageShareLinkIntent.TagPageType.TOURNAMENT,
            tabType = TagTabType.FIXTURES
        )
    )

    // An empty first calendar season switches the category to results and loads again
    private suspend fun SimpleSyntax<TagTournamentMatchesState, Nothing>.changeModeAndReloadIfCalendarEmpty(
        data: TagMatchesData
    ): OperationResult<TagMatchesData> {
        // Only the calendar mode is checked; any other time mode passes the data through
        // unchanged.
        return if (state.filters.timeMode == TabMatchesTimeMode.CALENDAR) {
            // Only the first season is inspected: seasons [[], [m1]] still counts as empty, and so
            // does an empty season list.
            val matches = data.seasons.firstOrNull()?.matches
            if (matches.isNullOrEmpty()) {
                // The category is changed before the new request is created, so the second fetch
                // asks for results, and its outcome replaces the first in the chain.
                reduce { filterStateReducer.selectCategory(state, ButtonCategory.RESULTS) }
                getMatchesInteractor.getFilteredTournamentMatches(getMatchesIntentCreator.create(state))
            } else {
                successResult(data)
            }
        } else {
            successResult(data)
        }
    }

    /**
     * Runs as its own intent, so it does not wait on the loading chain.
     */
    private fun createAd() =
        intent {
            val ad = adsManager.createAd(AdRequest(AdSectionType.TAGS))
            // A created ad that is not a ContentItem leaves adModel null.
            reduce { state.copy(adModel = ad as? ContentItem) }
        }

    private fun initialLoading() =
        intent {
            reduce { screenStateReducer.resetPaging(state) }
            // The chain runs banner, then filters for tagObjectId, then matches. A missing banner
            // is applied as null. The matches request reads container.stateFlow.value so it sees
            // the filters just set. Errors set showError, and refreshPresentation ends the chain.
            getHeaderBannerAdInteractor.execute()
                .onSuccess { reduce { screenStateReducer.applyAd(state, it?.let { ad -> AdsHeaderBannerModel(ad.unitId) }) } }
                .andThen { getTournamentFiltersInteractor.getMatchesTournamentFiltersData(tagObjectId) }
                .onSuccess { reduce { filterStateReducer.setFilters(state, it) } }
                .andThen { getMatchesInteractor.getFilteredTournamentMatches(getMatchesIntentCreator.create(container.stateFlow.value)) }
                .onSuccess { reduce { screenStateReducer.applyMatchesData(state, it) } }
                .onError { reduce { state.copy(showError = true) } }
                .onResult { reduce { screenStateReducer.refreshPresentation(state) } }
        }
}
