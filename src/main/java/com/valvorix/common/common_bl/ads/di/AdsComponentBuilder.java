/*
 * Builds the ads component from AdsModule and the caller's AdsDependencies. AdsComponentImpl
 * creates one app-open interactor in its constructor and keeps it for the component's life. Every
 * other getter calls the module's provider anew and reads the result handler and core repository
 * from the dependencies each time.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.data.GetAppOpenAdInteractorImpl;
import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import dagger.internal.Preconditions;

public abstract class AdsComponentBuilder {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No method here sets this field, so build always supplies a new AdsModule.
         */
        private AdsModule adsModule;

        private AdsDependencies adsDependencies;

        public AdsComponent build() {
            if (adsModule == null) {
                adsModule = new AdsModule();
            }
            // Fails with IllegalStateException when dependencies was never called. The module has
            // a default, but the dependencies do not.
            Preconditions.checkBuilderRequirement(adsDependencies, AdsDependencies.class);
            return new AdsComponentImpl(adsModule, adsDependencies);
        }

        public Builder dependencies(AdsDependencies adsDependencies) {
            // A null argument fails here, at the call, rather than later inside build.
            this.adsDependencies = Preconditions.checkNotNull(adsDependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class AdsComponentImpl extends AdsComponent {
        private final AdsModule adsModule;

        private final AdsDependencies adsDependencies;

        /**
         * This is the component's single app-open interactor. It is returned as AdsInteractor and
         * handed to every AdsConfigInteractor built, so both interfaces act on the same object.
         */
        private final GetAppOpenAdInteractorImpl appOpenAd;

        private AdsComponentImpl(AdsModule adsModule, AdsDependencies adsDependencies) {
            this.adsModule = adsModule;
            this.adsDependencies = adsDependencies;
            // Built eagerly during construction, so it exists before either getter can run. A null
            // from the provider fails here.
            this.appOpenAd = Preconditions.checkNotNullFromProvides(adsModule.provideGetAppOpenAdInteractor());
        }

        private com.valvorix.core.core_ads.domain.AdsRepository coreAdsRepository() {
            // Read from the dependencies on every call and never cached. A null from them fails
            // with NullPointerException.
            return Preconditions.checkNotNullFromComponent(adsDependencies.getAdsRepository());
        }

        @Override
        public AdsRepository getAdsRepository() {
            // Returns a new AdsRepositoryImpl on each call, because provideAdsRepository
            // constructs one every time.
            return Preconditions.checkNotNullFromProvides(adsModule.provideAdsRepository(Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), coreAdsRepository()));
        }

        @Override
        public AdsInteractor getAdsInteractor() {
            return appOpenAd;
        }

        @Override
        public AdsConfigInteractor getAdsConfigInteractor() {
            // Each call builds a new LoadAppOpenAdInteractorImpl, but every one of them is given
            // the shared appOpenAd.
            return Preconditions.checkNotNullFromProvides(adsModule.provideLoadAppOpenAdInteractor(Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), coreAdsRepository(), appOpenAd));
        }

        @Override
        public GetAABannerAdInteractor getAABannerAdInteractor() {
            return Preconditions.checkNotNullFromProvides(adsModule.provideGetAABannerAdInteractor(Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), coreAdsRepository()));
        }

        @Override
        public GetAdsConfigUseCase getAdsConfigUseCase() {
            // The ads-config, teaser and bet-and-watch getters each return a new stateless no-ad
            // object per call.
            return Preconditions.checkNotNullFromProvides(adsModule.provideGetAdsConfigUseCase());
        }

        @Override
        public GetTeaserAdInteractor getTeaserAdInteractor() {
            return Preconditions.checkNotNullFromProvides(adsModule.provideGetTeaserAdInteractor());
        }

        @Override
        public GetHeaderBannerAdInteractor getHeaderBannerAdInteractor() {
            return Preconditions.checkNotNullFromProvides(adsModule.provideGetHeaderBannerAdInteractor(Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), coreAdsRepository()));
        }

        @Override
        public GetBetAndWatchAdInteractor getBetAndWatchAdInteractor() {
            return Preconditions.checkNotNullFromProvides(adsModule.provideGetBetAndWatchAdInteractor());
        }
    }
}
