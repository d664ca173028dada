/*
 * A Dagger factory that builds an AppInitializer by calling AppModule.provideAppInitializer with
 * seven dependencies, each taken from its own Provider. Construction only stores the module and
 * the providers; nothing is resolved until get runs. Each get resolves all seven providers and
 * calls the module again, and the factory caches nothing. In DaggerAppComponent it is wrapped in
 * DoubleCheck, so there the module runs once per component. The static provideAppInitializer lets
 * a caller skip the providers and pass the values directly.
 */
package org.talnotix.milan.di;

import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_main.presentation.app.AppInitializer;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AppInitializer from AppModule.provideAppInitializer.
 */
public final class AppModule_ProvideAppFactory implements Factory<AppInitializer> {
    private final AppModule module;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<LanguageRepository> languagesProviderProvider;
    private final Provider<SubscriptionsGraph> subscriptionsCoreApiProvider;
    private final Provider<IntUserDataMigration> intUserDataMigrationProvider;

    /**
     * The provider references are fixed here for the factory's lifetime; get always reads these
     * same objects.
     */
    public AppModule_ProvideAppFactory(AppModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<SubscriptionsGraph> subscriptionsCoreApiProvider, Provider<IntUserDataMigration> intUserDataMigrationProvider) {
        this.module = module;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.languagesProviderProvider = languagesProviderProvider;
        this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
        this.intUserDataMigrationProvider = intUserDataMigrationProvider;
    }

    public static AppModule_ProvideAppFactory create(AppModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<SubscriptionsGraph> subscriptionsCoreApiProvider, Provider<IntUserDataMigration> intUserDataMigrationProvider) {
        return new AppModule_ProvideAppFactory(module, settingsCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, adsCoreApiProvider, languagesProviderProvider, subscriptionsCoreApiProvider, intUserDataMigrationProvider);
    }

    public static AppInitializer provideAppInitializer(AppModule module, CoreSettingsGraph settingsCoreApi, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreAdsDi adsCoreApi, LanguageRepository languagesProvider, SubscriptionsGraph subscriptionsCoreApi, IntUserDataMigration intUserDataMigration) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // neither this method nor get ever hands out null.
        return Preconditions.checkNotNullFromProvides(module.provideAppInitializer(settingsCoreApi, commonUtilsApi, networkCoreApi, adsCoreApi, languagesProvider, subscriptionsCoreApi, intUserDataMigration));
    }

    @Override
    public AppInitializer get() {
        // Java evaluates arguments left to right, so the providers are resolved in parameter
        // order. If one throws, the later ones are never asked and the module is not called.
        return provideAppInitializer(module, settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), networkCoreApiProvider.get(), adsCoreApiProvider.get(), languagesProviderProvider.get(), subscriptionsCoreApiProvider.get(), intUserDataMigrationProvider.get());
    }
}
