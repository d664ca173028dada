package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * BestPostsDependencies declares no members, so nothing is read from the graphs given.
 */
class BestPostsDependenciesImpl(
    networkCoreApi: NetworkSourcesAccess,
    commonUtilsApi: CommonUtilsDependencies,
    settingsCoreApi: CoreSettingsGraph
) : BestPostsDependencies
