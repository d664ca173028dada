/*
 * Supplies an AdsUseCase by taking CoreAdsDi from a provider and passing it to the module's
 * provideAdsSettings. The static method does the actual building, so get() and direct callers
 * follow one path. A null return is turned into a NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_ads.domain.AdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AdsUseCase taken from the core ads graph. The class name doesn't match the type it
 * provides.
 */
public final class AdsDomainFactory implements Factory {
    private final CommonMainModule module;

    /**
     * This is a raw Provider for CoreAdsDi, and get() casts its result. A provider wired to some
     * other type fails with ClassCastException only when get() runs.
     */
    private final Provider provider;

    public AdsDomainFactory(CommonMainModule commonMainModule, Provider adsDiProvider) {
        this.module = commonMainModule;
        this.provider = adsDiProvider;
    }

    public static AdsUseCase provideAdsDomain(CommonMainModule commonMainModule, CoreAdsDi coreAdsDi) {
        return (AdsUseCase) Preconditions.checkNotNullFromProvides(commonMainModule.provideAdsSettings(coreAdsDi));
    }

    public static AdsDomainFactory create(CommonMainModule commonMainModule, Provider adsDiProvider) {
        return new AdsDomainFactory(commonMainModule, adsDiProvider);
    }

    @Override
    public AdsUseCase get() {
        return provideAdsDomain(this.module, (CoreAdsDi) this.provider.get());
    }
}
