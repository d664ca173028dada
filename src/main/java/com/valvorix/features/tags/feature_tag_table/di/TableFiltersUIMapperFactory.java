/*
 * Dagger factory for the table's TableFiltersUIMapper, built by the module from a ResourceManager;
 * within the table component its provider reads the manager from TableDependencies on every get,
 * and its output feeds the content creator factory.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFiltersUIMapperFactory implements Factory {
    private final FeatureTagTableModule module;

    private final Provider resourceManagerProvider;

    public TableFiltersUIMapperFactory(FeatureTagTableModule featureTagTableModule, Provider resourceManagerProvider) {
        this.module = featureTagTableModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TableFiltersUIMapperFactory create(FeatureTagTableModule featureTagTableModule, Provider resourceManagerProvider) {
        return new TableFiltersUIMapperFactory(featureTagTableModule, resourceManagerProvider);
    }

    /**
     * Static form used by get; a null mapper from the module throws NullPointerException here.
     */
    public static TableFiltersUIMapper provideTableFiltersUIMapper(FeatureTagTableModule featureTagTableModule, ResourceManager resourceManager) {
        return (TableFiltersUIMapper) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTableFiltersUIMapper(resourceManager));
    }

    @Override
    public TableFiltersUIMapper get() {
        // Each call fetches the resource manager and asks the module again, with no value kept
        // between calls.
        return provideTableFiltersUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
