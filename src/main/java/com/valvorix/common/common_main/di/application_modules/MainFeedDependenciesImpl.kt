package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * MainFeedDependencies declares no members, so nothing is read from the graphs given.
 */
class MainFeedDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph
) : MainFeedDependencies
