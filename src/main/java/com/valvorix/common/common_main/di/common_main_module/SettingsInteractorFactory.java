/*
 * Provides a SaveLatestUpdateAttemptAppVersionInteractor built from a CoreSettingsGraph and a
 * ResultHandler. get() pulls both from their providers, casts them and hands them to the static
 * provideSettingsInteractor. That method asks the module to build the interactor and rejects a
 * null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory {
    private final CommonMainModule module;

    private final Provider settingsProvider;

    private final Provider resultHandlerProvider;

    public SettingsInteractorFactory(CommonMainModule commonMainModule, Provider settingsProvider, Provider resultHandlerProvider) {
        this.module = commonMainModule;
        this.settingsProvider = settingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static SettingsInteractorFactory create(CommonMainModule commonMainModule, Provider settingsProvider, Provider resultHandlerProvider) {
        return new SettingsInteractorFactory(commonMainModule, settingsProvider, resultHandlerProvider);
    }

    /**
     * Passes the settings graph first and the result handler second to the module's
     * provideSaveLatestUpdateAttemptAppVersionInteractor. A null return is turned into a
     * NullPointerException.
     */
    public static SaveLatestUpdateAttemptAppVersionInteractor provideSettingsInteractor(CommonMainModule commonMainModule, CoreSettingsGraph settingsGraph, ResultHandler resultHandler) {
        return (SaveLatestUpdateAttemptAppVersionInteractor) Preconditions.checkNotNullFromProvides(commonMainModule.provideSaveLatestUpdateAttemptAppVersionInteractor(settingsGraph, resultHandler));
    }

    @Override
    public SaveLatestUpdateAttemptAppVersionInteractor get() {
        // The settings provider is resolved before the result-handler provider. If either provider
        // yields an object of the wrong type, the cast fails here with ClassCastException.
        return provideSettingsInteractor(this.module, (CoreSettingsGraph) this.settingsProvider.get(), (ResultHandler) this.resultHandlerProvider.get());
    }
}
