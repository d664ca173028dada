/*
 * Supplies a TableTeamFilterMapper from FeatureMatchModule.provideTableMapper, which needs no
 * inputs. The static method makes the call and rejects null, while get() and create() only wrap
 * the module.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableMapperFactory implements Factory {
   private final FeatureMatchModule module;

   public TableMapperFactory(FeatureMatchModule module) {
      this.module = module;
   }

   public static TableMapperFactory create(FeatureMatchModule module) {
      return new TableMapperFactory(module);
   }

   public static TableTeamFilterMapper provideTableMapper(FeatureMatchModule module) {
      return (TableTeamFilterMapper)Preconditions.checkNotNullFromProvides(module.provideTableMapper());
   }

   @Override
   public TableTeamFilterMapper get() {
      // No caching happens here, since each get() asks the module for a mapper.
      return provideTableMapper(this.module);
   }
}
