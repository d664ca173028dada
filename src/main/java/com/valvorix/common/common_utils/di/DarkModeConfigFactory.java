/*
 * Builds a MiUiDetector from the component alone, since get() and the static provideDarkModeConfig
 * both end in the component's provideDarkModeConfig. Despite the config wording in the names, the
 * result is the MiUiDetector that DarkModeDetectorFactory expects.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector;

/**
 * A Dagger provider for MiUiDetector that takes only the component.
 */
public final class DarkModeConfigFactory implements dagger.internal.Factory {
    private final AppComponent component;

    public DarkModeConfigFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    public static DarkModeConfigFactory create(AppComponent appComponent) {
        return new DarkModeConfigFactory(appComponent);
    }

    public static MiUiDetector provideDarkModeConfig(AppComponent appComponent) {
        // Null is rejected by checkNotNullFromProvides.
        return (MiUiDetector) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideDarkModeConfig());
    }

    @Override // javax.inject.Provider
    public MiUiDetector get() {
        // Every call goes back to the component, and no instance is kept here.
        return provideDarkModeConfig(this.component);
    }
}
