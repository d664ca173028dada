/*
 * Supplies a StatisticsScreenStateReducer from FeatureMatchModule.provideStatisticsState, which
 * takes no inputs. The static method makes the call and throws if it returns null, while get()
 * forwards the stored module.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsStateFactory implements Factory {
   private final FeatureMatchModule module;

   public StatisticsStateFactory(FeatureMatchModule module) {
      this.module = module;
   }

   public static StatisticsStateFactory create(FeatureMatchModule module) {
      return new StatisticsStateFactory(module);
   }

   public static StatisticsScreenStateReducer provideStatisticsState(FeatureMatchModule module) {
      return (StatisticsScreenStateReducer)Preconditions.checkNotNullFromProvides(module.provideStatisticsState());
   }

   @Override
   public StatisticsScreenStateReducer get() {
      // Each get() calls the module again, so whether reducers are shared rests on the module or
      // component scope.
      return provideStatisticsState(this.module);
   }
}
