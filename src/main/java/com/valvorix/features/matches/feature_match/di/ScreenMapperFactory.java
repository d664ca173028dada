/*
 * Produces a MatchTableItemsMapper by fetching a TableFiltersUIMapper from its provider and
 * handing it to FeatureMatchModule.provideScreenMapper. get() resolves the provider, then the
 * static provideScreenMapper makes the module call and rejects a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenMapperFactory implements Factory {
   private final FeatureMatchModule module;
   private final Provider tableFiltersMapperProvider;

   public ScreenMapperFactory(FeatureMatchModule module, Provider tableFiltersMapperProvider) {
      this.module = module;
      this.tableFiltersMapperProvider = tableFiltersMapperProvider;
   }

   public static ScreenMapperFactory create(FeatureMatchModule module, Provider tableFiltersMapperProvider) {
      return new ScreenMapperFactory(module, tableFiltersMapperProvider);
   }

   public static MatchTableItemsMapper provideScreenMapper(FeatureMatchModule module, TableFiltersUIMapper mapper) {
      return (MatchTableItemsMapper)Preconditions.checkNotNullFromProvides(module.provideScreenMapper(mapper));
   }

   @Override
   public MatchTableItemsMapper get() {
      // The filters mapper is looked up again on every get(), and the cast throws
      // ClassCastException if the provider yields another type.
      return provideScreenMapper(this.module, (TableFiltersUIMapper)this.tableFiltersMapperProvider.get());
   }
}
