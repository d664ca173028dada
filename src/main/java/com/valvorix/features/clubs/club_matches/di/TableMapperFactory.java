/*
 * Builds a TeamTableStageFinder straight from the module's provideTeamTableStageFinder, with no
 * other inputs, and throws NullPointerException if the module returns null. Each get() calls the
 * module again.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TeamTableStageFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableMapperFactory implements Factory {
    private final ClubMatchesModule module;

    public TableMapperFactory(ClubMatchesModule clubMatchesModule) {
        this.module = clubMatchesModule;
    }

    public static TableMapperFactory create(ClubMatchesModule clubMatchesModule) {
        return new TableMapperFactory(clubMatchesModule);
    }

    /**
     * Despite the name, returns the stage finder rather than a table mapper.
     */
    public static TeamTableStageFinder provideTableMapper(ClubMatchesModule clubMatchesModule) {
        return (TeamTableStageFinder) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTeamTableStageFinder());
    }

    @Override
    public TeamTableStageFinder get() {
        return provideTableMapper(module);
    }
}
