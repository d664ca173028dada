package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies

/**
 * TagsMainDependencies declares no members, so nothing is read from the graphs given.
 */
class TagsMainDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    appNavigator: AppNavigator
) : TagsMainDependencies
