/*
 * Lists the objects a match feature component must receive from outside, as one getter per
 * dependency on top of ComponentDependencies. Getter names do not follow their return types, so
 * wiring must go by type: getMatchApi yields a SeasonNetworkSource, getNetworkSource yields a
 * TableNetworkSource and getSourceService yields a MatchNetworkSource.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface MatchFeatureDependencies extends ComponentDependencies {
   /**
    * Returns the bet-and-watch ad interactor, whatever the getter's name suggests.
    */
   GetBetAndWatchAdInteractor getAdsBlock();

   /**
    * Returns the AdsRepository, not an interactor type.
    */
   AdsRepository getAdsInteractor();

   AnalyticsTracker getAnalytics();

   DispatcherProvider getCoroutines();

   AdsPresenter getCoreAds();

   EventMediator getEventMediator();

   MainSettingsDataSource getMainSettings();

   SeasonNetworkSource getMatchApi();

   AppNavigator getNavigation();

   TableNetworkSource getNetworkSource();

   ResourceManager getResourceManager();

   ResultHandler getResultHandler();

   ScreensCounter getScreensCounter();

   MatchNetworkSource getSourceService();

   ContentSubscriptionManager getSubscriptions();
}
