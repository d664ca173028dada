/*
 * Declares what the tags header feature takes from its host. The network source, settings and
 * result handler are combined into GetTagHeaderInteractorImpl, and the rest serves the header
 * screens.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tags header feature takes from the host, looked up by this class in the application's
 * dependencies map.
 */
public interface TagsHeaderDependencies extends ComponentDependencies {
    TagInformationNetworkSource getNetworkSource();

    /**
     * Supplies getLastSync, which is sent with each tag request.
     */
    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();

    AppNavigator getNavigation();

    /**
     * Given to the tournament header's view model factory.
     */
    EventMediator getEventMediator();

    /**
     * Wrapped by TagsHeaderAnalyticsInteractorImpl for the header's link events.
     */
    AnalyticsTracker getAnalytics();
}
