/*
 * Dagger factory for the table's TableContentCreator, which the module builds from a
 * TableFiltersUIMapper; in the table component the mapper provider is itself a factory backed by
 * the resource manager, so each get here first asks the module for that mapper too.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableContentCreatorFactory implements Factory {
    private final Provider filtersMapperProvider;

    private final FeatureTagTableModule module;

    public TableContentCreatorFactory(FeatureTagTableModule featureTagTableModule, Provider filtersMapperProvider) {
        this.module = featureTagTableModule;
        this.filtersMapperProvider = filtersMapperProvider;
    }

    public static TableContentCreatorFactory create(FeatureTagTableModule featureTagTableModule, Provider filtersMapperProvider) {
        return new TableContentCreatorFactory(featureTagTableModule, filtersMapperProvider);
    }

    /**
     * Static form used by get; a null content creator from the module throws NullPointerException
     * here instead of surfacing in the state reducer.
     */
    public static TableContentCreator provideTableContentCreator(FeatureTagTableModule featureTagTableModule, TableFiltersUIMapper tableFiltersUIMapper) {
        return (TableContentCreator) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTableContentCreator(tableFiltersUIMapper));
    }

    @Override
    public TableContentCreator get() {
        // No caching; the filters mapper provider is read and cast on every call.
        return provideTableContentCreator(this.module, (TableFiltersUIMapper) this.filtersMapperProvider.get());
    }
}
