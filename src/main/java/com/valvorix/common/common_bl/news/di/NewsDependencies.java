/*
 * Lists what the news component needs from outside: the news feed network source, the main
 * settings source and the ResultHandler. The component checks each one for null when it reads it.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface NewsDependencies extends ComponentDependencies {
    NewsFeedNetworkSource getNewsFeedNetworkSource();

    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();
}
