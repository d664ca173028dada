/*
 * Builds a GetMatchTableInteractor from a GetMatchSeasonInteractor and a TableRepository, using
 * the module's provideGetMatchTableInteractor. The season interactor is the type
 * TableInteractorFactory produces, so this factory sits one step after it. get() reads both
 * providers and passes the casts through the static helper, which throws on a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractor;
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableSortInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * Despite its name, this provider must yield a GetMatchSeasonInteractor, because get() casts
     * its result to that type.
     */
    private final Provider tableInteractorProvider;

    /**
     * This provider must yield a TableRepository, the second argument the module receives.
     */
    private final Provider tableRepositoryProvider;

    public TableSortInteractorFactory(FeatureMatchModule module, Provider tableInteractorProvider, Provider tableRepositoryProvider) {
        this.module = module;
        this.tableInteractorProvider = tableInteractorProvider;
        this.tableRepositoryProvider = tableRepositoryProvider;
    }

    public static TableSortInteractorFactory create(FeatureMatchModule module, Provider tableInteractorProvider, Provider tableRepositoryProvider) {
        return new TableSortInteractorFactory(module, tableInteractorProvider, tableRepositoryProvider);
    }

    /**
     * The season interactor comes before the repository, matching the module method's parameter
     * order. A null result throws NullPointerException.
     */
    public static GetMatchTableInteractor provideTableSortInteractor(FeatureMatchModule module, GetMatchSeasonInteractor getMatchSeasonInteractor, TableRepository tableRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideGetMatchTableInteractor(getMatchSeasonInteractor, tableRepository));
    }

    @Override
    public GetMatchTableInteractor get() {
        // The season interactor is fetched and cast before the repository provider is queried. A
        // wrong type stops the call before the module runs.
        return provideTableSortInteractor(module, (GetMatchSeasonInteractor) tableInteractorProvider.get(), (TableRepository) tableRepositoryProvider.get());
    }
}
