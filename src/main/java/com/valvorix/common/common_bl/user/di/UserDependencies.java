/*
 * Lists what the user component needs from the host: the result handler, the user data local
 * source, the profile network source and main settings. All four are passed into
 * provideUserRepository.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface UserDependencies extends ComponentDependencies {
    ResultHandler getResultHandler();

    UserDataLocalSource getUserDataLocalSource();

    ProfileNetworkSource getProfileNetworkSource();

    MainSettingsDataSource getMainSettings();
}
