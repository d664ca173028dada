/*
 * Supplies CoreSettingsDependencies by resolving an Android Context, a LanguageRepository and
 * CommonUtilsDependencies. These are passed to DependenciesModule.provideCoreSettingsDependencies.
 * The providers are stored at construction and queried fresh on every get, with no caching and
 * with a null check on the module's result.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CoreSettingsDependencies from DependenciesModule.provideCoreSettingsDependencies.
 */
public final class DependenciesModule_ProvideDatabaseFactory implements Factory<CoreSettingsDependencies> {
    private final DependenciesModule module;
    private final Provider<Context> contextProvider;
    /**
     * Provider of the LanguageRepository that the static method receives as languagesProvider and
     * forwards second.
     */
    private final Provider<LanguageRepository> languagesProviderProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;

    public DependenciesModule_ProvideDatabaseFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languagesProviderProvider = languagesProviderProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
    }

    public static DependenciesModule_ProvideDatabaseFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        return new DependenciesModule_ProvideDatabaseFactory(module, contextProvider, languagesProviderProvider, commonUtilsApiProvider);
    }

    /**
     * Callable directly when the Context, repository and utils are already resolved; a null result
     * still causes a NullPointerException.
     */
    public static CoreSettingsDependencies provideCoreSettingsDependencies(DependenciesModule module, Context context, LanguageRepository languagesProvider, CommonUtilsDependencies commonUtilsApi) {
        return Preconditions.checkNotNullFromProvides(module.provideCoreSettingsDependencies(context, languagesProvider, commonUtilsApi));
    }

    @Override
    public CoreSettingsDependencies get() {
        // The Context is resolved first, then the repository, then the utils; a failure in one
        // prevents the later calls and the module call.
        return provideCoreSettingsDependencies(module, contextProvider.get(), languagesProviderProvider.get(), commonUtilsApiProvider.get());
    }
}
