/*
 * Builds the tournaments component. Builder collects the module and the TournamentsDependencies,
 * build creates the implementation, and initialize wires the providers. Each dependency getter is
 * wrapped in a plain provider that calls the dependencies object on every get. Each module binding
 * is wrapped in DoubleCheck, so it is created on its first get and cached after that. The three
 * inject methods give fragments either the navigator itself or view model factories that hold
 * providers, so no module object exists until a factory asks for one.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.CountryNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor;
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor;
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder;
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper;
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageReducer;
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.StateReducer;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.PostsFeedViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the tournaments screens. Every module binding is scoped, so one component hands
 * the same instances to all three fragments.
 */
public final class DaggerTournamentsMainComponent {
    /**
     * Private constructor: the class serves only as the entry point to builder.
     */
    private DaggerTournamentsMainComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new Builder comes from each builder() call, and each build on it yields a separate
     * component.
     */
    public static final class Builder {
        private TournamentsModule tournamentsModule;
        private TournamentsDependencies tournamentsDependencies;

        private Builder() {
        }

        /**
         * checkNotNull rejects null here, so a null module fails at this call and not later at
         * build.
         */
        public Builder tournamentsModule(TournamentsModule tournamentsModule) {
            this.tournamentsModule = Preconditions.checkNotNull(tournamentsModule);
            return this;
        }

        /**
         * The setter is named tournamentsMainDependencies, not after its type, and it rejects null
         * at once as well.
         */
        public Builder tournamentsMainDependencies(TournamentsDependencies tournamentsDependencies) {
            this.tournamentsDependencies = Preconditions.checkNotNull(tournamentsDependencies);
            return this;
        }

        /**
         * The module is optional and defaults to a new TournamentsModule. The dependencies are
         * required, and checkBuilderRequirement throws IllegalStateException if
         * tournamentsMainDependencies was never called.
         */
        public TournamentsMainComponent build() {
            if (this.tournamentsModule == null) {
                this.tournamentsModule = new TournamentsModule();
            }
            Preconditions.checkBuilderRequirement(this.tournamentsDependencies, TournamentsDependencies.class);
            return new TournamentsMainComponentImpl(this.tournamentsModule, this.tournamentsDependencies);
        }
    }

    /**
     * Holds one provider per binding. initialize assigns the fields once and the inject methods
     * read them, so initialize must finish before any injection.
     */
    private static final class TournamentsMainComponentImpl extends TournamentsMainComponent {
        private Provider<AppNavigator> appNavigatorProvider;
        private Provider<UserDataLocalSource> userDataLocalSourceProvider;
        private Provider<TournamentsRepository> provideTournamentsRepositoryProvider;
        private Provider<GetShortTournamentListByCountryIdInteractor> provideObserveTournamentsUseCaseProvider;
        private Provider<GetRecommendedInteractor> provideGetTournamentsUseCaseProvider;
        private Provider<GetCountriesInteractor> provideGetCountriesInteractorProvider;
        private Provider<TournamentsPageMapper> provideTournamentsMapperProvider;
        private Provider<TournamentsPageReducer> provideTournamentsPageViewModelProvider;
        private Provider<StateReducer> provideSelectedTournamentsGroupViewModelProvider;
        private Provider<TournamentsDataHolder> provideTournamentsDataHolderProvider;
        private Provider<TournamentsAnalyticsInteractor> provideTournamentsAnalyticsProvider;

        /**
         * Every build makes a new instance with its own DoubleCheck caches, so scoped objects are
         * shared only within one component.
         */
        private TournamentsMainComponentImpl(TournamentsModule module, TournamentsDependencies dependencies) {
            initialize(module, dependencies);
        }

        private void initialize(final TournamentsModule module, final TournamentsDependencies dependencies) {
            // Unscoped: every get calls dependencies.getNavigator again, and
            // checkNotNullFromComponent throws NullPointerException if it returns null.
            this.appNavigatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
            this.userDataLocalSourceProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
            // Dependencies used only while wiring stay in locals that the lambdas capture, and
            // they are fetched again on every get.
            Provider<MainSettingsDataSource> mainSettingsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
            Provider<TournamentsNetworkSource> tournamentsNetworkSourceProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getTournamentsNetworkSource());
            Provider<CountryNetworkSource> countryNetworkSourceProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCountryNetworkSource());
            Provider<ResultHandler> resultHandlerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
            Provider<ResourceManager> resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            Provider<AnalyticsTracker> analyticsTrackerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());

            // DoubleCheck caches the first result and locks so that racing threads build it only
            // once. The repository is built from the main settings, network source and result
            // handler returned at that moment, and later changes to what the dependencies return
            // do not reach it.
            this.provideTournamentsRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideTournamentsRepository(mainSettingsProvider.get(), tournamentsNetworkSourceProvider.get(), resultHandlerProvider.get())));
            // The lambda reads the repository field when get runs, so this interactor receives the
            // single cached repository.
            this.provideObserveTournamentsUseCaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideObserveTournamentsUseCase(this.provideTournamentsRepositoryProvider.get())));
            // Receives the same repository instance as the binding above.
            this.provideGetTournamentsUseCaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideGetTournamentsUseCase(this.provideTournamentsRepositoryProvider.get())));
            // Uses the same result handler provider as the repository, but each get on that
            // unscoped provider asks the dependencies again.
            this.provideGetCountriesInteractorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideGetCountriesInteractor(countryNetworkSourceProvider.get(), resultHandlerProvider.get())));
            // One mapper, built from the resource manager on its first get, feeds both reducers
            // below.
            this.provideTournamentsMapperProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideTournamentsMapper(resourceManagerProvider.get())));
            // Yields the TournamentsPageReducer built around the shared mapper. Because it is
            // scoped, every page fragment's factory gets this same reducer.
            this.provideTournamentsPageViewModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideTournamentsPageViewModel(this.provideTournamentsMapperProvider.get())));
            // Yields the StateReducer for the selected group screen, built on the same mapper as
            // the page reducer.
            this.provideSelectedTournamentsGroupViewModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSelectedTournamentsGroupViewModel(this.provideTournamentsMapperProvider.get())));
            // Created with no inputs. As one scoped instance, both the page factory and the
            // selected group factory reach the same holder.
            this.provideTournamentsDataHolderProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideTournamentsDataHolder()));
            // The analytics interactor is built once from the tracker, on its first get.
            this.provideTournamentsAnalyticsProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                    module.provideTournamentsAnalytics(analyticsTrackerProvider.get())));
        }

        /**
         * Resolves the navigator eagerly, unlike the other two inject methods, which pass
         * providers.
         */
        @Override
        public void injectMain(TournamentsMainFragment fragment) {
            fragment.navigator = this.appNavigatorProvider.get();
        }

        /**
         * Each page fragment gets a new factory, but the scoped providers give the same reducer,
         * interactors and data holder to all of them.
         */
        @Override
        public void injectPage(TournamentsPageFragment fragment) {
            fragment.viewModelFactory = new TournamentsPageViewModelFactory(this.appNavigatorProvider, this.provideTournamentsPageViewModelProvider, this.provideTournamentsAnalyticsProvider, this.provideGetTournamentsUseCaseProvider, this.provideGetCountriesInteractorProvider, this.provideTournamentsDataHolderProvider);
        }

        /**
         * userDataLocalSourceProvider is unscoped, so each get asks the dependencies again. The
         * other providers are the scoped ones that the page factory also gets.
         */
        @Override
        public void injectSelectedTournamentsGroup(SelectedTournamentsGroupFragment fragment) {
            fragment.viewModelFactory = new PostsFeedViewModelFactory(this.appNavigatorProvider, this.provideTournamentsAnalyticsProvider, this.userDataLocalSourceProvider, this.provideSelectedTournamentsGroupViewModelProvider, this.provideObserveTournamentsUseCaseProvider, this.provideGetTournamentsUseCaseProvider, this.provideTournamentsDataHolderProvider);
        }
    }
}
