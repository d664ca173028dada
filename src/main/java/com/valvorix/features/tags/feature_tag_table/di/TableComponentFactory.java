/*
 * Wires the table screen's object graph by hand in Dagger style. builder() yields a builder that
 * must get a TableDependencies; build creates the component, whose constructor sets up providers
 * once: eleven thin providers read outside services from the dependencies, module-backed factories
 * turn some of them into a repository, interactor, analytics, mappers and a state reducer, and all
 * of it meets in the view model factory provider. inject then gives a fragment a lazy handle on
 * that provider. The nested providers and the module factories cache nothing, so memoizing rests
 * on the Lazy made in inject.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class TableComponentFactory {

    /**
     * Gathers the inputs of one component; its constructor is private, so builder() is the way to
     * get one.
     */
    public static final class TableComponentBuilder {
        private TableDependencies tableDependencies;
        private FeatureTagTableModule tableModule;

        /**
         * A default module is made only when none is set, and it stays in the field, so calling
         * build twice gives two components sharing one module. A missing TableDependencies throws
         * IllegalStateException here instead of failing later inside a provider.
         */
        public FeatureTagTableComponent build() {
            if (tableModule == null) {
                tableModule = new FeatureTagTableModule();
            }
            Preconditions.checkBuilderRequirement(this.tableDependencies, TableDependencies.class);
            return new TableComponentImpl(tableModule, tableDependencies);
        }

        public TableComponentBuilder dependencies(TableDependencies tableDependencies) {
            // Null is refused immediately with NullPointerException; calling again replaces the
            // earlier dependencies, and the builder is returned for chaining.
            this.tableDependencies = Preconditions.checkNotNull(tableDependencies);
            return this;
        }

        private TableComponentBuilder() {
        }
    }

    /**
     * Every provider field below is assigned once, in initialize, and the graph is fixed from then
     * on.
     */
    private static final class TableComponentImpl extends FeatureTagTableComponent {
        private Provider adsInteractorProvider;
        private Provider analyticsProvider;
        private Provider navigationProvider;
        private Provider networkSourceProvider;
        private Provider remoteSourceProvider;
        private Provider resourceManagerProvider;
        private Provider resultHandlerProvider;
        private final TableComponentImpl self;
        private Provider settingsProvider;
        private Provider tableAnalyticsProvider;
        private Provider tableContentCreatorProvider;
        private Provider tableFiltersMapperProvider;
        private Provider tableHeaderMapperProvider;
        private Provider tableInteractorProvider;
        private Provider tableMapperProvider;
        private Provider tableRepositoryProvider;
        private Provider tableStateProvider;
        /**
         * Root of the graph and the only field read after construction, by injectTableFragment.
         */
        private Provider tableViewModelProvider;
        private Provider teamTableProvider;
        private Provider teamsDomainProvider;
        private Provider tournamentTableProvider;

        /**
         * Each nested provider class has this shape: it keeps the dependencies object, calls one
         * getter on every get, throws NullPointerException when that getter returns null, and
         * keeps nothing, so whether callers get one shared service or new ones is up to the
         * dependencies implementation.
         */
        private static final class AdsInteractorProvider implements Provider {
            private final TableDependencies tableDependencies;

            AdsInteractorProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public GetHeaderBannerAdInteractor get() {
                return (GetHeaderBannerAdInteractor) Preconditions.checkNotNullFromComponent(this.tableDependencies.getAdsInteractor());
            }
        }

        /**
         * Read only by TableAnalyticsFactory, whose interactor is built from this tracker.
         */
        private static final class AnalyticsProvider implements Provider {
            private final TableDependencies tableDependencies;

            AnalyticsProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.tableDependencies.getAnalytics());
            }
        }

        /**
         * Goes to the view model factory as is, with no module step between.
         */
        private static final class NavigationProvider implements Provider {
            private final TableDependencies tableDependencies;

            NavigationProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public AppNavigator get() {
                return (AppNavigator) Preconditions.checkNotNullFromComponent(this.tableDependencies.getNavigation());
            }
        }

        /**
         * Season source; read only by the repository factory, as its first input.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final TableDependencies tableDependencies;

            NetworkSourceProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public SeasonNetworkSource get() {
                return (SeasonNetworkSource) Preconditions.checkNotNullFromComponent(this.tableDependencies.getNetworkSource());
            }
        }

        /**
         * Table source; the repository factory's second input and used nowhere else.
         */
        private static final class RemoteSourceProvider implements Provider {
            private final TableDependencies tableDependencies;

            RemoteSourceProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public TableNetworkSource get() {
                return (TableNetworkSource) Preconditions.checkNotNullFromComponent(this.tableDependencies.getRemoteSource());
            }
        }

        /**
         * Read only by the filters UI mapper factory at the head of the content creator chain.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final TableDependencies tableDependencies;

            ResourceManagerProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public ResourceManager get() {
                return (ResourceManager) Preconditions.checkNotNullFromComponent(this.tableDependencies.getResourceManager());
            }
        }

        /**
         * The repository factory's fourth and last input.
         */
        private static final class ResultHandlerProvider implements Provider {
            private final TableDependencies tableDependencies;

            ResultHandlerProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public ResultHandler get() {
                return (ResultHandler) Preconditions.checkNotNullFromComponent(this.tableDependencies.getResultHandler());
            }
        }

        /**
         * Settings source; the repository factory's third input.
         */
        private static final class SettingsProvider implements Provider {
            private final TableDependencies tableDependencies;

            SettingsProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public MainSettingsDataSource get() {
                return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(this.tableDependencies.getSettings());
            }
        }

        /**
         * First argument of the view model factory.
         */
        private static final class TeamTableProvider implements Provider {
            private final TableDependencies tableDependencies;

            TeamTableProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public GetTeamTableInteractor get() {
                return (GetTeamTableInteractor) Preconditions.checkNotNullFromComponent(this.tableDependencies.getTeamTableInteractor());
            }
        }

        /**
         * Third argument of the view model factory.
         */
        private static final class TeamsDomainProvider implements Provider {
            private final TableDependencies tableDependencies;

            TeamsDomainProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public GetTeamSeasonsAndTournamentsInteractor get() {
                return (GetTeamSeasonsAndTournamentsInteractor) Preconditions.checkNotNullFromComponent(this.tableDependencies.getTeamsDomain());
            }
        }

        /**
         * Second argument of the view model factory.
         */
        private static final class TournamentTableProvider implements Provider {
            private final TableDependencies tableDependencies;

            TournamentTableProvider(TableDependencies tableDependencies) {
                this.tableDependencies = tableDependencies;
            }

            @Override
            public GetTournamentTableInteractor get() {
                return (GetTournamentTableInteractor) Preconditions.checkNotNullFromComponent(this.tableDependencies.getTournamentTableInteractor());
            }
        }

        /**
         * Step order matters: each create call stores the provider object it is given, so every
         * provider must be assigned before the factory that takes it is created; if a line moved
         * above its inputs, a factory such as TableRepositoryFactory would keep null and throw
         * NullPointerException on its first get. All module-backed factories share the one module
         * instance.
         */
        private void initialize(FeatureTagTableModule featureTagTableModule, TableDependencies tableDependencies) {
            this.teamTableProvider = new TeamTableProvider(tableDependencies);
            this.tournamentTableProvider = new TournamentTableProvider(tableDependencies);
            this.teamsDomainProvider = new TeamsDomainProvider(tableDependencies);
            this.networkSourceProvider = new NetworkSourceProvider(tableDependencies);
            this.remoteSourceProvider = new RemoteSourceProvider(tableDependencies);
            this.settingsProvider = new SettingsProvider(tableDependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(tableDependencies);
            // Argument order must match the factory's parameters; the providers are raw, so a swap
            // compiles and surfaces only as ClassCastException in get.
            this.tableRepositoryProvider = TableRepositoryFactory.create(featureTagTableModule, this.networkSourceProvider, this.remoteSourceProvider, this.settingsProvider, this.resultHandlerProvider);
            this.tableInteractorProvider = TableInteractorFactory.create(featureTagTableModule, this.tableRepositoryProvider);
            this.analyticsProvider = new AnalyticsProvider(tableDependencies);
            this.tableAnalyticsProvider = TableAnalyticsFactory.create(featureTagTableModule, this.analyticsProvider);
            this.adsInteractorProvider = new AdsInteractorProvider(tableDependencies);
            this.navigationProvider = new NavigationProvider(tableDependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(tableDependencies);
            this.tableFiltersMapperProvider = TableFiltersUIMapperFactory.create(featureTagTableModule, this.resourceManagerProvider);
            // Chain here: resource manager, then filters UI mapper, then content creator, which
            // the state reducer factory takes below.
            this.tableContentCreatorProvider = TableContentCreatorFactory.create(featureTagTableModule, this.tableFiltersMapperProvider);
            // The team filter mapper and stage selector factories need only the module.
            this.tableMapperProvider = TableItemMapperFactory.create(featureTagTableModule);
            this.tableHeaderMapperProvider = TableHeaderMapperFactory.create(featureTagTableModule);
            // Reducer inputs in the order TableStateFactory expects: content creator, team filter
            // mapper, stage selector.
            this.tableStateProvider = TableStateFactory.create(featureTagTableModule, this.tableContentCreatorProvider, this.tableMapperProvider, this.tableHeaderMapperProvider);
            // Eight providers in the order the view model factory takes them; the interactor,
            // analytics and state reducer come through this module, the other five straight from
            // the dependencies.
            this.tableViewModelProvider = TableViewModelFactory.create(this.teamTableProvider, this.tournamentTableProvider, this.teamsDomainProvider, this.tableInteractorProvider, this.tableAnalyticsProvider, this.adsInteractorProvider, this.navigationProvider, this.tableStateProvider);
        }

        private TableFragment injectTableFragment(TableFragment tableFragment) {
            // DoubleCheck.lazy makes the view model factory be created on first use and then
            // reused by this fragment; every inject builds a fresh Lazy, so separate fragments
            // never share the cached value.
            TableFragmentMembersInjector.injectViewModelFactory(tableFragment, dagger.internal.DoubleCheck.lazy(this.tableViewModelProvider));
            return tableFragment;
        }

        @Override
        public void inject(TableFragment tableFragment) {
            // Injection happens in place on the passed fragment, so the returned reference is not
            // needed.
            injectTableFragment(tableFragment);
        }

        /**
         * Reached only from build, after the dependencies check, so initialize gets a non-null
         * TableDependencies.
         */
        private TableComponentImpl(FeatureTagTableModule featureTagTableModule, TableDependencies tableDependencies) {
            this.self = this;
            initialize(featureTagTableModule, tableDependencies);
        }
    }

    /**
     * Each call starts a new, empty builder with no module or dependencies set.
     */
    public static TableComponentBuilder builder() {
        return new TableComponentBuilder();
    }
}
