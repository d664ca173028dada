/*
 * Builds and implements TeamsComponent. createBuilder returns a Builder: its dependencies method
 * stores the host's TeamsDependencies, and build creates a default TeamsModule when none is set,
 * then returns a TeamsComponentImpl. That implementation keeps the module and the dependencies for
 * its lifetime. Each getter reads the sources it needs from the dependencies and passes them to
 * the matching module method, so every call returns a new object.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase;
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider;
import dagger.internal.Preconditions;

public abstract class TeamsComponentBuilder {
    public static Builder createBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No Builder method assigns this field, so build always creates a new TeamsModule.
         */
        private TeamsModule teamsModule;

        private TeamsDependencies teamsDependencies;

        public TeamsComponent build() {
            if (teamsModule == null) {
                teamsModule = new TeamsModule();
            }
            // Throws IllegalStateException if dependencies was never called, so no component can
            // exist without them.
            Preconditions.checkBuilderRequirement(teamsDependencies, TeamsDependencies.class);
            return new TeamsComponentImpl(teamsModule, teamsDependencies);
        }

        public Builder dependencies(TeamsDependencies teamsDependencies) {
            // A null argument fails here with NullPointerException, not later at build.
            this.teamsDependencies = Preconditions.checkNotNull(teamsDependencies);
            return this;
        }

        /**
         * The constructor is private, so a Builder can come only from createBuilder.
         */
        private Builder() {
        }
    }

    private static final class TeamsComponentImpl extends TeamsComponent {
        private final TeamsModule teamsModule;

        private final TeamsDependencies teamsDependencies;

        private TeamsComponentImpl(TeamsModule teamsModule, TeamsDependencies teamsDependencies) {
            this.teamsModule = teamsModule;
            this.teamsDependencies = teamsDependencies;
        }

        @Override
        public GetTeamSeasonsAndTournamentsInteractor getTeamSeasonsAndTournamentsInteractor() {
            // checkNotNullFromComponent throws NullPointerException if a dependency getter returns
            // null; checkNotNullFromProvides does the same for a null module result.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamSeasonsAndTournamentsInteractor(Preconditions.checkNotNullFromComponent(teamsDependencies.getSeasonNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(teamsDependencies.getResultHandler())));
        }

        @Override
        public GetSeasonPlayersRankStatsInteractor getSeasonPlayersRankStatsInteractor() {
            // Needs the tag-statistics and season sources plus settings and ResultHandler. A host
            // returning null for any of them makes this call fail, not component creation.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetSeasonPlayersRankStatsInteractor(Preconditions.checkNotNullFromComponent(teamsDependencies.getTagStatisticsNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getSeasonNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(teamsDependencies.getResultHandler())));
        }

        @Override
        public GetPlayersRankStatInteractor getPlayersRankStatInteractor() {
            // Uses the same four dependencies as the per-game getter below; TeamsModule chooses
            // between total and per-game values.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetPlayersRankStatInteractor(Preconditions.checkNotNullFromComponent(teamsDependencies.getTagStatisticsNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getSeasonNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(teamsDependencies.getResultHandler())));
        }

        @Override
        public GetPlayersPerGameRankStatInteractor getPlayersPerGameRankStatInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetPlayersPerGameRankStatInteractor(Preconditions.checkNotNullFromComponent(teamsDependencies.getTagStatisticsNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getSeasonNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(teamsDependencies.getResultHandler())));
        }

        @Override
        public TeamStatsListProvider getTeamStatsListProvider() {
            // The team statistics getters never read the season source, so a null season source
            // does not affect them.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideTeamStatsListProvider(Preconditions.checkNotNullFromComponent(teamsDependencies.getTagStatisticsNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(teamsDependencies.getResultHandler())));
        }

        @Override
        public TeamPerGameStatsUseCase getTeamPerGameStatsUseCase() {
            // Takes the same three dependencies as the team stats list provider above.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideTeamPerGameStatsUseCase(Preconditions.checkNotNullFromComponent(teamsDependencies.getTagStatisticsNetworkSource()), Preconditions.checkNotNullFromComponent(teamsDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(teamsDependencies.getResultHandler())));
        }
    }
}
