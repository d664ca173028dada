package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_ads.domain.AdsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AdsSettings taken from the core ads graph. The class name doesn't match the type it
 * provides.
 */
public final class AdsDomainFactory implements Factory {
    private final CommonMainModule module;

    private final Provider provider;

    public AdsDomainFactory(CommonMainModule commonMainModule, Provider adsDiProvider) {
        this.module = commonMainModule;
        this.provider = adsDiProvider;
    }

    public static AdsSettings provideAdsDomain(CommonMainModule commonMainModule, CoreAdsDi coreAdsDi) {
        // Null from the module method throws at provision time.
        return (AdsSettings) Preconditions.checkNotNullFromProvides(commonMainModule.provideAdsSettings(coreAdsDi));
    }

    public static AdsDomainFactory create(CommonMainModule commonMainModule, Provider adsDiProvider) {
        return new AdsDomainFactory(commonMainModule, adsDiProvider);
    }

    @Override
    public AdsSettings get() {
        return provideAdsDomain(this.module, (CoreAdsDi) this.provider.get());
    }
}
