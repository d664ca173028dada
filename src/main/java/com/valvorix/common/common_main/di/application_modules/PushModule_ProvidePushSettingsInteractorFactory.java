/*
 * Supplies a PushSettingsInteractor to Dagger. get() fetches a PushSettingsRepository, the
 * utilities graph and the settings graph from its three providers and passes them, in that order,
 * to PushModule.providePushSettingsInteractor. The static method can also be called directly with
 * ready objects, skipping the providers. A null from the module method becomes a
 * NullPointerException through checkNotNullFromProvides. Nothing is cached, so every get() builds
 * through the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushModule_ProvidePushSettingsInteractorFactory implements Factory<PushSettingsInteractor> {
    private final PushModule module;

    private final Provider pushSettingsRepositoryProvider;

    private final Provider commonUtilsApiProvider;

    private final Provider settingsCoreApiProvider;

    public PushModule_ProvidePushSettingsInteractorFactory(PushModule module, Provider pushSettingsRepositoryProvider, Provider commonUtilsApiProvider, Provider settingsCoreApiProvider) {
        this.module = module;
        this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static PushModule_ProvidePushSettingsInteractorFactory create(PushModule module, Provider pushSettingsRepositoryProvider, Provider commonUtilsApiProvider, Provider settingsCoreApiProvider) {
        return new PushModule_ProvidePushSettingsInteractorFactory(module, pushSettingsRepositoryProvider, commonUtilsApiProvider, settingsCoreApiProvider);
    }

    /**
     * The PushSettingsRepository taken here is the type
     * PushModule_ProvidePushSettingsRepositoryFactory yields from its own get().
     */
    public static PushSettingsInteractor providePushSettingsInteractor(PushModule instance, PushSettingsRepository pushSettingsRepository, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi) {
        return Preconditions.checkNotNullFromProvides(instance.providePushSettingsInteractor(pushSettingsRepository, commonUtilsApi, settingsCoreApi));
    }

    @Override
    public PushSettingsInteractor get() {
        // Each provider is asked once per call and cast from its raw type; a mismatched provider
        // fails here with a ClassCastException.
        return providePushSettingsInteractor(module, (PushSettingsRepository) pushSettingsRepositoryProvider.get(), (CommonUtilsDependencies) commonUtilsApiProvider.get(), (CoreSettingsGraph) settingsCoreApiProvider.get());
    }
}
