/*
 * Builds a GetMatchSeasonInteractor from a TableRepository. get() fetches the repository and
 * routes it through the static helper to the module's provideTableSeasonInteractor, which rejects
 * a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a TableRepository, or the cast in get() throws ClassCastException.
     */
    private final Provider tableRepositoryProvider;

    public TableInteractorFactory(FeatureMatchModule module, Provider tableRepositoryProvider) {
        this.module = module;
        this.tableRepositoryProvider = tableRepositoryProvider;
    }

    public static TableInteractorFactory create(FeatureMatchModule module, Provider tableRepositoryProvider) {
        return new TableInteractorFactory(module, tableRepositoryProvider);
    }

    /**
     * It delegates to provideTableSeasonInteractor. A null return throws NullPointerException
     * instead of reaching the caller.
     */
    public static GetMatchSeasonInteractor provideTableInteractor(FeatureMatchModule module, TableRepository tableRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideTableSeasonInteractor(tableRepository));
    }

    @Override
    public GetMatchSeasonInteractor get() {
        // The factory keeps no instance, so every call builds a new one through the module.
        return provideTableInteractor(module, (TableRepository) tableRepositoryProvider.get());
    }
}
