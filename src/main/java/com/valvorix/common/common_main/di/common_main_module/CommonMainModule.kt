/*
 * Supplies the main screen's graph: deep-link and app-link parsing, the main activity interactor,
 * update and feedback presenters, analytics, and pass-throughs of shared utilities from
 * CommonUtilsDependencies and CoreAdsDi. Deep links flow through eleven parser instances into
 * DeepLinkNavigator, which serves as DeepLinkRouter. AppLinkParser wraps that router, and
 * AppLinksHandlerImpl wraps the parser together with AppNavigator. MainActivityInteractor combines
 * settings sources with PushModule's PushSettingsInteractor. No provider is scoped, so each
 * request reruns its method.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractorImpl
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler
import com.valvorix.common.common_main.navigation.app_links.AppLinkParser
import com.valvorix.common.common_main.navigation.app_links.AppLinksHandlerImpl
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkNavigator
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.InternationalDeepLinkTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagTabsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser
import com.valvorix.common.common_main.presentation.CommonMainPresenter
import com.valvorix.common.common_main.presentation.control.BottomNavigationContextMenuViewControllerImpl
import com.valvorix.common.common_main.presentation.control.ControlPresenter
import com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter
import com.valvorix.common.common_main.presentation.feedback.impl.FeedbackPresenterImpl
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController
import com.valvorix.common.common_main.presentation.update.AppUpdateViewControllerImpl
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import dagger.Module
import dagger.Provides

@Module
class CommonMainModule {

    /**
     * Returns the object CommonUtilsDependencies already holds instead of building one, so every
     * injected ScreensCounter is whatever that property yields.
     */
    @Provides
    fun provideScreensCounter(commonUtilsApi: CommonUtilsDependencies): ScreensCounter {
        return commonUtilsApi.screensCounter
    }

    /**
     * Binds AdsUseCase here and AdsRepository below by reading properties of CoreAdsDi, so both
     * come from the ads core graph rather than being built in this module.
     */
    @Provides
    fun provideAdsSettings(adsCoreApi: CoreAdsDi): AdsUseCase {
        return adsCoreApi.adsUseCase
    }

    @Provides
    fun provideAdsRepository(adsCoreApi: CoreAdsDi): AdsRepository {
        return adsCoreApi.adsRepository
    }

    /**
     * Needs the DeepLinkRouter from provideDeepLinkRouter, so asking for AppLinkParser first
     * builds all eleven deep-link parsers and the navigator.
     */
    @Provides
    fun provideAppLinkParser(
        deepLinkRouter: DeepLinkRouter,
        appTypeHolder: AppTypeHolder
    ): AppLinkParser {
        return AppLinkParser(
            deepLinkRouter = deepLinkRouter,
            appTypeHolder = appTypeHolder
        )
    }

    /**
     * The dynamic-links host is read from a string resource through the injected Context at each
     * provision, and the handler receives it as a plain String.
     */
    @Provides
    fun provideAppLinksHandler(
        appNavigator: AppNavigator,
        context: Context,
        appLinkParser: AppLinkParser,
        appTypeHolder: AppTypeHolder
    ): AppLinkHandler {
        return AppLinksHandlerImpl(
            appLinkParser = appLinkParser,
            appNavigator = appNavigator,
            dynamicLinksHost = context.getString(R.string.dynamic_links_host),
            appTypeHolder = appTypeHolder,
        )
    }

    /**
     * A new update view controller with no dependencies is returned on every request.
     */
    @Provides
    fun provideAppUpdateViewController(): AppUpdateViewController {
        return AppUpdateViewControllerImpl()
    }

    /**
     * ControlPresenter is bound to the bottom navigation context menu controller, which receives
     * the app type holder.
     */
    @Provides
    fun provideBottomNavigationViewController(
        appTypeHolder: AppTypeHolder
    ): ControlPresenter {
        return BottomNavigationContextMenuViewControllerImpl(appTypeHolder = appTypeHolder)
    }

    @Provides
    fun provideResourceHelper(resourceManager: ResourceManager): CommonMainPresenter {
        return CommonMainPresenter(resourceManager = resourceManager)
    }

    @Provides
    fun provideDeepLinkIntBlogParser(): InternationalDeepLinkParser {
        return InternationalDeepLinkParser()
    }

    @Provides
    fun provideDeepLinkIntNewsParser(): InternationalDeepLinkTagParser {
        return InternationalDeepLinkTagParser()
    }

    /**
     * The parser receives the appType value read at provision time, not the holder itself.
     */
    @Provides
    fun provideDeepLinkIntTagParser(appTypeHolder: AppTypeHolder): DeepLinkIntTagParser {
        return DeepLinkIntTagParser(appType = appTypeHolder.appType)
    }

    @Provides
    fun provideDeepLinkProfileParser(): DeepLinkParser {
        return DeepLinkParser()
    }

    /**
     * Takes eleven parsers: seven ua_by parsers, three international ones and DeepLinkParser, each
     * built by a no-argument provider in this module.
     */
    @Provides
    fun provideDeepLinkRouter(
        deepLinkUaByTagParser: DeepLinkUaByTagParser,
        deepLinkUaByBlogsParser: DeepLinkUaByBlogsParser,
        deepLinkIntTagParser: DeepLinkIntTagParser,
        deepLinkProfileParser: DeepLinkParser,
        deepLinkIntBlogParser: InternationalDeepLinkParser,
        deepLinkIntNewsParser: InternationalDeepLinkTagParser,
        deepLinkUaByNewsParser: DeepLinkUaByNewsParser,
        deepLinkUaByMatchParser: DeepLinkUaByMatchParser,
        deepLinkUaByTagTabsParser: DeepLinkUaByTagTabsParser,
        deepLinkUaByPostParser: DeepLinkUaByPostParser,
        deepLinkUaByUserBlogParser: DeepLinkUaByUserBlogParser
    ): DeepLinkRouter {
        // The arguments are passed by position, so their order here must match the order of
        // DeepLinkNavigator's constructor parameters. Reordering one side without the other either
        // breaks compilation or changes which parser fills which slot.
        return DeepLinkNavigator(
            deepLinkUaByTagParser,
            deepLinkUaByBlogsParser,
            deepLinkIntTagParser,
            deepLinkProfileParser,
            deepLinkIntBlogParser,
            deepLinkIntNewsParser,
            deepLinkUaByNewsParser,
            deepLinkUaByMatchParser,
            deepLinkUaByTagTabsParser,
            deepLinkUaByPostParser,
            deepLinkUaByUserBlogParser
        )
    }

    /**
     * This provider and the parser providers after it take no arguments and return a new parser on
     * each call.
     */
    @Provides
    fun provideDeepLinkUaByMatchParser(): DeepLinkUaByMatchParser {
        return DeepLinkUaByMatchParser()
    }

    @Provides
    fun provideDeepLinkUaByNewsParser(): DeepLinkUaByNewsParser {
        return DeepLinkUaByNewsParser()
    }

    @Provides
    fun provideDeepLinkUaByPostParser(): DeepLinkUaByPostParser {
        return DeepLinkUaByPostParser()
    }

    @Provides
    fun provideDeepLinkUaByBlogsParser(): DeepLinkUaByBlogsParser {
        return DeepLinkUaByBlogsParser()
    }

    @Provides
    fun provideDeepLinkUaByTagParser(): DeepLinkUaByTagParser {
        return DeepLinkUaByTagParser()
    }

    @Provides
    fun provideDeepLinkUaByTagTabsParser(): DeepLinkUaByTagTabsParser {
        return DeepLinkUaByTagTabsParser()
    }

    @Provides
    fun provideDeepLinkUaByUserBlogParser(): DeepLinkUaByUserBlogParser {
        return DeepLinkUaByUserBlogParser()
    }

    /**
     * Like the screens counter, the shake detector is the instance CommonUtilsDependencies holds,
     * not a new one.
     */
    @Provides
    fun provideShakeDetector(commonUtilsApi: CommonUtilsDependencies): ShakeDetector {
        return commonUtilsApi.shakeDetector
    }

    /**
     * Returns the shared dispatcherProvider from CommonUtilsDependencies.
     * provideMainActivityInteractor below reads the same property directly instead of going
     * through this binding.
     */
    @Provides
    fun provideAppScopeProvider(commonUtilsApi: CommonUtilsDependencies): DispatcherProvider {
        return commonUtilsApi.dispatcherProvider
    }

    /**
     * FeedbackPresenterImpl needs no dependencies and is built new on each request.
     */
    @Provides
    fun provideFeedbackPresenter(): FeedbackPresenter {
        return FeedbackPresenterImpl()
    }

    /**
     * The Get and Save interactors both receive getMainSettings() from CoreSettingsGraph and the
     * same injected ResultHandler binding.
     */
    @Provides
    fun provideGetLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: CoreSettingsGraph,
        resultHandler: ResultHandler
    ): GetLatestUpdateAttemptAppVersionInteractor {
        return GetLatestUpdateAttemptAppVersionInteractorImpl(
            mainSettings = settingsCoreApi.getMainSettings(),
            resultHandler = resultHandler
        )
    }

    /**
     * Wraps the analytics object from AnalyticsComponent. PushModule's FcmNotificationsHelper
     * takes this binding.
     */
    @Provides
    fun provideAnalyticsInteractor(
        analyticsCoreApi: AnalyticsComponent
    ): AnalyticsInteractor {
        return AnalyticsInteractorImpl(
            analytics = analyticsCoreApi.getAnalytics()
        )
    }

    /**
     * A request here first resolves PushSettingsInteractor, which in turn runs
     * providePushSettingsRepository in PushModule, so those two providers run before this body.
     * CoroutineScopeProvider, LanguageRepository and SubscriptionsRepository have no provider in
     * either module of CommonMainApi, so Dagger must resolve them elsewhere in the graph and fails
     * the build if it cannot.
     */
    @Provides
    fun provideMainActivityInteractor(
        pushSettingsInteractor: PushSettingsInteractor,
        remoteSettingsCoreApi: RemoteSettingsGraph,
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        appScopeProvider: CoroutineScopeProvider,
        languagesProvider: LanguageRepository,
        hasUserActiveSubscriptionInteractor: SubscriptionsRepository
    ): MainActivityInteractor {
        // The main, network and remote settings sources are fetched from their graphs on each
        // provision, and hasUserActiveSubscriptionInteractor receives the SubscriptionsRepository
        // as is.
        return MainActivityInteractorImpl(
            mainSettings = settingsCoreApi.getMainSettings(),
            pushSettingsInteractor = pushSettingsInteractor,
            remoteSettingsSource = remoteSettingsCoreApi.getRemoteSettings(),
            networkSettingSource = settingsCoreApi.getNetworkSettings(),
            dispatcherProvider = commonUtilsApi.dispatcherProvider,
            languagesProvider = languagesProvider,
            appScopeProvider = appScopeProvider,
            hasUserActiveSubscriptionInteractor = hasUserActiveSubscriptionInteractor
        )
    }

    @Provides
    fun provideSaveLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: CoreSettingsGraph,
        resultHandler: ResultHandler
    ): SaveLatestUpdateAttemptAppVersionInteractor {
        // Like the Get interactor, this builds a new instance on each request over
        // getMainSettings() and the injected ResultHandler.
        return SaveLatestUpdateAttemptAppVersionInteractorImpl(
            mainSettings = settingsCoreApi.getMainSettings(),
            resultHandler = resultHandler
        )
    }
}
