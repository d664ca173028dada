/*
 * Hands out a SettingsMapper by calling SettingsCoreModule.provideSettingsMapper. That method
 * takes no inputs, so the factory holds only the module.
 */
package com.valvorix.core.core_settings.di;

import com.valvorix.core.core_settings.data.mapper.SettingsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SettingsMapper from SettingsCoreModule.provideSettingsMapper.
 */
public final class SettingsMapperFactory implements Factory<SettingsMapper> {
    private final SettingsCoreModule module;

    public SettingsMapperFactory(SettingsCoreModule module) {
        this.module = module;
    }

    public static SettingsMapperFactory create(SettingsCoreModule module) {
        return new SettingsMapperFactory(module);
    }

    public static SettingsMapper provideSettingsMapper(SettingsCoreModule module) {
        // A null from the module becomes a NullPointerException here instead of a null mapper
        // further on.
        return Preconditions.checkNotNullFromProvides(module.provideSettingsMapper());
    }

    @Override
    public SettingsMapper get() {
        return provideSettingsMapper(module);
    }
}
