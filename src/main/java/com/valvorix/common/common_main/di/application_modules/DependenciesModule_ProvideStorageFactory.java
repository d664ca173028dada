/*
 * Supplies AnalyticsDependencies by giving DependenciesModule.analyticsCoreDependencies a common
 * utils object, an Android Context and the settings graph, each taken from its own provider. The
 * create method and the constructor store the module and the providers. get() resolves them and
 * routes through the static helper, which throws if the module yields null. Nothing is cached in
 * this class.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AnalyticsDependencies from DependenciesModule.analyticsCoreDependencies.
 */
public final class DependenciesModule_ProvideStorageFactory implements Factory<AnalyticsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * Only the provider is kept; the Context itself is fetched fresh on each get() and passed
     * straight to the module.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvideStorageFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<Context> contextProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.contextProvider = contextProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvideStorageFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<Context> contextProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvideStorageFactory(module, commonUtilsApiProvider, contextProvider, settingsCoreApiProvider);
    }

    public static AnalyticsDependencies analyticsCoreDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, Context context, CoreSettingsGraph settingsCoreApi) {
        // Dagger's checkNotNullFromProvides turns a null module result into a NullPointerException
        // at this point rather than later at the consumer.
        return Preconditions.checkNotNullFromProvides(module.analyticsCoreDependencies(commonUtilsApi, context, settingsCoreApi));
    }

    @Override
    public AnalyticsDependencies get() {
        // Providers are called in the order common utils, Context, settings; the module method
        // runs only after all three return.
        return analyticsCoreDependencies(module, commonUtilsApiProvider.get(), contextProvider.get(), settingsCoreApiProvider.get());
    }
}
