/*
 * Wires the table lookups by hand. The builder takes TableDependencies and a new TableModule, and
 * TableComponentImpl serves a tournament-table interactor and a team-table interactor. Both call
 * getTableRepository, which null-checks four dependencies and gets a TableRepository from
 * TableUseCaseModule. The matching factory then wraps that repository. No instance is kept, so
 * each accessor call asks for the repository again.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;
import dagger.internal.Preconditions;

public abstract class TableComponent {
    /**
     * Returns a new builder, and dependencies(...) must be called before build().
     */
    public static TableComponentBuilder createBuilder() {
        return new TableComponentBuilder();
    }

    public static TableInjector create(TableDependencies dependencies) {
        return TableInjector.Companion.create(dependencies);
    }

    public static final class TableComponentBuilder {
        private TableModule tableModule;

        private TableDependencies tableDependencies;

        public TableInjector build() {
            // The builder has no module setter, so the first build always creates the module.
            if (tableModule == null) {
                tableModule = new TableModule();
            }
            // Throws IllegalStateException if dependencies(...) was skipped.
            Preconditions.checkBuilderRequirement(tableDependencies, TableDependencies.class);
            return new TableComponentImpl(tableModule, tableDependencies);
        }

        public TableComponentBuilder dependencies(TableDependencies tableDependencies) {
            // Null is rejected at once with NullPointerException.
            this.tableDependencies = Preconditions.checkNotNull(tableDependencies);
            return this;
        }

        private TableComponentBuilder() {
        }
    }

    private static final class TableComponentImpl extends TableInjector {
        private final TableModule tableModule;

        private final TableComponentImpl tableComponentImpl = this;

        private final TableDependencies tableDependencies;

        private TableComponentImpl(TableModule tableModule, TableDependencies tableDependencies) {
            this.tableModule = tableModule;
            this.tableDependencies = tableDependencies;
        }

        private TableRepository getTableRepository() {
            // The order is season source, table source, main settings, then result handler,
            // matching provideTableUseCase. getTableNetworkSource yields the SeasonNetworkSource,
            // and getTeamTableNetworkSource yields the TableNetworkSource.
            return TableUseCaseModule.provideTableUseCase(tableModule, Preconditions.checkNotNullFromComponent(tableDependencies.getTableNetworkSource()), Preconditions.checkNotNullFromComponent(tableDependencies.getTeamTableNetworkSource()), Preconditions.checkNotNullFromComponent(tableDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(tableDependencies.getResultHandler()));
        }

        @Override
        public GetTournamentTableInteractor getTournamentTableUseCase() {
            return TournamentTableInteractorFactory.provideTournamentTableInteractor(tableModule, getTableRepository());
        }

        @Override
        public GetTeamTableInteractor getTeamTableUseCase() {
            return TeamTableInteractorFactory.provideTeamTableInteractor(tableModule, getTableRepository());
        }
    }
}
