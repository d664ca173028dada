package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_utils.result_api.afterResult
import com.valvorix.common.common_utils.result_api.andThen
import com.valvorix.common.common_utils.result_api.withSuccess
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesScreenUpdater
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen model for a team tag's matches: loads the header banner, team filters and matches, and
 * reacts to paging, filter, category and subscription actions.
 */
class TagTeamMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val getMatchesInteractor: GetMatchesInteractor,
    private val getTeamFiltersInteractor: GetTeamFiltersInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val screenStateReducer: TeamMatchesScreenUpdater,
    private val filterStateReducer: TeamMatchesFiltersReducer,
    private val getMatchesIntentCreator: MatchesIntentCreator,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val adsManager: AdsRepository,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<TagTeamMatchesScreenState, Nothing> {

    /**
     * onCreate starts the ad request before initial loading. Both are launched as separate
     * intents.
     */
    override val container =
        container<TagTeamMatchesScreenState, Nothing>(
            initialState = TagTeamMatchesScreenState(tagObjectId),
            onCreate = {
                createAd()
                initialLoading()
            },
        )

    private fun createAd() = intent {
        val contentItem = adsManager.saveAd(AdRequest(AdSectionType.TAGS))
        reduce { state.copy(adsHeaderBanner = contentItem) }
    }

    // Each step runs only after the previous one has succeeded.
    private fun initialLoading() = intent {
        reduce { screenStateReducer.showInitialLoading() }
        getHeaderBannerAdInteractor.getHeaderBannerAd()
            .withSuccess {
                reduce { screenStateReducer.setHeaderBanner(it) }
            }
            .andThen { getTeamFiltersInteractor.getTeamFilters(tagId) }
            .withSuccess {
                reduce { screenStateReducer.setFilters(it) }
            }
            .andThen {
                // Reads the state after setFilters has been reduced, so the matches request uses
                // the filters just loaded.
                getMatchesInteractor.getMatches(getMatchesIntentCreator.createIntent(container.stateFlow.value))
            }
            .withSuccess {
                reduce { screenStateReducer.onMatchesLoaded(it, tagId) }
            }
            .withSuccess {
                // Subscription sync gets the same loaded matches and runs only after they are in
                // the state.
                contentSubscriptionManager.syncMatchSubscriptions(it)
            }
            .afterResult {
                // Render items are rebuilt once the chain finishes, not after each step, so the
                // list reflects the final state.
                reduce { screenStateReducer.refreshRenderItems() }
            }
    }

    private suspend fun buildPageShareLink() = getPageShareLinkInteractor.getPageShareLink(
        PageShareLinkIntent.TagIntent(
            tagId,
            PageShareLinkIntent.TagPageType.TEAM,
            TagTabType.FIXTURES
        )
    )

    fun onReloadRetryClick() = intent {
        // A null filters error means initial loading can be repeated from the start. Otherwise
        // only the matches are fetched again.
        if (state.filtersState.loadError == null) {
            initialLoading()
        } else {
            reloadMatches()
        }
    }

    fun onSubscriptionClick(matchId: String, isSubscribed: Boolean) = intent {
        contentSubscriptionManager.toggleMatchSubscription(matchId, isSubscribed)
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun reloadMatches() = intent {
        reduce { screenStateReducer.onReloadStarted() }
        // The intent is built from the state after onReloadStarted, so any reset that reducer
        // makes is part of the request.
        getMatchesInteractor.getMatches(getMatchesIntentCreator.createIntent(state))
            .withSuccess { reduce { screenStateReducer.onMatchesLoaded(it, tagId) } }
            .afterResult { reduce { screenStateReducer.refreshRenderItems() } }
    }

    fun screenShown() = intent {
        analyticsTracker.screenShown(tagId, TagCategory.FOOTBALL_TOURNAMENT)
    }

    fun share() = intent {
        reduce { screenStateReducer.shareLinkRequested() }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.onAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.onAdShown(adUnitId)
    }

    fun categorySelected(buttonModel: TagButtonModel) = intent {
        // The category is reduced before reloading because the request is built from the current
        // state.
        reduce { screenStateReducer.categorySelected(buttonModel) }
        reloadMatches()
    }

    fun loadMoreMatches() = intent {
        reduce { screenStateReducer.onLoadMore() }
        // Paging reuses the same request builder, so the state reduced by onLoadMore decides which
        // page is requested.
        getMatchesInteractor.getMatches(getMatchesIntentCreator.createIntent(state))
            .withSuccess {
                reduce { screenStateReducer.onMatchesLoaded(it, tagId) }
            }
            .afterResult {
                // The result is passed to onLoadMoreFailed after every load-more attempt, whatever
                // its outcome.
                reduce { screenStateReducer.onLoadMoreFailed(it) }
            }
    }

    fun onFilterSelected(item: MatchesFilterItem) = intent {
        // The filter is applied to the state before reloading so that the new request includes it.
        reduce { filterStateReducer.applyFilterItem(item) }
        reloadMatches()
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }
}
