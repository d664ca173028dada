/*
 * Builds TournamentSeasonsInteractor by asking the module's provideTournamentInteractor for one,
 * using the repository fetched from the provider. Nothing is cached, so each get call reaches the
 * module and the provider again. A null from the module throws through checkNotNullFromProvides.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentSeasonsInteractor;
import com.valvorix.features.tags.feature_tag_table.domain.repository.TableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableInteractorFactory implements Factory {
    private final FeatureTagTableModule module;
    private final Provider repositoryProvider;

    public TableInteractorFactory(FeatureTagTableModule featureTagTableModule, Provider repositoryProvider) {
        this.module = featureTagTableModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static TableInteractorFactory create(FeatureTagTableModule featureTagTableModule, Provider repositoryProvider) {
        return new TableInteractorFactory(featureTagTableModule, repositoryProvider);
    }

    public static TournamentSeasonsInteractor provideTournamentInteractor(FeatureTagTableModule featureTagTableModule, TableRepository tableRepository) {
        return (TournamentSeasonsInteractor) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideTournamentInteractor(tableRepository));
    }

    @Override
    public TournamentSeasonsInteractor get() {
        // The repository is resolved at this call, not when the factory is constructed.
        return provideTournamentInteractor(this.module, (TableRepository) this.repositoryProvider.get());
    }
}
