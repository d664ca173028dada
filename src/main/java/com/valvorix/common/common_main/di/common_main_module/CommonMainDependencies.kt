/*
 * Declares, as read-only properties, every object the common_main graph takes from outside. These
 * include core graphs such as network, settings, remote settings, analytics and ads, the common
 * utilities graph, and single objects such as the Cicerone navigator holder and the language,
 * subscription, auth and ads interactors.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsControl2
import com.valvorix.core.core_ads.presentation.control.AdsPresenter
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import com.valvorix.module_injector.ComponentDependencies

/**
 * Everything common_main needs from outside its own graph. Implementations must supply every
 * member, and the component resolves these by return type, so two members with the same type would
 * clash.
 */
interface CommonMainDependencies : ComponentDependencies {
    val adsBlockManager: AdsConfigInteractor

    /**
     * The property names do not follow their types: adsPresentationController is AdsControl2,
     * adsPresentationRegistry is AdsControl and adsPresentationHandler is AdsPresenter, so choose
     * members by type.
     */
    val adsPresentationController: AdsControl2

    val subscriptionsInteractor: SubscriptionsInteractor

    val adsPresentationHandler: AdsPresenter

    /**
     * This is the whole common utilities graph, declared alongside single members such as
     * resultHandler, resourceManager and eventMediator below.
     */
    val commonUtilsDi: CommonUtilsDependencies

    /**
     * A Cicerone NavigatorHolder, where a screen attaches its navigator while it is visible and
     * detaches it afterwards; the name router does not match that type.
     */
    val router: NavigatorHolder

    val adsPresentationRegistry: AdsControl

    val adsInteractor: AdsInteractor

    val adsDi: CoreAdsDi

    val facebookInteractor: FacebookDataProvider

    /**
     * Supplies the network header interceptor as its own member, next to coreNetworkDi.
     */
    val networkInterceptor: HeaderInterceptorProvider

    val languageProvider: LanguageManager

    val resultHandler: ResultHandler

    val context: Context

    val navigationApi: AppNavigator

    val mainFragmentStarter: MainFragmentStarter

    val resourceManager: ResourceManager

    val eventMediator: EventMediator

    val languageSettings: LanguageRepository

    val subscriptionsRepository: SubscriptionsRepository

    val appTypeHolder: AppTypeHolder

    val remoteSettingsDi: RemoteSettingsGraph

    val analyticsDi: AnalyticsComponent

    /**
     * Typed as GetCatfishAdInteractor despite the repository name, so callers get only that
     * interactor's API.
     */
    val adsRepository: GetCatfishAdInteractor

    val authNotification: AuthorizedStatusInteractor

    val darkModeDetector: DarkModeDetector

    val coreNetworkDi: NetworkSourcesAccess

    val authInteractor: AuthInteractor

    val settingsDi: CoreSettingsGraph

    val coroutines: CoroutineScopeProvider
}
