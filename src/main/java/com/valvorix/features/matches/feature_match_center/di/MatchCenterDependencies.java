/*
 * Lists the objects the host must supply to build the match-center component, and the Builder
 * refuses to build without an implementation. The component reads each getter through one nested
 * provider on every resolution and never caches the result there. A null return raises a
 * NullPointerException only when that binding is first requested, not when the component is built.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchCenterNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface MatchCenterDependencies extends ComponentDependencies {
    GetTeaserAdInteractor getAds();

    AnalyticsTracker getAnalytics();

    GetUnreadDiscussionsCountInteractor getDiscussions();

    EventMediator getEventMediator();

    /**
     * The network source, result handler and main settings getters together feed the matches
     * repository, and the resource manager getter feeds the mapper chain.
     */
    MatchCenterNetworkSource getNetworkSource();

    AppNavigator getNavigation();

    ResourceManager getResourceManager();

    ResultHandler getResultHandler();

    ScreensCounter getScreensCounter();

    MainSettingsDataSource getMainSettings();

    UserDataLocalSource getUserSettings();
}
