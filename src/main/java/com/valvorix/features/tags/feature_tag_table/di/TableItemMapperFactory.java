/*
 * Dagger factory with the module as its only input, supplying a TableTeamFilterMapper; each get
 * calls the module again and throws NullPointerException on null. In the table component it is the
 * state reducer factory's second provider.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableItemMapperFactory implements Factory {
    private final FeatureTagTableModule module;

    public TableItemMapperFactory(FeatureTagTableModule featureTagTableModule) {
        this.module = featureTagTableModule;
    }

    public static TableItemMapperFactory create(FeatureTagTableModule featureTagTableModule) {
        return new TableItemMapperFactory(featureTagTableModule);
    }

    public static TableTeamFilterMapper provideTableItemMapper(FeatureTagTableModule featureTagTableModule) {
        return (TableTeamFilterMapper) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTableTeamFilterMapper());
    }

    @Override
    public TableTeamFilterMapper get() {
        return provideTableItemMapper(this.module);
    }
}
