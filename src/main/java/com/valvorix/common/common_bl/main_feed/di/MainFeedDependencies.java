/*
 * Lists what the main feed component needs from outside: the feed network source, the main
 * settings source that supplies the language, and the ResultHandler.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface MainFeedDependencies extends ComponentDependencies {
    MainFeedNetworkSource getMainFeedNetworkSource();

    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();
}
