/*
 * Builds a TableFiltersUIMapper from a ResourceManager. get() pulls the manager from its provider
 * and passes it to FeatureMatchModule.provideTableFiltersUIMapper, and the static
 * provideTableFiltersUIMapper null-checks the result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFiltersUIMapperFactory implements Factory {
   private final FeatureMatchModule module;
   private final Provider resourceManagerProvider;

   public TableFiltersUIMapperFactory(FeatureMatchModule module, Provider resourceManagerProvider) {
      this.module = module;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   public static TableFiltersUIMapperFactory create(FeatureMatchModule module, Provider resourceManagerProvider) {
      return new TableFiltersUIMapperFactory(module, resourceManagerProvider);
   }

   public static TableFiltersUIMapper provideTableFiltersUIMapper(FeatureMatchModule module, ResourceManager resourceManager) {
      // A null from the module raises NullPointerException here instead of surfacing later in the
      // mapper's users.
      return (TableFiltersUIMapper)Preconditions.checkNotNullFromProvides(module.provideTableFiltersUIMapper(resourceManager));
   }

   @Override
   public TableFiltersUIMapper get() {
      // The ResourceManager is looked up on every call rather than held by the factory.
      return provideTableFiltersUIMapper(this.module, (ResourceManager)this.resourceManagerProvider.get());
   }
}
