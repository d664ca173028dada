/*
 * Builds a TableRepository from five injected sources by pulling each one from its Provider and
 * passing them to FeatureMatchModule.provideTableRepository. The constructor and create take the
 * providers positionally. get() resolves them on each call, and the static provideMatchRepository
 * makes the module call with a null check.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchRepositoryFactory implements Factory {
   private final FeatureMatchModule module;
   /**
    * Supplies the SeasonNetworkSource, which is the second argument to the module.
    */
   private final Provider networkApiProvider;
   /**
    * Supplies the TableNetworkSource, which is the first argument to the module.
    */
   private final Provider networkSourceProvider;
   /**
    * Supplies the MatchNetworkSource, which is the fourth argument to the module.
    */
   private final Provider networkSourceServiceProvider;
   private final Provider resultHandlerProvider;
   private final Provider mainSettingsProvider;

   /**
    * Parameter order is network source, network API, main settings, source service, result
    * handler. Passing the providers in another order puts the wrong object behind a cast in get(),
    * which then throws ClassCastException at first use.
    */
   public MatchRepositoryFactory(FeatureMatchModule module, Provider networkSourceProvider, Provider networkApiProvider, Provider mainSettingsProvider, Provider networkSourceServiceProvider, Provider resultHandlerProvider) {
      this.module = module;
      this.networkSourceProvider = networkSourceProvider;
      this.networkApiProvider = networkApiProvider;
      this.mainSettingsProvider = mainSettingsProvider;
      this.networkSourceServiceProvider = networkSourceServiceProvider;
      this.resultHandlerProvider = resultHandlerProvider;
   }

   public static MatchRepositoryFactory create(FeatureMatchModule module, Provider networkSourceProvider, Provider networkApiProvider, Provider mainSettingsProvider, Provider networkSourceServiceProvider, Provider resultHandlerProvider) {
      return new MatchRepositoryFactory(module, networkSourceProvider, networkApiProvider, mainSettingsProvider, networkSourceServiceProvider, resultHandlerProvider);
   }

   public static TableRepository provideMatchRepository(FeatureMatchModule module, TableNetworkSource tableNetworkSource, SeasonNetworkSource seasonNetworkSource, MainSettingsDataSource mainSettings, MatchNetworkSource matchNetworkSource, ResultHandler resultHandler) {
      // Throws NullPointerException if the module method returns null, so a null repository never
      // reaches callers.
      return (TableRepository)Preconditions.checkNotNullFromProvides(module.provideTableRepository(tableNetworkSource, seasonNetworkSource, mainSettings, matchNetworkSource, resultHandler));
   }

   @Override
   public TableRepository get() {
      // All five providers are read on every call, in argument order. Whether the same instances
      // come back depends on how each provider is scoped.
      return provideMatchRepository(this.module, (TableNetworkSource)this.networkSourceProvider.get(), (SeasonNetworkSource)this.networkApiProvider.get(), (MainSettingsDataSource)this.mainSettingsProvider.get(), (MatchNetworkSource)this.networkSourceServiceProvider.get(), (ResultHandler)this.resultHandlerProvider.get());
   }
}
