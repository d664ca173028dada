/*
 * Bridges the app's core graphs into the auth core. Each property fetches its object from the
 * network, settings or common-utils graph at the moment it is read. authInteractor builds an auth
 * core component from this same object, so that component reads the other properties from here.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_auth.di.AuthCoreComponent
import com.valvorix.core.core_auth.di.AuthCoreDependencies
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * What the auth core takes, and what the sign-in screens take (the app registers this object under
 * AuthDependencies): their AuthInteractor is the one of the process's auth core.
 */
class AuthCoreDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    profileTabNavigation: ProfileTabNavigation,
    override val appNavigator: AppNavigator,
    context: Context,
    userApi: UserApi
) : AuthCoreDependencies, AuthDependencies {

    /**
     * A custom getter, so provideAuthNetworkSource runs on every read.
     */
    override val authNetworkSource: AuthNetworkSource
        get() = networkCoreApi.provideAuthNetworkSource()

    /**
     * Read from settingsCoreApi each time; no copy is kept.
     */
    override val userDataLocalSource: UserDataLocalSource
        get() = settingsCoreApi.userSettings

    /**
     * The common-utils notification manager serves as the AuthorizedStatusInteractor.
     */
    override val authorizedStatusInteractor: AuthorizedStatusInteractor
        get() = commonUtilsApi.notificationManager

    /**
     * Each read calls AuthCoreComponent.create(this) anew, passing this object as the
     * AuthCoreDependencies.
     */
    override val authInteractor: AuthInteractor
        get() = AuthCoreComponent.create(this).authInteractor
}
