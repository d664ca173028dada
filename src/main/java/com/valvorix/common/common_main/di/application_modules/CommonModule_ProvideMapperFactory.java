/*
 * Supplies RemoteSettingsGraph to a Dagger graph from CommonModule, which needs no other input, so
 * get just applies the static provideRemoteSettingsCoreApi to the stored module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides RemoteSettingsGraph from CommonModule.provideRemoteSettingsCoreApi.
 */
public final class CommonModule_ProvideMapperFactory implements Factory<RemoteSettingsGraph> {
    private final CommonModule module;

    public CommonModule_ProvideMapperFactory(CommonModule module) {
        this.module = module;
    }

    public static CommonModule_ProvideMapperFactory create(CommonModule module) {
        return new CommonModule_ProvideMapperFactory(module);
    }

    public static RemoteSettingsGraph provideRemoteSettingsCoreApi(CommonModule module) {
        // A null from the module raises NullPointerException here instead of reaching an injection
        // site.
        return Preconditions.checkNotNullFromProvides(module.provideRemoteSettingsCoreApi());
    }

    @Override
    public RemoteSettingsGraph get() {
        // Nothing is cached, so each get calls the module again.
        return provideRemoteSettingsCoreApi(module);
    }
}
