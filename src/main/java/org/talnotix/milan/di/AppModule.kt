/*
 * Supplies the app-specific bindings for the component. It assembles the user data migration and
 * the app initializer from the dependency APIs, and it exposes one CommonMainDependencies object
 * to the shared main module. It also provides the push settings, the main fragment starter and the
 * package name. None of these provider methods carries a scope annotation, so each request builds
 * a new object.
 */
package org.talnotix.milan.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_main.migration.IntUserDataMigrationImpl
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_main.presentation.app.AppInitializerImpl
import com.valvorix.common.common_models.domain.app.AppType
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
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import dagger.Module
import dagger.Provides
import org.talnotix.milan.ui.MainFragment

@Module
class AppModule {

    /**
     * Builds the migration from the Context bound in the component builder, plus the user
     * repository, user settings and dispatcher provider taken from three separate APIs.
     * provideAppInitializer below consumes the result.
     */
    @Provides
    fun provideUserDataMigration(
        context: Context,
        commonUtilsApi: CommonUtilsDependencies,
        userApi: UserApi,
        settingsCoreApi: CoreSettingsGraph
    ): IntUserDataMigration {
        return IntUserDataMigrationImpl(
            context = context,
            userRepository = userApi.userRepository,
            userSettings = settingsCoreApi.userSettings,
            dispatchers = commonUtilsApi.dispatcherProvider
        )
    }

    /**
     * Wires the initializer that App drives through initializeDependencies, setup and start. The
     * ads repository serves as the first-launch checker and the subscriptions interactor as the
     * push-topic checker. The header interceptor is requested from the network API once, when the
     * initializer is built, and the app type holder is read from the common utils API.
     */
    @Provides
    fun provideAppInitializer(
        settingsCoreApi: CoreSettingsGraph,
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        adsCoreApi: CoreAdsDi,
        languagesProvider: LanguageRepository,
        subscriptionsCoreApi: SubscriptionsGraph,
        intUserDataMigration: IntUserDataMigration,
    ): AppInitializer = AppInitializerImpl(
        firstLaunchChecker = adsCoreApi.adsRepository,
        pushTopicsChecker = subscriptionsCoreApi.subscriptionsInteractor,
        networkSourcesAccess = settingsCoreApi,
        commonUtilsApi = commonUtilsApi,
        headerInterceptor = networkCoreApi.provideInterceptor(),
        languagesProvider = languagesProvider,
        userDataMigration = intUserDataMigration,
        appTypeHolder = commonUtilsApi.appTypeHolder
    )

    /**
     * Adapts many separate APIs into the single CommonMainDependencies interface. Properties with
     * an initialiser capture their value once, when this object is created. Properties with get()
     * call into the backing API on every read, so they return whatever that API gives at that
     * moment.
     */
    @Provides
    fun provideCommonMainDependencies(
        applicationContext: Context,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        commonUtilsApi: CommonUtilsDependencies,
        remoteSettingsCoreApi: RemoteSettingsGraph,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        navigatorHolder: NavigatorHolder,
        appNavigator: AppNavigator,
        mainFragmentStarter: MainFragmentStarter,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        languagesProvider: LanguageRepository,
        facebookDataProvider: FacebookDataProvider,
        adsApi: AdsApi,
        subscriptionsApi: SubscriptionsApi,
        authCoreApi: AuthCoreApi
    ): CommonMainDependencies = object : CommonMainDependencies {
        override val context: Context = applicationContext

        // This is a getter, so provideInterceptor() runs on each read instead of once.
        override val networkInterceptor: HeaderInterceptorProvider
            get() = networkCoreApi.provideInterceptor()

        override val settingsDi: CoreSettingsGraph = settingsCoreApi

        override val languageSettings: LanguageRepository = languagesProvider

        override val commonUtilsDi: CommonUtilsDependencies = commonUtilsApi

        override val remoteSettingsDi: RemoteSettingsGraph = remoteSettingsCoreApi

        // eventMediator, appTypeHolder, languageProvider, resourceManager, resultHandler,
        // coroutines and darkModeDetector are all read from CommonUtilsDependencies on each
        // access.
        override val eventMediator: EventMediator
            get() = commonUtilsApi.eventMediator

        override val adsDi: CoreAdsDi = adsCoreApi

        override val analyticsDi: AnalyticsComponent = analyticsCoreApi

        override val router: NavigatorHolder = navigatorHolder

        override val navigationApi: AppNavigator = appNavigator

        // The value is the MainFragmentStarter injected as a parameter, which
        // provideMainFragmentStarter below supplies.
        override val mainFragmentStarter: MainFragmentStarter = mainFragmentStarter

        override val appTypeHolder: AppTypeHolder
            get() = commonUtilsApi.appTypeHolder

        override val subscriptionsInteractor: SubscriptionsInteractor
            get() = subscriptionsApi.subscriptionsRepository

        override val subscriptionsRepository: SubscriptionsRepository
            get() = subscriptionsApi.subscriptionsUpdateUseCase

        override val adsRepository: AdsRepository
            get() = adsApi.adsRepository

        override val languageProvider: LanguageManager
            get() = commonUtilsApi.languageManager

        // facebookDataProvider comes from FacebookDataModule, the second module of the component.
        override val facebookInteractor: FacebookDataProvider
            get() = facebookDataProvider

        override val adsInteractor: AdsInteractor
            get() = adsApi.adsInteractor

        // Both auth members are read from AuthCoreApi on each access.
        override val authNotification: AuthorizedStatusInteractor
            get() = authCoreApi.authorizedStatusInteractor

        override val authInteractor: AuthInteractor
            get() = authCoreApi.authInteractor

        // The three presentation members come from CoreAdsDi, while adsRepository, adsInteractor
        // and adsBlockManager come from AdsApi.
        override val adsPresentationHandler: AdsPresenter
            get() = adsCoreApi.adsPresenter

        override val adsPresentationController: AdsControl2
            get() = adsCoreApi.adsPresentationController

        override val adsPresentationRegistry: AdsControl
            get() = adsCoreApi.adsControl

        override val adsBlockManager: AdsConfigInteractor
            get() = adsApi.adsConfigInteractor

        override val resourceManager: ResourceManager
            get() = commonUtilsApi.resourceManager

        override val resultHandler: ResultHandler
            get() = commonUtilsApi.resultHandler

        override val coroutines: CoroutineScopeProvider
            get() = commonUtilsApi.coroutineScopeProvider

        override val darkModeDetector: DarkModeDetector
            get() = commonUtilsApi.darkModeDetector

        override val coreNetworkDi: NetworkSourcesAccess = networkCoreApi
    }

    /**
     * AppNetworkSettings holds no state, so the new copy built for each request behaves the same
     * as any other.
     */
    @Provides
    fun provideAppNetworkSettings(): AppPushSubscriptionsSettings {
        return AppNetworkSettings()
    }

    /**
     * A new MainFragmentStarterImpl is built for each request; it holds no state.
     */
    @Provides
    fun provideMainFragmentStarter(): MainFragmentStarter {
        return MainFragmentStarterImpl()
    }

    /**
     * Binds a bare String with no qualifier, so any injection point in this component that asks
     * for an unqualified String receives this package name, the same literal App passes to start.
     */
    @Provides
    fun provideAppPackageName(): String {
        return "org.talnotix.milan"
    }

    /**
     * Only route and startScreen are forwarded to MainFragment.newInstance; the event,
     * footerPlaceHolderHeight and language arguments are not read.
     */
    private class MainFragmentStarterImpl : MainFragmentStarter {
        override fun create(
            route: Int?,
            event: Boolean?,
            footerPlaceHolderHeight: Long?,
            language: String?,
            startScreen: Any?
        ): Fragment {
            // startScreen is passed unchanged as liveStartScreenJson, and route may stay null, as
            // the interface allows.
            return MainFragment.newInstance(
                route = route,
                liveStartScreenJson = startScreen,
            )
        }
    }

    /**
     * A fixed push configuration with one subscription topic, push reported as disabled and no
     * ignored topics.
     */
    class AppNetworkSettings : AppPushSubscriptionsSettings {
        override fun subscriptionTopics(): List<String> {
            // This is always a one-element list, and its single id comes from AppType.AC_MILAN.
            return listOf(AppType.AC_MILAN.appId)
        }

        override fun isPushEnabled(): Boolean {
            // Returns a constant false no matter which topics subscriptionTopics lists.
            return false
        }

        /**
         * An empty list, so no topic is excluded.
         */
        override fun ignoredTopics(): List<String> {
            return emptyList()
        }
    }
}
