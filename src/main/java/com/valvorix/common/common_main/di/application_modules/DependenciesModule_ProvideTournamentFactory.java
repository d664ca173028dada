/*
 * Builds RateUsDependencies for the injection graph. It takes a CommonUtilsDependencies, a
 * CoreSettingsGraph and an AnalyticsComponent from their providers and passes them to
 * DependenciesModule.provideRateUsFeatureDependencies. The constructor and create only store the
 * module and the providers, and resolution waits until get. Each get resolves every provider again
 * and calls the module method again, with nothing kept in this class between calls, so sharing of
 * the result is decided by whoever scopes this factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feature_rate_us.di.RateUsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides RateUsDependencies from DependenciesModule.provideRateUsFeatureDependencies.
 */
public final class DependenciesModule_ProvideTournamentFactory implements Factory<RateUsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

    public DependenciesModule_ProvideTournamentFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    }

    public static DependenciesModule_ProvideTournamentFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider) {
        return new DependenciesModule_ProvideTournamentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, analyticsCoreApiProvider);
    }

    /**
     * Static, so it can be called without a factory instance when the arguments are already at
     * hand. It throws a NullPointerException if the module method returns null, so the graph never
     * receives a null.
     */
    public static RateUsDependencies provideRateUsFeatureDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, AnalyticsComponent analyticsCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideRateUsFeatureDependencies(commonUtilsApi, settingsCoreApi, analyticsCoreApi));
    }

    @Override
    public RateUsDependencies get() {
        // The arguments are evaluated left to right, so the providers are asked in order: common
        // utils, settings, then analytics.
        return provideRateUsFeatureDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), analyticsCoreApiProvider.get());
    }
}
