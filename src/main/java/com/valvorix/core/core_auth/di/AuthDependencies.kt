/*
 * Supplies the auth screens from the app: as ComponentDependencies it is registered by class and
 * found by authComponent, and DaggerAuthComponent reads its three values on every inject.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

interface AuthDependencies : ComponentDependencies {
    val authInteractor: AuthInteractor
    val appNavigator: AppNavigator
    val authorizedStatusInteractor: AuthorizedStatusInteractor
}
