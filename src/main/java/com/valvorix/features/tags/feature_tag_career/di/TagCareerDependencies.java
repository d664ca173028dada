/*
 * Declares the services the tag career screen needs from the host. CareerFragment passes the
 * network source, result handler and main settings to CareerViewModel, and gives the resource
 * manager to each of its three mappers.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tag career feature takes from the host, looked up by this class in the application's
 * dependencies map.
 */
public interface TagCareerDependencies extends ComponentDependencies {
    TagCareerNetworkSource getNetworkSource();

    ResultHandler getResultHandler();

    MainSettingsDataSource getMainSettings();

    ResourceManager getResourceManager();
}
