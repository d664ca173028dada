/*
 * Builds an AdsRepository on demand. get() resolves CoreAdsDi from its provider and hands it, with
 * the module, to provideAdsInteractor. That method calls the module's provideAdsRepository and
 * throws if the result is null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_ads.domain.AdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, this factory provides AdsRepository, obtained from CoreAdsDi through the
 * module.
 */
public final class AdsInteractorFactory implements Factory {
    private final CommonMainModule module;

    private final Provider provider;

    public AdsInteractorFactory(CommonMainModule commonMainModule, Provider adsDiProvider) {
        this.module = commonMainModule;
        this.provider = adsDiProvider;
    }

    public static AdsRepository provideAdsInteractor(CommonMainModule commonMainModule, CoreAdsDi coreAdsDi) {
        // checkNotNullFromProvides raises NullPointerException when the module returns null, so
        // callers never receive a null repository from this path.
        return (AdsRepository) Preconditions.checkNotNullFromProvides(commonMainModule.provideAdsRepository(coreAdsDi));
    }

    public static AdsInteractorFactory create(CommonMainModule commonMainModule, Provider adsDiProvider) {
        return new AdsInteractorFactory(commonMainModule, adsDiProvider);
    }

    @Override
    public AdsRepository get() {
        return provideAdsInteractor(this.module, (CoreAdsDi) this.provider.get());
    }
}
