package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess

/**
 * AdminDependencies declares no members, so nothing is read from the graphs given.
 */
class AdminDependenciesImpl(
    coreNetworkCoreApi: NetworkSourcesAccess,
    commonUtilsApi: CommonUtilsDependencies
) : AdminDependencies
