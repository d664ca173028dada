/*
 * Supplies AdsDependencies by taking CommonUtilsDependencies, CoreAdsDi, CoreSettingsGraph and an
 * Android Context from their Providers and passing them to
 * DependenciesModule.provideAdsDependencies. The providers are captured at construction and read
 * only when get() runs, once each per call. A null module result is rejected with a
 * NullPointerException, and nothing is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.AdsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AdsDependencies from DependenciesModule.provideAdsDependencies.
 */
public final class DependenciesModule_ProvideGatewayFactory implements Factory<AdsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * Android Context source. Like the other providers it is resolved freshly on each get(), so
     * the module receives whatever Context this Provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    public DependenciesModule_ProvideGatewayFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.contextProvider = contextProvider;
    }

    public static DependenciesModule_ProvideGatewayFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<Context> contextProvider) {
        return new DependenciesModule_ProvideGatewayFactory(module, commonUtilsApiProvider, adsCoreApiProvider, settingsCoreApiProvider, contextProvider);
    }

    /**
     * Direct entry point for callers already holding the four objects; the module call is wrapped
     * so that a null return fails fast.
     */
    public static AdsDependencies provideAdsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreAdsDi adsCoreApi, CoreSettingsGraph settingsCoreApi, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAdsDependencies(commonUtilsApi, adsCoreApi, settingsCoreApi, context));
    }

    @Override
    public AdsDependencies get() {
        // Providers are queried in field order with the Context last, so a failure earlier in the
        // list means the Context provider is never called.
        return provideAdsDependencies(module, commonUtilsApiProvider.get(), adsCoreApiProvider.get(), settingsCoreApiProvider.get(), contextProvider.get());
    }
}
