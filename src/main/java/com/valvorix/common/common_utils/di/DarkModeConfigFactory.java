package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeConfig;

/**
 * A Dagger provider for DarkModeConfig that takes only the component.
 */
public final class DarkModeConfigFactory implements dagger.internal.c {
    private final AppComponent component;

    public DarkModeConfigFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    public static DarkModeConfigFactory create(AppComponent appComponent) {
        return new DarkModeConfigFactory(appComponent);
    }

    public static DarkModeConfig provideDarkModeConfig(AppComponent appComponent) {
        // Null is rejected by f.e.
        return (DarkModeConfig) dagger.internal.f.e(appComponent.provideDarkModeConfig());
    }

    @Override // javax.inject.a
    public DarkModeConfig get() {
        return provideDarkModeConfig(this.component);
    }
}
