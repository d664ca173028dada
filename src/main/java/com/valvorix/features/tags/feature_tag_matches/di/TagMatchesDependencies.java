/*
 * Lists what the tag matches screens need from outside the feature: interactors, a matches
 * repository, analytics, ads, subscriptions, navigation, resources and dates.
 * TagMatchesListFragment reads the implementation once when it attaches.
 * TagTeamMatchesViewModelFactory then passes these values into the team view model and its
 * helpers. Kotlin callers read each getter as a property, so getMatchesInteractor() is
 * dependencies.matchesInteractor.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tag matches feature takes from the host, looked up by this class in the application's
 * dependencies map.
 */
public interface TagMatchesDependencies extends ComponentDependencies {
    GetMatchesInteractor getMatchesInteractor();

    GetTeamFiltersInteractor getTeamFiltersInteractor();

    MatchesRepository2 getMatchesRepository();

    /**
     * Kotlin code reads this as dependencies.analytics, the tracker the team view model sends
     * events to.
     */
    ClubMatchesAnalyticsTracker getAnalytics();

    GetPageShareLinkInteractor getPageShareLinkInteractor();

    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    ContentSubscriptionManager getContentSubscriptionManager();

    /**
     * Returns an AdsRepository, although Kotlin code reads it as dependencies.adsManager.
     */
    AdsRepository getAdsManager();

    AdsPresenter getAdsPresenter();

    AppNavigator getNavigator();

    ResourceManager getResourceManager();

    DateUtils getDateUtils();
}
