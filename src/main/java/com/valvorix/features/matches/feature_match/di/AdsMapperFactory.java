/*
 * Supplies an AdsMapper by delegating to FeatureMatchModule.provideAdsMapper and failing fast if
 * that method returns null. The static provideAdsMapper carries the logic, while get() and
 * create() only wrap the stored module.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsMapperFactory implements Factory {
   private final FeatureMatchModule module;

   public AdsMapperFactory(FeatureMatchModule module) {
      this.module = module;
   }

   public static AdsMapper provideAdsMapper(FeatureMatchModule module) {
      return (AdsMapper)Preconditions.checkNotNullFromProvides(module.provideAdsMapper());
   }

   public static AdsMapperFactory create(FeatureMatchModule module) {
      return new AdsMapperFactory(module);
   }

   @Override
   public AdsMapper get() {
      // Each call asks the module again, and this factory keeps no cached instance.
      return provideAdsMapper(this.module);
   }
}
