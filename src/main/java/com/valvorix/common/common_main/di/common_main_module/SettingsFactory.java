/*
 * Builds a GetLatestUpdateAttemptAppVersionInteractor from two inputs, a CoreSettingsGraph and a
 * ResultHandler, each resolved through its own provider. Get fetches both, casts them and passes
 * them with the module to the static provide method. That method forwards them to the module's
 * provideGetLatestUpdateAttemptAppVersionInteractor and refuses a null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_settings.di.CoreSettingsGraph;

public final class SettingsFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    /**
     * Both provider fields are raw, so get casts their values. Swapping them in create or in the
     * constructor compiles but fails with ClassCastException.
     */
    private final javax.inject.Provider coreSettingsGraphProvider;

    private final javax.inject.Provider resultHandlerProvider;

    public SettingsFactory(CommonMainModule module,
                                    javax.inject.Provider coreSettingsGraphProvider,
                                    javax.inject.Provider resultHandlerProvider) {
        this.module = module;
        this.coreSettingsGraphProvider = coreSettingsGraphProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static SettingsFactory create(CommonMainModule module,
            javax.inject.Provider coreSettingsGraphProvider,
            javax.inject.Provider resultHandlerProvider) {
        return new SettingsFactory(module, coreSettingsGraphProvider, resultHandlerProvider);
    }

    public static com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor provideAppSettingsInteractor(
            CommonMainModule module,
            CoreSettingsGraph coreSettingsGraph,
            com.valvorix.common.common_utils.result_handler.ResultHandler resultHandler) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetLatestUpdateAttemptAppVersionInteractor(coreSettingsGraph, resultHandler));
    }

    @Override
    public com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor get() {
        // The settings graph is resolved before the result handler, following Java's left-to-right
        // argument order, and both are fetched again on every call.
        return provideAppSettingsInteractor(module, (CoreSettingsGraph) coreSettingsGraphProvider.get(), (com.valvorix.common.common_utils.result_handler.ResultHandler) resultHandlerProvider.get());
    }
}
