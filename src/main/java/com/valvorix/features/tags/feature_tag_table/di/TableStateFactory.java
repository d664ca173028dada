/*
 * Dagger factory for the table's TagTableStateReducer, which the module builds from a
 * TableContentCreator, a TableTeamFilterMapper and a TableStageSelector taken from three
 * providers. Every get reads all three again, so in the table component each call also asks the
 * module again along the content creator chain down to the filters mapper.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector;
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TagTableStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableStateFactory implements Factory {
    private final Provider contentCreatorProvider;
    private final Provider tableHeaderMapperProvider;

    private final FeatureTagTableModule module;

    private final Provider tableItemMapperProvider;

    /**
     * Order is content creator, team filter mapper, stage selector; with raw providers a swap
     * compiles and only fails in get with ClassCastException, so callers such as the table
     * component must keep it.
     */
    public TableStateFactory(FeatureTagTableModule featureTagTableModule, Provider contentCreatorProvider, Provider tableItemMapperProvider, Provider tableHeaderMapperProvider) {
        this.module = featureTagTableModule;
        this.contentCreatorProvider = contentCreatorProvider;
        this.tableItemMapperProvider = tableItemMapperProvider;
        this.tableHeaderMapperProvider = tableHeaderMapperProvider;
    }

    public static TableStateFactory create(FeatureTagTableModule featureTagTableModule, Provider contentCreatorProvider, Provider tableItemMapperProvider, Provider tableHeaderMapperProvider) {
        return new TableStateFactory(featureTagTableModule, contentCreatorProvider, tableItemMapperProvider, tableHeaderMapperProvider);
    }

    public static TagTableStateReducer provideTableState(FeatureTagTableModule featureTagTableModule, TableContentCreator tableContentCreator, TableTeamFilterMapper tableTeamFilterMapper, TableStageSelector tableStageSelector) {
        // A null reducer from the module throws NullPointerException here rather than later where
        // the reducer is used.
        return (TagTableStateReducer) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTagTableStateReducer(tableContentCreator, tableTeamFilterMapper, tableStageSelector));
    }

    @Override
    public TagTableStateReducer get() {
        return provideTableState(this.module, (TableContentCreator) this.contentCreatorProvider.get(), (TableTeamFilterMapper) this.tableItemMapperProvider.get(), (TableStageSelector) this.tableHeaderMapperProvider.get());
    }
}
