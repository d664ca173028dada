/*
 * The factory's get() first resolves a MiUiDetector from darkModeConfigProvider. It then passes
 * it, with the component, to the static provideDarkModeDetector, which delegates to the
 * component's method of that name and throws via checkNotNullFromProvides on a null result.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;

/**
 * A Dagger provider for DarkModeDetector, which is configured by MiUiDetector.
 */
public final class DarkModeDetectorFactory implements dagger.internal.Factory {
    /**
     * Although it is named for a dark-mode config, this provider must yield a MiUiDetector, such
     * as the one DarkModeConfigFactory builds, or the cast in get() fails.
     */
    private final javax.inject.Provider darkModeConfigProvider;
    private final AppComponent component;

    public DarkModeDetectorFactory(AppComponent appComponent, javax.inject.Provider darkModeConfigProvider) {
        this.component = appComponent;
        this.darkModeConfigProvider = darkModeConfigProvider;
    }

    public static DarkModeDetectorFactory create(AppComponent appComponent, javax.inject.Provider darkModeConfigProvider) {
        return new DarkModeDetectorFactory(appComponent, darkModeConfigProvider);
    }

    /**
     * MiUiDetector must be resolvable before the detector can be built.
     */
    public static DarkModeDetector provideDarkModeDetector(AppComponent appComponent, MiUiDetector darkModeConfig) {
        return (DarkModeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideDarkModeDetector(darkModeConfig));
    }

    @Override // javax.inject.Provider
    public DarkModeDetector get() {
        return provideDarkModeDetector(this.component, (MiUiDetector) this.darkModeConfigProvider.get());
    }
}
