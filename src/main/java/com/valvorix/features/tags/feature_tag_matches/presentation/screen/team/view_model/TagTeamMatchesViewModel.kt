/*
 * Runs a team tag's matches screen through an Orbit container whose state starts from tagObjectId.
 * On creation it places a tags-section ad and starts a chained first load of header banner, team
 * filters and matches. Every state change goes through reduce, with one of two reducer objects
 * taking the current state and returning a new one. Later actions (filter or category choice,
 * retry, load more, subscription toggle) build a fresh matches request from the current state and
 * merge the result back. Analytics, navigation and share requests pass through, and only sharing
 * writes its result into state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_utils.result_api.afterResult
import com.valvorix.common.common_utils.result_api.andThen
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.withSuccess
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesScreenUpdater
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId feeds the filters request, the share link and analytics, while tagObjectId is used only to
 * build the initial state.
 */
class TagTeamMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val getMatchesInteractor: GetMatchesInteractor,
    private val getTeamFiltersInteractor: GetTeamFiltersInteractor,
    private val analyticsTracker: ClubMatchesAnalyticsTracker,
    internal val screenStateReducer: TeamMatchesScreenUpdater,
    internal val filterStateReducer: TeamMatchesFiltersReducer,
    private val getMatchesIntentCreator: MatchesIntentCreator,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val contentSubscriptionManager: ContentSubscriptionManager,
    private val adsManager: AdsRepository,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<TagTeamMatchesScreenState, Nothing> {

    /**
     * onCreate starts the ad placement and the first load as two separate intents, so the ad does
     * not wait on the banner, filters and matches chain.
     */
    override val container: Container<TagTeamMatchesScreenState, Nothing> =
        container<TagTeamMatchesScreenState, Nothing>(
            initialState = TagTeamMatchesScreenState(tagObjectId),
            onCreate = {
                createAd()
                initialLoading()
            },
        )

    private fun createAd() = intent {
        val contentItem = adsManager.createAd(AdRequest(AdSectionType.TAGS))
        // The safe cast leaves adModel null, rather than throwing, when the repository returns
        // something that is not a ContentItem.
        reduce { state.copy(adModel = contentItem as? ContentItem) }
    }

    // Each step runs only after the previous one has succeeded.
    private fun initialLoading() = intent {
        reduce { screenStateReducer.showInitialLoading(state) }
        getHeaderBannerAdInteractor.execute()
            .withSuccess {
                // A successful call that yields no banner still writes null, and a present ad is
                // reduced to just its unit id.
                reduce { screenStateReducer.setAdsHeaderBanner(state, it?.let { ad -> AdsHeaderBannerModel(ad.unitId) }) }
            }
            .andThen { getTeamFiltersInteractor.getTeamFilters(tagId) }
            .withSuccess {
                reduce { filterStateReducer.applyFiltersData(state, it) }
            }
            .andThen {
                // The request is built from container.stateFlow.value at this point, so it
                // includes the filters that the previous reduce just applied.
                getMatchesInteractor.getMatches(getMatchesIntentCreator.createIntent(container.stateFlow.value))
            }
            .withSuccess {
                reduce { screenStateReducer.onMatchesLoaded(state, it) }
            }
            .afterResult {
                // The render items are rebuilt once, at the end of the chain, so the list reflects
                // whatever banner, filters and matches the earlier reducers stored.
                reduce { screenStateReducer.refreshRenderItems(state) }
            }
    }

    /**
     * The unchecked cast treats the interactor's result as carrying a String link, and the
     * suppression only silences the generic-cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun buildPageShareLink() = getPageShareLinkInteractor.share(
        PageShareLinkIntent.TagIntent(
            tagId,
            PageShareLinkIntent.TagPageType.TEAM,
            TagTabType.FIXTURES
        )
    ) as OperationResult<String>

    fun onReloadRetryClick() = intent {
        // Without loaded filters initial loading starts again from the start. Otherwise only the
        // matches are fetched again.
        if (state.filtersState.filtersData == null) {
            initialLoading()
        } else {
            reloadMatches()
        }
    }

    fun onSubscriptionClick(matchId: String, isSubscribed: Boolean) = intent {
        // The requested status is the inverse of the flag passed in, so isSubscribed = true sends
        // false to unsubscribe.
        contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, !isSubscribed, "")
            .withSuccess {
                // The match is toggled locally only after the server call succeeds, so a failed
                // call leaves the list unchanged.
                reduce { screenStateReducer.refreshRenderItems(screenStateReducer.toggleMatchSubscription(state, matchId)) }
            }
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun reloadMatches() = intent {
        reduce { screenStateReducer.onReloadStarted(state) }
        // The request is built from the state after onReloadStarted, so it carries whatever that
        // reset stored.
        getMatchesInteractor.getMatches(getMatchesIntentCreator.createIntent(state))
            .withSuccess { reduce { screenStateReducer.onMatchesLoaded(state, it) } }
            .afterResult { reduce { screenStateReducer.refreshRenderItems(state) } }
    }

    fun screenShown() = intent {
        analyticsTracker.trackTagCalendarScreen(tagId, TagCategory.FOOTBALL_TEAM)
    }

    fun share() = intent {
        // The link is stored in state for the screen to act on, and a failed request leaves state
        // untouched.
        buildPageShareLink().withSuccess { reduce { screenStateReducer.updateShareLink(state, it) } }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.sendProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.sendProgrammaticAdShown(adUnitId)
    }

    fun categorySelected(buttonModel: TagButtonModel) = intent {
        // The category is reduced into state before reloadMatches starts, so the new intent builds
        // its request with the chosen category.
        reduce { filterStateReducer.onCategorySelected(state, buttonModel.category) }
        reloadMatches()
    }

    fun loadMoreMatches() = intent {
        // onLoadMore runs before the request is built, so the intent creator sees the state it
        // produced.
        reduce { screenStateReducer.onLoadMore(state) }
        getMatchesInteractor.getMatches(getMatchesIntentCreator.createIntent(state))
            .withSuccess {
                reduce { screenStateReducer.onMatchesLoaded(state, it) }
            }
            .onError {
                // Unlike a full reload, a failed page only marks the load-more state as failed,
                // and the render items are not rebuilt here.
                reduce { screenStateReducer.onLoadMoreFailed(state) }
            }
    }

    fun onFilterSelected(item: MatchesFilterItem) = intent {
        // As with categories, the filter change is applied first so that the reload reads it.
        reduce { filterStateReducer.onFilterItemSelected(state, item) }
        reloadMatches()
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }
}
