/*
 * Dagger factory that produces TableViewModelFactory objects by handing its five stored providers
 * straight to the TableViewModelFactory constructor. The providers are held as raw Provider types
 * and are passed on without being invoked, so no dependency is resolved in this class. Callers
 * obtain the factory through create, and each get call then delegates to newInstance.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<TableViewModelFactory> {
   /**
    * Fields are declared in a different order from the constructor parameters, but they are
    * assigned by name, so their declaration order has no effect.
    */
   private final Provider getMatchTeamIdsInteractorProvider;
   private final Provider appNavigatorProvider;
   private final Provider analyticsInteractorProvider;
   private final Provider getMatchTableInteractorProvider;
   private final Provider stateReducerProvider;

   /**
    * Parameter order differs from field declaration order. Callers must pass the team ids
    * interactor, table interactor, reducer, analytics, navigator in that order, since all five
    * share the raw Provider type and a swap still compiles.
    */
   public ViewModelFactory(Provider getMatchTeamIdsInteractorProvider, Provider getMatchTableInteractorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider) {
      this.getMatchTeamIdsInteractorProvider = getMatchTeamIdsInteractorProvider;
      this.getMatchTableInteractorProvider = getMatchTableInteractorProvider;
      this.stateReducerProvider = stateReducerProvider;
      this.analyticsInteractorProvider = analyticsInteractorProvider;
      this.appNavigatorProvider = appNavigatorProvider;
   }

   /**
    * Only wraps the five providers. It requires the same argument order as the constructor.
    */
   public static ViewModelFactory create(Provider getMatchTeamIdsInteractorProvider, Provider getMatchTableInteractorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider) {
      return new ViewModelFactory(getMatchTeamIdsInteractorProvider, getMatchTableInteractorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider);
   }

   /**
    * Builds a new TableViewModelFactory from the given providers. get must pass its fields in this
    * parameter order, not in the order the fields are declared.
    */
   public static TableViewModelFactory newInstance(Provider getMatchTeamIdsInteractorProvider, Provider getMatchTableInteractorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider) {
      return new TableViewModelFactory(getMatchTeamIdsInteractorProvider, getMatchTableInteractorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider);
   }

   @Override
   public TableViewModelFactory get() {
      // Nothing is cached, so each call returns a distinct TableViewModelFactory, and all of them
      // share the same provider instances.
      return newInstance(this.getMatchTeamIdsInteractorProvider, this.getMatchTableInteractorProvider, this.stateReducerProvider, this.analyticsInteractorProvider, this.appNavigatorProvider);
   }
}
