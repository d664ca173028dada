/*
 * Builds a TableStateReducer from two mappers. get() pulls a MatchTableItemsMapper and a
 * TableTeamFilterMapper from their providers and passes them, in that order, to
 * FeatureMatchModule.provideTableState. The static provideTableState makes the module call and
 * throws if it returns null.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper;
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper;
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableStateFactory implements Factory {
   private final FeatureMatchModule module;
   private final Provider screenMapperProvider;
   private final Provider tableMapperProvider;

   /**
    * The screen-mapper provider comes before the table-mapper provider, and swapping them makes
    * the casts in get() throw ClassCastException.
    */
   public TableStateFactory(FeatureMatchModule module, Provider screenMapperProvider, Provider tableMapperProvider) {
      this.module = module;
      this.screenMapperProvider = screenMapperProvider;
      this.tableMapperProvider = tableMapperProvider;
   }

   public static TableStateFactory create(FeatureMatchModule module, Provider screenMapperProvider, Provider tableMapperProvider) {
      return new TableStateFactory(module, screenMapperProvider, tableMapperProvider);
   }

   public static TableStateReducer provideTableState(FeatureMatchModule module, MatchTableItemsMapper screenMapper, TableTeamFilterMapper tableMapper) {
      return (TableStateReducer)Preconditions.checkNotNullFromProvides(module.provideTableState(screenMapper, tableMapper));
   }

   @Override
   public TableStateReducer get() {
      // Both mappers are fetched on every call, the screen mapper first.
      return provideTableState(this.module, (MatchTableItemsMapper)this.screenMapperProvider.get(), (TableTeamFilterMapper)this.tableMapperProvider.get());
   }
}
