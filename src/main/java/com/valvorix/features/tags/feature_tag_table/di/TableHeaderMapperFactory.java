/*
 * Dagger factory that takes no inputs besides the module: every get asks FeatureTagTableModule for
 * a TableStageSelector, fails with NullPointerException on a null result, and keeps nothing
 * between calls. The table component passes it to the state reducer factory as its third provider.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableHeaderMapperFactory implements Factory {
    private final FeatureTagTableModule module;

    public TableHeaderMapperFactory(FeatureTagTableModule featureTagTableModule) {
        this.module = featureTagTableModule;
    }

    public static TableHeaderMapperFactory create(FeatureTagTableModule featureTagTableModule) {
        return new TableHeaderMapperFactory(featureTagTableModule);
    }

    public static TableStageSelector provideTableHeaderMapper(FeatureTagTableModule featureTagTableModule) {
        return (TableStageSelector) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTableStageSelector());
    }

    @Override
    public TableStageSelector get() {
        return provideTableHeaderMapper(this.module);
    }
}
