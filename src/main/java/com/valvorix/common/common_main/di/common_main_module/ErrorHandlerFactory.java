/*
 * Builds a ShakeDetector: get resolves CommonUtilsDependencies from its provider and passes it,
 * with the module, to the static provideShakeDetector, which calls the module's
 * provideShakeDetector and rejects a null result. Callers that already hold the dependencies can
 * use the static method directly.
 */
package com.valvorix.common.common_main.di.common_main_module;

public final class ErrorHandlerFactory implements dagger.internal.Factory {
    private final CommonMainModule module;

    /**
     * This Provider is raw; get casts its value to CommonUtilsDependencies, and any other type
     * fails with ClassCastException.
     */
    private final javax.inject.Provider commonUtilsDependenciesProvider;

    public ErrorHandlerFactory(CommonMainModule module,
                                    javax.inject.Provider commonUtilsDependenciesProvider) {
        this.module = module;
        this.commonUtilsDependenciesProvider = commonUtilsDependenciesProvider;
    }

    public static ErrorHandlerFactory create(CommonMainModule module,
            javax.inject.Provider commonUtilsDependenciesProvider) {
        return new ErrorHandlerFactory(module, commonUtilsDependenciesProvider);
    }

    public static com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector provideShakeDetector(
            CommonMainModule module,
            com.valvorix.common.common_utils.di.CommonUtilsDependencies commonUtilsDependencies) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShakeDetector(commonUtilsDependencies));
    }

    @Override
    public com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector get() {
        // The dependencies are fetched again on every call, and nothing is cached in this factory.
        return provideShakeDetector(module, (com.valvorix.common.common_utils.di.CommonUtilsDependencies) commonUtilsDependenciesProvider.get());
    }
}
