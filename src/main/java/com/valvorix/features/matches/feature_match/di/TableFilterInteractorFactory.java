/*
 * Builds a GetMatchTeamIdsInteractor from a TableRepository. get() reads the repository from its
 * provider and passes it through the static helper to the module's provideTableInteractor, which
 * must not return null.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTeamIdsInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFilterInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a TableRepository. The raw type leaves the cast in get() as the
     * only check.
     */
    private final Provider tableRepositoryProvider;

    public TableFilterInteractorFactory(FeatureMatchModule module, Provider tableRepositoryProvider) {
        this.module = module;
        this.tableRepositoryProvider = tableRepositoryProvider;
    }

    public static TableFilterInteractorFactory create(FeatureMatchModule module, Provider tableRepositoryProvider) {
        return new TableFilterInteractorFactory(module, tableRepositoryProvider);
    }

    /**
     * It delegates to provideTableInteractor but returns a GetMatchTeamIdsInteractor, and a null
     * result throws NullPointerException.
     */
    public static GetMatchTeamIdsInteractor provideTableFilterInteractor(FeatureMatchModule module,
                                                                         TableRepository tableRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideTableInteractor(tableRepository));
    }

    @Override
    public GetMatchTeamIdsInteractor get() {
        // Each call queries the provider again and builds anew.
        return provideTableFilterInteractor(module, (TableRepository) tableRepositoryProvider.get());
    }
}
