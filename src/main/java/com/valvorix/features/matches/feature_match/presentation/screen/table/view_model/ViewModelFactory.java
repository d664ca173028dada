package com.valvorix.features.matches.feature_match.presentation.screen.table.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TableViewModelFactory from the five stored providers. The providers are
 * passed on unresolved, so their values are not fetched here.
 */
public final class ViewModelFactory implements Factory<TableViewModelFactory> {
   private final Provider getMatchTeamIdsInteractorProvider;
   private final Provider providerAnalytics;
   private final Provider providerMapper;
   private final Provider providerRepository;
   private final Provider stateReducerProvider;

   /**
    * Parameter order differs from field declaration order. Callers must pass interactor,
    * repository, reducer, mapper, analytics in that order, since all five share the raw Provider
    * type and a swap still compiles.
    */
   public ViewModelFactory(Provider getMatchTeamIdsInteractorProvider, Provider providerRepository, Provider stateReducerProvider, Provider providerMapper, Provider providerAnalytics) {
      this.getMatchTeamIdsInteractorProvider = getMatchTeamIdsInteractorProvider;
      this.providerRepository = providerRepository;
      this.stateReducerProvider = stateReducerProvider;
      this.providerMapper = providerMapper;
      this.providerAnalytics = providerAnalytics;
   }

   public static ViewModelFactory create(Provider getMatchTeamIdsInteractorProvider, Provider providerRepository, Provider stateReducerProvider, Provider providerMapper, Provider providerAnalytics) {
      return new ViewModelFactory(getMatchTeamIdsInteractorProvider, providerRepository, stateReducerProvider, providerMapper, providerAnalytics);
   }

   /**
    * Static so a TableViewModelFactory can be built without holding a ViewModelFactory instance;
    * get() delegates here.
    */
   public static TableViewModelFactory newInstance(Provider getMatchTeamIdsInteractorProvider, Provider providerRepository, Provider stateReducerProvider, Provider providerMapper, Provider providerAnalytics) {
      return new TableViewModelFactory(getMatchTeamIdsInteractorProvider, providerRepository, stateReducerProvider, providerMapper, providerAnalytics);
   }

   @Override
   public TableViewModelFactory get() {
      return newInstance(this.getMatchTeamIdsInteractorProvider, this.providerRepository, this.stateReducerProvider, this.providerMapper, this.providerAnalytics);
   }
}
