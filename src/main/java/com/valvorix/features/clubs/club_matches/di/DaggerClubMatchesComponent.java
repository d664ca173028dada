/*
 * Assembles the club matches screen's object graph. The builder takes the ClubMatchesDependencies
 * the app supplies, creates the ClubMatchesModule itself and passes both to the implementation.
 * The implementation's constructor wires provider lambdas once: those reading the dependencies
 * call their getter on every get(), and each module factory's provider is handed on to the
 * factories that take it. inject then fills the fragment's view model factory and ads presenter.
 * The view model factory holds providers rather than objects, so nothing behind them is built
 * until the view model is created.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerClubMatchesComponent {
    private DaggerClubMatchesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ClubMatchesModule clubMatchesModule;
        private ClubMatchesDependencies clubMatchesDependencies;

        private Builder() {
        }

        public Builder clubMatchesDependencies(ClubMatchesDependencies clubMatchesDependencies) {
            // Rejects null at once with a NullPointerException, so a missing dependencies object
            // is caught here rather than when one of its getters is first used.
            this.clubMatchesDependencies = Preconditions.checkNotNull(clubMatchesDependencies);
            return this;
        }

        public ClubMatchesComponent build() {
            // The builder has no setter for the module, so build always creates a new
            // ClubMatchesModule with its no-argument constructor.
            if (this.clubMatchesModule == null) {
                this.clubMatchesModule = new ClubMatchesModule();
            }
            // Throws IllegalStateException if clubMatchesDependencies was never called, so no
            // component can be built without the app's dependencies.
            Preconditions.checkBuilderRequirement(this.clubMatchesDependencies, ClubMatchesDependencies.class);
            return new ClubMatchesComponentImpl(this.clubMatchesModule, this.clubMatchesDependencies);
        }
    }

    /**
     * No provider is scoped: each view model gets its own reducers and mappers.
     */
    private static final class ClubMatchesComponentImpl extends ClubMatchesComponent {
        /**
         * The module and dependencies are kept because viewModelFactory builds more lambdas on
         * them after construction.
         */
        private final ClubMatchesModule module;
        private final ClubMatchesDependencies dependencies;
        private final Provider filterStateSynchronizerProvider;
        private final Provider tableFiltersUiMapperProvider;
        private final Provider tableUiMapperProvider;
        private final Provider teamTableStageFinderProvider;
        private final Provider tableStateReducerProvider;
        private final Provider filterReducerProvider;
        private final Provider matchTeaserMapperProvider;
        private final Provider filtersUiMapperProvider;
        private final Provider itemsMapperProvider;
        private final Provider screenStateReducerProvider;
        private final Provider analyticsProvider;

        private ClubMatchesComponentImpl(ClubMatchesModule module, ClubMatchesDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // These lambdas call the dependency getters again on every get() and cache nothing. A
            // getter returning null fails at that point with a NullPointerException, not while the
            // component is built.
            Provider resourceManager = () -> Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            Provider dateUtils = () -> Preconditions.checkNotNullFromComponent(dependencies.getDateProvider());
            Provider analytics = () -> Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
            // Calls the module's method again on every get(). This one provider goes both into the
            // ContentStateFactory wiring and straight to the view model factory.
            this.filterStateSynchronizerProvider = () -> Preconditions.checkNotNullFromProvides(module.provideFilterStateSynchronizer());
            // Each factory takes earlier providers as inputs, so a line must stay below the lines
            // whose fields it reads; reading a final field before its assignment does not compile.
            this.tableFiltersUiMapperProvider = TableFiltersUiMapperFactory.create(module, resourceManager);
            this.tableUiMapperProvider = TableStateMapperFactory.create(module, tableFiltersUiMapperProvider);
            this.teamTableStageFinderProvider = TableMapperFactory.create(module);
            this.tableStateReducerProvider = ScreenStateFactory.create(module, tableUiMapperProvider, teamTableStageFinderProvider);
            this.filterReducerProvider = ContentStateFactory.create(module, dateUtils, filterStateSynchronizerProvider);
            this.matchTeaserMapperProvider = MatchesUiMapperFactory.create(module, dateUtils, resourceManager);
            this.filtersUiMapperProvider = MatchesPresentationMapperFactory.create(module, resourceManager);
            this.itemsMapperProvider = ClubMatchesMapperFactory.create(module, filtersUiMapperProvider, matchTeaserMapperProvider);
            this.screenStateReducerProvider = MatchesScreenStateFactory.create(module, itemsMapperProvider);
            this.analyticsProvider = TagMatchesAnalyticsFactory.create(module, analytics);
        }

        private ClubMatchesViewModelFactory viewModelFactory() {
            ClubMatchesDependencies d = this.dependencies;
            return new ClubMatchesViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(d.getTeamTable()),
                    () -> Preconditions.checkNotNullFromComponent(d.getTeamSeasonsAndTournaments()),
                    () -> Preconditions.checkNotNullFromComponent(d.getTournamentTable()),
                    () -> Preconditions.checkNotNullFromComponent(d.getMatchesRepository()),
                    () -> Preconditions.checkNotNullFromComponent(d.getTeamFilters()),
                    analyticsProvider,
                    screenStateReducerProvider,
                    tableStateReducerProvider,
                    filterReducerProvider,
                    filterStateSynchronizerProvider,
                    () -> Preconditions.checkNotNullFromProvides(module.provideClubMatchesState()),
                    () -> Preconditions.checkNotNullFromComponent(d.getPageInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(d.getContentSubscriptions()),
                    () -> Preconditions.checkNotNullFromComponent(d.getDiscussions()),
                    () -> Preconditions.checkNotNullFromComponent(d.getCurrentUserId()),
                    () -> Preconditions.checkNotNullFromComponent(d.getAdsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(d.getEventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(d.getAdsRepository()),
                    () -> Preconditions.checkNotNullFromComponent(d.getNavigation()),
                    () -> Preconditions.checkNotNullFromComponent(d.getScreensCounter())
            );
        }

        @Override
        public void inject(ClubMatchesFragment fragment) {
            // A new view model factory is made on each inject. The ads presenter, unlike the
            // factory's inputs, is fetched now, so a null from getAdsPresenter fails inside the
            // fragment's onAttach.
            fragment.viewModelFactory = viewModelFactory();
            fragment.adsPresenter = Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter());
        }
    }
}
