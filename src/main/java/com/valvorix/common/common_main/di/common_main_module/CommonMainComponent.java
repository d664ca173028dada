/*
 * Wires the main screen's object graph with Dagger runtime classes. A builder takes one
 * CommonMainDependencies object, defaults the two modules, and returns a CommonMainApi
 * implementation. Its constructor builds every Provider once, in an order where each provider
 * exists before any factory that captures it. Outside values arrive through small wrapper
 * providers that call a dependencies getter on every get(), and module values arrive through
 * factories; only the push settings interactor and the app link handler are cached per component
 * via DoubleCheck. Four inject methods then fill fragments, the activity and the FCM service,
 * handing several values as Lazy so they are built on first use.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_main.di.application_modules.PushModule;
import com.valvorix.common.common_main.di.application_modules.PushModule_ProvideFcmNotificationsHelperFactory;
import com.valvorix.common.common_main.di.application_modules.PushModule_ProvidePushSettingsInteractorFactory;
import com.valvorix.common.common_main.di.application_modules.PushModule_ProvidePushSettingsRepositoryFactory;
import com.valvorix.common.common_main.presentation.BaseClubMainFragment;
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment;
import com.valvorix.common.common_main.presentation.CommonMainPresenter;
import com.valvorix.common.common_main.presentation.FlagmanFragmentInjector;
import com.valvorix.common.common_main.presentation.MainFragmentInjector;
import com.valvorix.common.common_main.presentation.control.ControlPresenter;
import com.valvorix.common.common_main.presentation.screen.MainActivity;
import com.valvorix.common.common_main.presentation.screen.MainActivityInjector;
import com.valvorix.common.common_main.presentation.screen.view_model.MainViewModelFactory;
import com.valvorix.common.common_main.presentation.view_model.PresenterViewModelFactory;
import com.valvorix.common.common_main.push.FCMService;
import com.valvorix.common.common_main.push.FcmServiceInjector;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Only the static builder() lives here. The working graph is the private nested
 * CommonMainComponentImpl, which callers receive typed as CommonMainApi.
 */
public abstract class CommonMainComponent {

    public static CommonMainComponentBuilder builder() {
        return new CommonMainComponentBuilder();
    }

    /**
     * Collects the inputs for one component. Each build() call creates a new
     * CommonMainComponentImpl with its own providers and its own DoubleCheck caches.
     */
    public static final class CommonMainComponentBuilder {

        /**
         * No builder method sets appModule or commonMainModule, so both are always the defaults
         * created in build().
         */
        private PushModule appModule;
        private CommonMainModule commonMainModule;
        private CommonMainDependencies dependencies;

        /**
         * Required before build(). A null argument throws NullPointerException here, at once
         * rather than at build time, and a second call replaces the earlier value.
         */
        public CommonMainComponentBuilder dependencies(CommonMainDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Private, so instances come only from CommonMainComponent.builder().
         */
        private CommonMainComponentBuilder() {
        }

        public CommonMainApi build() {
            // A second build() on the same builder reuses the PushModule and CommonMainModule from
            // the first, since they are no longer null. It still yields a separate component with
            // separate cached singletons.
            if (appModule == null) {
                this.appModule = new PushModule();
            }
            if (commonMainModule == null) {
                this.commonMainModule = new CommonMainModule();
            }
            // Throws IllegalStateException naming CommonMainDependencies if dependencies() was
            // never called. The modules need no such check because they were defaulted just above.
            Preconditions.checkBuilderRequirement(dependencies, CommonMainDependencies.class);
            return new CommonMainComponentImpl(appModule, commonMainModule, dependencies);
        }
    }

    /**
     * Holds the whole provider graph for one component. Every Provider field is assigned once in
     * initialize() and never reassigned, so all injections through this instance share the same
     * provider objects.
     */
    private static final class CommonMainComponentImpl extends CommonMainApi {

        /**
         * Kept for the inject helpers, which read values such as the router, the resource manager
         * and the app type holder straight from it on each injection rather than through a wrapper
         * provider.
         */
        private final CommonMainDependencies dependencies;
        private final CommonMainComponentImpl component = this;
        /**
         * Used by createPresentationPresenter, createControlPresenter and injectMainActivity2 to
         * call module methods directly, once per injection.
         */
        private final CommonMainModule module;
        /**
         * What each field holds is fixed by its assignment in initialize(), not by its name. For
         * example, retrofitProvider holds the push settings repository factory and
         * navigationDataProvider holds the screens counter factory.
         */
        private Provider errorHandlerProvider;
        private Provider analyticsProvider;
        private Provider contextProvider;
        private Provider authStateProvider;
        private Provider internationalDeepLinkParserProvider;
        private Provider deepLinkParserProvider;
        private Provider coreAdsDiProvider;
        private Provider deepLinkTagProvider;
        private Provider subscriptionsDomainProvider;
        private Provider adsDomainProvider;
        private Provider commonAppProvider;
        private Provider darkModeProvider;
        private Provider internationalDeepLinkTagParserProvider;
        private Provider deepLinkIntTagParserProvider;
        private Provider appLinkProvider;
        private Provider navigationProvider;
        private Provider appLinkParserProvider;
        private Provider languageProvider;
        private Provider mainViewModelProvider;
        private Provider appLinkRouterProvider;
        private Provider userDataProvider;
        private Provider presentationDataProvider;
        private Provider clientProvider;
        private Provider adsFacadeProvider;
        private Provider notificationProvider;
        private Provider appLinksProvider;
        private Provider interceptorProvider;
        private Provider adsDiProvider;
        private Provider retrofitProvider;
        private Provider navigationApiProvider;
        private Provider navigationDataProvider;
        private Provider settingsProvider;
        private Provider analyticsDiProvider;
        private Provider remoteSettingsDiProvider;
        private Provider commonRouterProvider;
        private Provider adsConfigProvider;
        private Provider pushServiceProvider;
        private Provider coreNetworkDiProvider;
        private Provider resultHandlerProvider;
        private Provider analyticsRouterProvider;
        private Provider languageDataProvider;
        private Provider utilsDiProvider;
        private Provider settingsDiProvider;
        private Provider presenterProvider;
        private Provider appTypeHolderProvider;
        private Provider coroutinesProvider;
        private Provider subscriptionsProvider;
        private Provider eventMediatorProvider;
        private Provider adsRepositoryProvider;
        private Provider authInteractorProvider;

        private CommonMainComponentImpl(
                PushModule appModuleParam,
                CommonMainModule commonMainModuleParam,
                CommonMainDependencies dependenciesParam) {
            // Both fields are set before initialize() runs. initialize() reads only its
            // parameters, but the inject helpers depend on these two fields.
            this.dependencies = dependenciesParam;
            this.module = commonMainModuleParam;
            initialize(appModuleParam, commonMainModuleParam, dependenciesParam);
        }

        // Builds the provider graph in dependency order.
        private void initialize(
                PushModule appModuleParam,
                CommonMainModule commonMainModuleParam,
                CommonMainDependencies dependenciesParam) {
            // Leaf providers come first. Each create() below stores the provider reference it is
            // given at that moment, so moving a create() above the assignment of a provider it
            // takes would hand null to that factory.
            coreNetworkDiProvider = new CoreNetworkDiProvider(dependenciesParam);
            this.resultHandlerProvider = new ResultHandlerProvider(dependenciesParam);
            // The push settings repository provider is not wrapped in DoubleCheck, so every get()
            // builds a new instance through the module.
            this.retrofitProvider = PushModule_ProvidePushSettingsRepositoryFactory.create(appModuleParam, coreNetworkDiProvider, resultHandlerProvider);
            // The utils and settings wrappers must exist before the cached push settings
            // interactor below captures them, along with the repository factory.
            this.utilsDiProvider = new UtilsDiProvider(dependenciesParam);
            this.settingsDiProvider = new SettingsDiProvider(dependenciesParam);
            // DoubleCheck.provider keeps the first interactor built, so the main view model
            // factory and the FCM service share one instance per component, even though the
            // repository factory it reads from is unscoped.
            this.clientProvider = DoubleCheck.provider(PushModule_ProvidePushSettingsInteractorFactory.create(appModuleParam, retrofitProvider, utilsDiProvider, settingsDiProvider));
            this.remoteSettingsDiProvider = new RemoteSettingsDiProvider(dependenciesParam);
            this.coroutinesProvider = new CoroutinesProvider(dependenciesParam);
            this.languageDataProvider = new LanguageDataProvider(dependenciesParam);
            this.subscriptionsProvider = new SubscriptionsProvider(dependenciesParam);
            // The main interactor factory is unscoped and receives the cached client provider
            // rather than the raw repository factory. Its seven other inputs are all assigned
            // above this line.
            this.presentationDataProvider = MainInteractorFactory.create(commonMainModuleParam, clientProvider, remoteSettingsDiProvider, utilsDiProvider, settingsDiProvider, coroutinesProvider, languageDataProvider, subscriptionsProvider);
            this.interceptorProvider = new InterceptorProvider(dependenciesParam);
            this.navigationDataProvider = ScreensCounterFactory.create(commonMainModuleParam, utilsDiProvider);
            this.analyticsRouterProvider = AnalyticsRouterFactory.create(commonMainModuleParam, utilsDiProvider);
            this.coreAdsDiProvider = new CoreAdsDiProvider(dependenciesParam);
            this.adsFacadeProvider = AdsInteractorFactory.create(commonMainModuleParam, coreAdsDiProvider);
            this.analyticsDiProvider = new AnalyticsDiProvider(dependenciesParam);
            // The analytics interactor provider is unscoped. It is shared by the main view model
            // factory, the presenter view model factory and the push helper factory, so it must be
            // assigned before all three.
            this.analyticsProvider = AnalyticsInteractorFactory.create(commonMainModuleParam, analyticsDiProvider);
            this.navigationApiProvider = new NavigationApiProvider(dependenciesParam);
            this.errorHandlerProvider = ErrorHandlerFactory.create(commonMainModuleParam, utilsDiProvider);
            this.settingsProvider = SettingsFactory.create(commonMainModuleParam, settingsDiProvider, resultHandlerProvider);
            this.userDataProvider = SettingsInteractorFactory.create(commonMainModuleParam, settingsDiProvider, resultHandlerProvider);
            this.subscriptionsDomainProvider = new SubscriptionsDomainProvider(dependenciesParam);
            // adsDiProvider holds the AdsDomainFactory output built from the core ads wrapper; it
            // is not the wrapper itself. The activity later receives it as a Lazy.
            this.adsDiProvider = AdsDomainFactory.create(commonMainModuleParam, coreAdsDiProvider);
            this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
            this.adsDomainProvider = new AdsDomainProvider(dependenciesParam);
            this.adsRepositoryProvider = new AdsRepositoryProvider(dependenciesParam);
            this.adsConfigProvider = new AdsConfigProvider(dependenciesParam);
            this.authInteractorProvider = new AuthInteractorProvider(dependenciesParam);
            this.notificationProvider = new NotificationProvider(dependenciesParam);
            // The main view model factory takes nineteen providers, so this line must stay after
            // every one of them is assigned. Among them only clientProvider caches its value at
            // this level.
            this.mainViewModelProvider = MainViewModelFactory.create(presentationDataProvider, interceptorProvider, navigationDataProvider, analyticsRouterProvider, adsFacadeProvider, analyticsProvider, clientProvider, navigationApiProvider, errorHandlerProvider, settingsProvider, userDataProvider, subscriptionsDomainProvider, adsDiProvider, eventMediatorProvider, adsDomainProvider, adsRepositoryProvider, adsConfigProvider, authInteractorProvider, notificationProvider);
            this.contextProvider = new ContextProvider(dependenciesParam);
            this.navigationProvider = NavigationModuleFactory.create(commonMainModuleParam);
            this.deepLinkTagProvider = InternationalDeepLinkFactory.create(commonMainModuleParam);
            // The module factories from here to the router take only the module, except the int
            // tag parser factory. That factory needs appTypeHolderProvider, so this wrapper is
            // assigned just before it.
            this.appTypeHolderProvider = new AppTypeHolderProvider(dependenciesParam);
            this.deepLinkIntTagParserProvider = DeepLinkIntTagParserFactory.create(commonMainModuleParam, appTypeHolderProvider);
            this.deepLinkParserProvider = DeepLinkParserFactory.create(commonMainModuleParam);
            this.internationalDeepLinkParserProvider = InternationalDeepLinkParserFactory.create(commonMainModuleParam);
            this.internationalDeepLinkTagParserProvider = InternationalDeepLinkTagParserFactory.create(commonMainModuleParam);
            this.appLinkProvider = AppLinkModuleFactory.create(commonMainModuleParam);
            this.languageProvider = LanguageModuleFactory.create(commonMainModuleParam);
            this.commonAppProvider = CommonAppFactory.create(commonMainModuleParam);
            this.darkModeProvider = DarkModeFactory.create(commonMainModuleParam);
            this.authStateProvider = AuthStateFactory.create(commonMainModuleParam);
            // The app link router factory takes eleven providers, all assigned just above. None of
            // the eleven is cached, so any repeated get() on one of them goes back to its factory.
            this.appLinkRouterProvider = AppLinkRouterFactory.create(commonMainModuleParam, navigationProvider, deepLinkTagProvider, deepLinkIntTagParserProvider, deepLinkParserProvider, internationalDeepLinkParserProvider, internationalDeepLinkTagParserProvider, appLinkProvider, languageProvider, commonAppProvider, darkModeProvider, authStateProvider);
            // Chain for the activity's app links: router factory, then parser factory, then
            // AppLinkFactory. Only the final handler is cached by DoubleCheck, so after its first
            // get() every injection gets that same handler, and this path does not consult the
            // parser and router factories again.
            this.appLinkParserProvider = AppLinkParserFactory.create(commonMainModuleParam, appLinkRouterProvider, appTypeHolderProvider);
            this.appLinksProvider = DoubleCheck.provider(AppLinkFactory.create(commonMainModuleParam, navigationApiProvider, contextProvider, appLinkParserProvider, appTypeHolderProvider));
            // Unscoped, but the activity receives it through DoubleCheck.lazy, so each activity
            // instance builds at most one router, on first use.
            this.commonRouterProvider = CommonRouterFactory.create(commonMainModuleParam);
            // Used by both fragment injectors. Because it is unscoped, each injected fragment's
            // Lazy produces its own view model factory.
            this.presenterProvider = PresenterViewModelFactory.create(analyticsProvider, eventMediatorProvider, navigationApiProvider);
            // The push helper factory reads the context and analytics providers, both assigned
            // earlier. The FCM service reaches it only through a Lazy.
            this.pushServiceProvider = PushModule_ProvideFcmNotificationsHelperFactory.create(appModuleParam, contextProvider, analyticsProvider);
        }

        @Override
        public void injectClubMainFragment(BaseClubMainFragment baseClubMainFragment) {
            // The helper's return value is dropped; the fragment is filled in place.
            injectBaseClubMainFragment(baseClubMainFragment);
        }

        /**
         * Each call asks the module for a new CommonMainPresenter and ControlPresenter rather than
         * a cached one. Only the view model factory is deferred behind a Lazy.
         */
        private BaseClubMainFragment injectBaseClubMainFragment(BaseClubMainFragment instance) {
            MainFragmentInjector.injectCommonMainPresenter(instance, createPresentationPresenter());
            MainFragmentInjector.injectControlPresenter(instance, createControlPresenter());
            MainFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(presenterProvider));
            return instance;
        }

        private CommonMainPresenter createPresentationPresenter() {
            // getResourceManager() is checked with checkNotNullFromComponent, so a null from the
            // dependencies throws NullPointerException before the module is called.
            return CommonMainPresenterProvider.provideCommonMainPresenter(module, Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()));
        }

        private ControlPresenter createControlPresenter() {
            // Two null checks run here: first on the app type holder from dependencies, then on
            // the controller the module returns. Either null throws NullPointerException, leaving
            // the fragment partly injected, because the common main presenter was already set.
            return Preconditions.checkNotNullFromProvides(module.provideBottomNavigationViewController(Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
        }

        @Override
        public void injectFlagmanMainFragment(BaseFlagmanMainFragment baseFlagmanMainFragment) {
            injectBaseFlagmanMainFragment(baseFlagmanMainFragment);
        }

        private BaseFlagmanMainFragment injectBaseFlagmanMainFragment(BaseFlagmanMainFragment instance) {
            // The flagman fragment gets only the view model factory, none of the presenters the
            // club fragment receives.
            FlagmanFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(presenterProvider));
            return instance;
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        private MainActivity injectMainActivity2(MainActivity instance) {
            // Injections run top to bottom and each dependencies getter is null-checked. A null
            // from a later getter, such as getDarkModeDetector(), throws after the router and the
            // earlier fields are already set on the activity.
            MainActivityInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.getRouter()));
            // The main view model factory is unscoped, so DoubleCheck.lazy gives this activity its
            // own instance, built once on the first get().
            MainActivityInjector.injectViewModelFactory(instance, DoubleCheck.lazy(mainViewModelProvider));
            MainActivityInjector.injectAdsControl2(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsPresentationHandler()));
            MainActivityInjector.injectAdsPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsPresentationController()));
            MainActivityInjector.injectLanguageManager(instance, Preconditions.checkNotNullFromComponent(dependencies.getLanguageProvider()));
            // The Lazy builds the AdsDomainFactory result once per activity, on first access.
            MainActivityInjector.injectCoreAdsDi(instance, DoubleCheck.lazy(adsDiProvider));
            // appLinksProvider is already cached, so this Lazy and every other activity's Lazy
            // return the same AppLinkHandler while this component lives.
            MainActivityInjector.injectAppLinks(instance, DoubleCheck.lazy(appLinksProvider));
            MainActivityInjector.injectCommonRouter(instance, DoubleCheck.lazy(commonRouterProvider));
            MainActivityInjector.injectAdsControl(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsPresentationRegistry()));
            MainActivityInjector.injectDarkModeDetector(instance, Preconditions.checkNotNullFromComponent(dependencies.getDarkModeDetector()));
            // Despite its name, injectAppTypeHolderFromModule takes the module's update controller;
            // the app-type holder comes from the dependencies.
            MainActivityInjector.injectAppTypeHolderFromModule(instance, Preconditions.checkNotNullFromProvides(module.provideAppUpdateViewController()));
            // The holder is fetched from dependencies directly, not through appTypeHolderProvider,
            // with the same null check.
            MainActivityInjector.injectAppTypeHolder(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
            return instance;
        }

        @Override
        public void injectFcmService(FCMService fCMService) {
            injectFcmService2(fCMService);
        }

        private FCMService injectFcmService2(FCMService instance) {
            // Both values are Lazy, so neither the push helper nor the client is created when the
            // service is injected, only when it first reads them. The client Lazy returns the
            // component-wide cached interactor.
            FcmServiceInjector.injectPushService(instance, DoubleCheck.lazy(pushServiceProvider));
            FcmServiceInjector.injectClient(instance, DoubleCheck.lazy(clientProvider));
            return instance;
        }

        /**
         * Each wrapper provider below forwards get() to one CommonMainDependencies getter without
         * caching. checkNotNullFromComponent throws NullPointerException if that getter returns
         * null, so a missing upstream value surfaces only when something first asks for it.
         */
        private static final class CoreNetworkDiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            CoreNetworkDiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public NetworkSourcesAccess get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCoreNetworkDi());
            }
        }

        /**
         * Read by the push settings repository factory and by both settings factories.
         */
        private static final class ResultHandlerProvider implements Provider {

            private final CommonMainDependencies dependencies;

            ResultHandlerProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
            }
        }

        /**
         * Read by the push settings interactor, main interactor, screens counter, analytics router
         * and error handler factories.
         */
        private static final class UtilsDiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            UtilsDiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public CommonUtilsDependencies get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCommonUtilsDi());
            }
        }

        /**
         * Read by the push settings interactor, main interactor and both settings factories.
         */
        private static final class SettingsDiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            SettingsDiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public CoreSettingsGraph get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSettingsDi());
            }
        }

        private static final class RemoteSettingsDiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            RemoteSettingsDiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public RemoteSettingsGraph get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettingsDi());
            }
        }

        private static final class CoroutinesProvider implements Provider {

            private final CommonMainDependencies dependencies;

            CoroutinesProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public CoroutineScopeProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCoroutines());
            }
        }

        private static final class LanguageDataProvider implements Provider {

            private final CommonMainDependencies dependencies;

            LanguageDataProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public LanguageRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getLanguageSettings());
            }
        }

        private static final class SubscriptionsProvider implements Provider {

            private final CommonMainDependencies dependencies;

            SubscriptionsProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public SubscriptionsRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsRepository());
            }
        }

        private static final class InterceptorProvider implements Provider {

            private final CommonMainDependencies dependencies;

            InterceptorProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public HeaderInterceptorProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkInterceptor());
            }
        }

        /**
         * Feeds both the ads interactor factory and the ads domain factory.
         */
        private static final class CoreAdsDiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            CoreAdsDiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public CoreAdsDi get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsDi());
            }
        }

        private static final class AnalyticsDiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            AnalyticsDiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AnalyticsComponent get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsDi());
            }
        }

        /**
         * Shared by the main view model factory, the app link handler factory and the presenter
         * view model factory.
         */
        private static final class NavigationApiProvider implements Provider {

            private final CommonMainDependencies dependencies;

            NavigationApiProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigationApi());
            }
        }

        private static final class SubscriptionsDomainProvider implements Provider {

            private final CommonMainDependencies dependencies;

            SubscriptionsDomainProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public SubscriptionsInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsInteractor());
            }
        }

        /**
         * Shared by the main view model factory and the presenter view model factory.
         */
        private static final class EventMediatorProvider implements Provider {

            private final CommonMainDependencies dependencies;

            EventMediatorProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class AdsDomainProvider implements Provider {

            private final CommonMainDependencies dependencies;

            AdsDomainProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AdsInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsInteractor());
            }
        }

        private static final class AdsRepositoryProvider implements Provider {

            private final CommonMainDependencies dependencies;

            AdsRepositoryProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public GetCatfishAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsRepository());
            }
        }

        private static final class AdsConfigProvider implements Provider {

            private final CommonMainDependencies dependencies;

            AdsConfigProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AdsConfigInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsBlockManager());
            }
        }

        private static final class AuthInteractorProvider implements Provider {

            private final CommonMainDependencies dependencies;

            AuthInteractorProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AuthInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAuthInteractor());
            }
        }

        private static final class NotificationProvider implements Provider {

            private final CommonMainDependencies dependencies;

            NotificationProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAuthNotification());
            }
        }

        /**
         * Feeds the app link handler factory and the push helper factory.
         */
        private static final class ContextProvider implements Provider {

            private final CommonMainDependencies dependencies;

            ContextProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getContext());
            }
        }

        /**
         * Read by the int tag parser, app link parser and app link handler factories. The inject
         * helpers call getAppTypeHolder() directly instead.
         */
        private static final class AppTypeHolderProvider implements Provider {

            private final CommonMainDependencies dependencies;

            AppTypeHolderProvider(CommonMainDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            }
        }
    }
}
