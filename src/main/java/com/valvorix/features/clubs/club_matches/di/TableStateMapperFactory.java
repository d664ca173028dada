/*
 * Builds a TableUIMapper from a TableFiltersUIMapper via the module's provideTableUiMapper,
 * rejecting a null result, and calls the module again on each get(). Its output is the table
 * mapper type that ScreenStateFactory takes first.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableStateMapperFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Supplies the TableFiltersUIMapper, the type TableFiltersUiMapperFactory produces; get()
     * casts to it.
     */
    private final Provider tableFiltersMapperProvider;

    public TableStateMapperFactory(ClubMatchesModule clubMatchesModule, Provider tableFiltersMapperProvider) {
        this.module = clubMatchesModule;
        this.tableFiltersMapperProvider = tableFiltersMapperProvider;
    }

    public static TableStateMapperFactory create(ClubMatchesModule clubMatchesModule, Provider tableFiltersMapperProvider) {
        return new TableStateMapperFactory(clubMatchesModule, tableFiltersMapperProvider);
    }

    /**
     * Despite the name, returns the table UI mapper, not a state mapper.
     */
    public static TableUIMapper provideTableStateMapper(ClubMatchesModule clubMatchesModule, TableFiltersUIMapper tableFiltersUIMapper) {
        return (TableUIMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTableUiMapper(tableFiltersUIMapper));
    }

    @Override
    public TableUIMapper get() {
        return provideTableStateMapper(module, (TableFiltersUIMapper) tableFiltersMapperProvider.get());
    }
}
