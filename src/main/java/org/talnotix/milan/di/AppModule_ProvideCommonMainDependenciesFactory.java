/*
 * A Dagger factory that assembles the CommonMainDependencies object through
 * AppModule.provideCommonMainDependencies from sixteen injected values. The constructor and create
 * keep the module and the sixteen providers without resolving any of them. get resolves every
 * provider in parameter order and hands the results, with the module, to the static
 * provideCommonMainDependencies. That method calls the module and rejects a null result, so get
 * never returns null. The factory caches nothing itself; DaggerAppComponent wraps it in
 * DoubleCheck, which gives one shared instance per component.
 */
package org.talnotix.milan.di;

import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsProvider;
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_auth.di.AuthCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CommonMainDependencies from AppModule.provideCommonMainDependencies.
 */
public final class AppModule_ProvideCommonMainDependenciesFactory implements Factory<CommonMainDependencies> {
    private final AppModule module;
    /**
     * This is resolved first in get, so if getting the Context throws, no other provider is asked.
     */
    private final Provider<Context> applicationContextProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    /**
     * These two slots take exactly the types that AppModule_ProvideClockFactory and
     * AppModule_ProvideSchedulerFactory yield. DaggerAppComponent passes its clockProvider and
     * schedulerProvider here.
     */
    private final Provider<MainFragmentStarter> mainFragmentStarterProvider;
    private final Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider;
    private final Provider<LanguageRepository> languagesProviderProvider;
    private final Provider<FacebookDataProvider> facebookDataProviderProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<SubscriptionsProvider> subscriptionsApiProvider;
    private final Provider<AuthCoreApi> authCoreApiProvider;

    /**
     * Providers are bound by position. The sixteen after the module must come in the same order in
     * which provideCommonMainDependencies lists its values, and get unpacks them in that order.
     */
    public AppModule_ProvideCommonMainDependenciesFactory(AppModule module, Provider<Context> applicationContextProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<FacebookDataProvider> facebookDataProviderProvider, Provider<AdsApi> adsApiProvider, Provider<SubscriptionsProvider> subscriptionsApiProvider, Provider<AuthCoreApi> authCoreApiProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.mainFragmentStarterProvider = mainFragmentStarterProvider;
        this.appPushSubscriptionsSettingsProvider = appPushSubscriptionsSettingsProvider;
        this.languagesProviderProvider = languagesProviderProvider;
        this.facebookDataProviderProvider = facebookDataProviderProvider;
        this.adsApiProvider = adsApiProvider;
        this.subscriptionsApiProvider = subscriptionsApiProvider;
        this.authCoreApiProvider = authCoreApiProvider;
    }

    /**
     * Equivalent to the constructor; DaggerAppComponent builds this factory through create.
     */
    public static AppModule_ProvideCommonMainDependenciesFactory create(AppModule module, Provider<Context> applicationContextProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<FacebookDataProvider> facebookDataProviderProvider, Provider<AdsApi> adsApiProvider, Provider<SubscriptionsProvider> subscriptionsApiProvider, Provider<AuthCoreApi> authCoreApiProvider) {
        return new AppModule_ProvideCommonMainDependenciesFactory(module, applicationContextProvider, networkCoreApiProvider, settingsCoreApiProvider, commonUtilsApiProvider, remoteSettingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, navigatorHolderProvider, appNavigatorProvider, mainFragmentStarterProvider, appPushSubscriptionsSettingsProvider, languagesProviderProvider, facebookDataProviderProvider, adsApiProvider, subscriptionsApiProvider, authCoreApiProvider);
    }

    public static CommonMainDependencies provideCommonMainDependencies(AppModule module, Context applicationContext, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, CommonUtilsDependencies commonUtilsApi, RemoteSettingsGraph remoteSettingsCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, NavigatorHolder navigatorHolder, AppNavigator appNavigator, MainFragmentStarter mainFragmentStarter, AppPushSubscriptionsSettings appPushSubscriptionsSettings, LanguageRepository languagesProvider, FacebookDataProvider facebookDataProvider, AdsApi adsApi, SubscriptionsProvider subscriptionsApi, AuthCoreApi authCoreApi) {
        // The module receives every value except the module itself, in the same order.
        // checkNotNullFromProvides throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCommonMainDependencies(applicationContext, networkCoreApi, settingsCoreApi, commonUtilsApi, remoteSettingsCoreApi, adsCoreApi, analyticsCoreApi, navigatorHolder, appNavigator, mainFragmentStarter, appPushSubscriptionsSettings, languagesProvider, facebookDataProvider, adsApi, subscriptionsApi, authCoreApi));
    }

    @Override
    public CommonMainDependencies get() {
        // Every get resolves all sixteen providers, whether or not any were resolved before. A
        // memoized provider among them, such as the component's httpClientProvider, is therefore
        // built during this call if nothing has asked for it earlier.
        return provideCommonMainDependencies(module, applicationContextProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), remoteSettingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), navigatorHolderProvider.get(), appNavigatorProvider.get(), mainFragmentStarterProvider.get(), appPushSubscriptionsSettingsProvider.get(), languagesProviderProvider.get(), facebookDataProviderProvider.get(), adsApiProvider.get(), subscriptionsApiProvider.get(), authCoreApiProvider.get());
    }
}
