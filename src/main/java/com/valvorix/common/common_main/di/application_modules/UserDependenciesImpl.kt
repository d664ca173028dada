/*
 * Supplies the shared user logic with the profile network source, the result handler, and both
 * user and main settings. The two settings come from the same settings graph, through its
 * userSettings and mainSettings members.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class UserDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val settingsCoreApi: CoreSettingsGraph,
    private val networkCoreApi: NetworkSourcesAccess
) : UserDependencies {

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getUserDataLocalSource(): UserDataLocalSource = settingsCoreApi.userSettings

    /**
     * Makes a fresh request to the network graph on each call, so that graph decides whether the
     * profile source is shared.
     */
    override fun getProfileNetworkSource(): ProfileNetworkSource = networkCoreApi.provideProfileNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings
}
