package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * CommentsDependencies declares no members, so nothing is read from the graphs given.
 */
class CommentsDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph
) : CommentsDependencies
