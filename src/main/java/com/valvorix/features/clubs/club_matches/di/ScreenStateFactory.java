/*
 * Builds a TableStateReducer from a TableUIMapper and a TeamTableStageFinder, taken from two
 * providers, via the module's provideTableState. Despite the class name, the product is the table
 * reducer. Its two inputs are the types TableStateMapperFactory and TableMapperFactory produce.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableUIMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TeamTableStageFinder;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenStateFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Supplies the TableUIMapper, cast in get().
     */
    private final Provider tableUiMapperProvider;
    /**
     * Supplies the TeamTableStageFinder, cast in get().
     */
    private final Provider stageFinderProvider;

    public ScreenStateFactory(
            ClubMatchesModule clubMatchesModule,
            Provider tableUiMapperProvider,
            Provider stageFinderProvider
    ) {
        this.module = clubMatchesModule;
        this.tableUiMapperProvider = tableUiMapperProvider;
        this.stageFinderProvider = stageFinderProvider;
    }

    public static ScreenStateFactory create(
            ClubMatchesModule clubMatchesModule,
            Provider tableUiMapperProvider,
            Provider stageFinderProvider
    ) {
        return new ScreenStateFactory(clubMatchesModule, tableUiMapperProvider, stageFinderProvider);
    }

    public static TableStateReducer provideScreenState(
            ClubMatchesModule clubMatchesModule,
            TableUIMapper tableUIMapper,
            TeamTableStageFinder teamTableStageFinder
    ) {
        // A null from provideTableState becomes a NullPointerException, so callers always receive
        // a reducer.
        return (TableStateReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTableState(tableUIMapper, teamTableStageFinder));
    }

    @Override
    public TableStateReducer get() {
        // Both providers are called on every get(); the mapper is fetched before the stage finder.
        return provideScreenState(
                module,
                (TableUIMapper) tableUiMapperProvider.get(),
                (TeamTableStageFinder) stageFinderProvider.get()
        );
    }
}
