package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeConfig;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;

/**
 * A Dagger provider for DarkModeDetector, which is configured by DarkModeConfig.
 */
public final class DarkModeDetectorFactory implements dagger.internal.c {
    private final javax.inject.a darkModeConfigProvider;
    private final AppComponent component;

    public DarkModeDetectorFactory(AppComponent appComponent, javax.inject.a darkModeConfigProvider) {
        this.component = appComponent;
        this.darkModeConfigProvider = darkModeConfigProvider;
    }

    public static DarkModeDetectorFactory create(AppComponent appComponent, javax.inject.a darkModeConfigProvider) {
        return new DarkModeDetectorFactory(appComponent, darkModeConfigProvider);
    }

    /**
     * DarkModeConfig must be resolvable before the detector can be built.
     */
    public static DarkModeDetector provideDarkModeDetector(AppComponent appComponent, DarkModeConfig darkModeConfig) {
        return (DarkModeDetector) dagger.internal.f.e(appComponent.provideDarkModeDetector(darkModeConfig));
    }

    @Override // javax.inject.a
    public DarkModeDetector get() {
        // The config is fetched again on every get call.
        return provideDarkModeDetector(this.component, (DarkModeConfig) this.darkModeConfigProvider.get());
    }
}
