/*
 * The page graph takes three objects from outside: a result handler, main settings and the page
 * network source. PageComponentImpl reads all three on every getPageRepository call.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface PageDependencies extends ComponentDependencies {
    ResultHandler getResultHandler();

    MainSettingsDataSource getMainSettings();

    PageNetworkSource getPageNetworkSource();
}
