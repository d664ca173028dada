/*
 * Wires the tag statistics screens together. A Builder takes a TagStatisticsDependencies object
 * and supplies a default StatisticsModule, then builds a component. The component's initialize
 * step links small providers, each reading one outside dependency, to the module factories that
 * build the mappers, the reducer, the repository and the interactors. The two inject methods then
 * give the person and tournament statistics fragments their view model factories, which are built
 * fresh on each injection from those shared providers. All provider fields are set once during
 * construction and only read afterwards.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase;
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider;
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragmentInjector;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerTagStatisticsComponent {
    /**
     * The returned Builder must receive setDependencies before build, or build throws.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects the inputs for a component. Calling build a second time reuses the module created
     * by the first call together with the same dependencies.
     */
    public static final class Builder {
        /**
         * No method sets this field, so it stays null until build replaces it with a new
         * StatisticsModule.
         */
        private StatisticsModule statisticsModule;

        private TagStatisticsDependencies dependencies;

        private Builder() {
        }

        /**
         * A null argument throws a NullPointerException here, so the mistake surfaces at the call
         * site rather than inside build. A later call replaces the earlier value.
         */
        public Builder setDependencies(TagStatisticsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public StatisticsComponent build() {
            // Every factory of the resulting component shares this single module instance.
            if (this.statisticsModule == null) {
                this.statisticsModule = new StatisticsModule();
            }
            // Throws IllegalStateException naming TagStatisticsDependencies when setDependencies
            // was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, TagStatisticsDependencies.class);
            return new TagStatisticsComponentImpl(statisticsModule, dependencies);
        }
    }

    /**
     * Holds one raw Provider per binding, and the inject methods read their values from these
     * fields. Only the interactor provider caches its result. Every other binding is fetched
     * again, or rebuilt through its module method, on each get.
     */
    private static final class TagStatisticsComponentImpl extends StatisticsComponent {
        private final TagStatisticsComponentImpl self = this;

        /**
         * These raw providers are passed to factory parameters that are typed for a specific
         * binding, which is the unchecked conversion that initialize suppresses.
         */
        private Provider adsProvider;

        private Provider teamsDomainCProvider;

        private Provider teamsDomainKProvider;

        private Provider teamsDomainLProvider;

        private Provider teamsDomainAProvider;

        private Provider teamsDomainBProvider;

        private Provider tournamentsDomainProvider;

        private Provider analyticsProvider;

        private Provider analyticsInteractor;

        private Provider resourceManagerProvider;

        private Provider rankStatsBaseMapper;

        private Provider rankStatsExtendedMapper;

        private Provider tournamentMapper;

        private Provider rankStatsMapper;

        private Provider tagStatisticsRepository;

        private Provider tournamentStateProvider;

        private Provider navigationProvider;

        private Provider networkSourceProvider;

        private Provider statisticsRepositoryProvider;

        private Provider settingsProvider;

        private Provider adsDomainProvider;

        private Provider coroutinesProvider;

        private Provider statisticsInteractorProvider;

        private Provider personViewModelProvider;

        private Provider personStateProvider;

        private Provider eventMediatorProvider;

        private TagStatisticsComponentImpl(StatisticsModule statisticsModuleParam,
                TagStatisticsDependencies dependenciesParam) {
            // All wiring happens here, so the component can inject fragments as soon as the
            // constructor returns.
            initialize(statisticsModuleParam, dependenciesParam);

        }

        /**
         * Adapts one getter of the dependencies object into a Provider. Its get calls the getter
         * again every time and throws a NullPointerException if the getter returns null. Each
         * provider class below follows the same pattern for its own getter.
         */
        private static final class AdsPresenterProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            AdsPresenterProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AdsPresenter get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter());
            }
        }

        /**
         * This provider, like the other TeamsDomain providers and the tournaments one, is consumed
         * only by tournamentViewModel.
         */
        private static final class TeamsDomainCProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            TeamsDomainCProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public GetSeasonPlayersRankStatsInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamsDomainC());
            }
        }

        private static final class TeamsDomainKProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            TeamsDomainKProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public TeamPerGameStatsUseCase get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamsDomainK());
            }
        }

        private static final class TeamsDomainLProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            TeamsDomainLProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public TeamStatsListProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamsDomainL());
            }
        }

        private static final class TeamsDomainAProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            TeamsDomainAProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public GetPlayersPerGameRankStatInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamsDomainA());
            }
        }

        private static final class TeamsDomainBProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            TeamsDomainBProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public GetPlayersRankStatInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTeamsDomainB());
            }
        }

        private static final class TournamentsDomainProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            TournamentsDomainProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public TournamentsDomainInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTournamentsDomain());
            }
        }

        /**
         * Consumed only by the analytics interactor factory, never directly by a view model
         * factory.
         */
        private static final class AnalyticsProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            AnalyticsProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
            }
        }

        /**
         * Shared by all five mapper factories built in initialize, so one mapper get can call
         * getResourceManager several times.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            ResourceManagerProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            }
        }

        private static final class NavigationProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            NavigationProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
            }
        }

        /**
         * Reaches the rest of the graph only through the statistics repository factory.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            NetworkSourceProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public TagStatisticsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            }
        }

        private static final class SettingsProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            SettingsProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public MainSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
            }
        }

        private static final class AdsDomainProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            AdsDomainProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsDomain());
            }
        }

        private static final class CoroutinesProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            CoroutinesProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCoroutines());
            }
        }

        /**
         * Consumed only by the person view model factory.
         */
        private static final class EventMediatorProvider implements Provider {
            private final TagStatisticsDependencies dependencies;

            EventMediatorProvider(TagStatisticsDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        /**
         * Order matters here. Each create call stores the provider references as they are at that
         * moment, so a provider must be assigned before any factory that takes it. If a line moved
         * above the one that sets its input, that factory would hold a null provider and fail on
         * its first get. For example, rankStatsBaseMapper must be set before
         * rankStatsExtendedMapper, rankStatsMapper and tagStatisticsRepository are created.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final StatisticsModule statisticsModuleParam,
                final TagStatisticsDependencies dependenciesParam) {
            this.adsProvider = new AdsPresenterProvider(dependenciesParam);
            this.teamsDomainCProvider = new TeamsDomainCProvider(dependenciesParam);
            this.teamsDomainKProvider = new TeamsDomainKProvider(dependenciesParam);
            this.teamsDomainLProvider = new TeamsDomainLProvider(dependenciesParam);
            this.teamsDomainAProvider = new TeamsDomainAProvider(dependenciesParam);
            this.teamsDomainBProvider = new TeamsDomainBProvider(dependenciesParam);
            this.tournamentsDomainProvider = new TournamentsDomainProvider(dependenciesParam);
            this.analyticsProvider = new AnalyticsProvider(dependenciesParam);
            // A single analytics interactor factory serves both view model factories. Because it
            // is unscoped, each get runs provideAnalytics again.
            this.analyticsInteractor = AnalyticsInteractorFactory.create(statisticsModuleParam, analyticsProvider);
            this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
            // Three later factories take this base mapper. Since nothing caches it, each of their
            // gets triggers a separate provideRankStatsAttributeMapper call.
            this.rankStatsBaseMapper = RankStatsBaseMapperFactory.create(statisticsModuleParam, resourceManagerProvider);
            this.rankStatsExtendedMapper = RankStatsExtendedMapperFactory.create(statisticsModuleParam, resourceManagerProvider, rankStatsBaseMapper);
            // The tournament mapper wraps the extended mapper, which in turn wraps the base
            // mapper. One get here therefore runs three module methods.
            this.tournamentMapper = TournamentMapperFactory.create(statisticsModuleParam, resourceManagerProvider, rankStatsExtendedMapper);
            this.rankStatsMapper = RankStatsMapperFactory.create(statisticsModuleParam, resourceManagerProvider, rankStatsBaseMapper);
            // Built from the same module, resource manager and base mapper as rankStatsMapper. Its
            // only use is as the third input of the tournament state factory.
            this.tagStatisticsRepository = RankStatsMapperFactory2.create(statisticsModuleParam, resourceManagerProvider, rankStatsBaseMapper);
            // Each get of this provider rebuilds all three inputs, so every reducer costs a full
            // pass through the mapper chain above.
            this.tournamentStateProvider = TournamentStateFactory.create(statisticsModuleParam, tournamentMapper, rankStatsMapper, tagStatisticsRepository);
            this.navigationProvider = new NavigationProvider(dependenciesParam);
            this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam);
            // The network source is reached only through this repository factory, and the
            // repository only through the interactor factory below.
            this.statisticsRepositoryProvider = StatisticsRepositoryFactory.create(statisticsModuleParam, networkSourceProvider);
            this.settingsProvider = new SettingsProvider(dependenciesParam);
            this.adsDomainProvider = new AdsDomainProvider(dependenciesParam);
            this.coroutinesProvider = new CoroutinesProvider(dependenciesParam);
            // the interactor is created once and shared within this component
            this.statisticsInteractorProvider = DoubleCheck.provider(StatisticsInteractorFactory.create(statisticsModuleParam, statisticsRepositoryProvider, settingsProvider, adsDomainProvider, coroutinesProvider));
            // Needs only the module. Its single consumer is the screen-state factory created on
            // the next line.
            this.personViewModelProvider = PersonViewModelFactory.create(statisticsModuleParam);
            this.personStateProvider = PersonStateFactory.create(statisticsModuleParam, personViewModelProvider);
            this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
        }

        /**
         * Sets the fragment's two members in this order and returns the same instance it was
         * given.
         */
        private TagPersonStatisticsFragment injectPersonFragment(
                TagPersonStatisticsFragment instance) {
            // DoubleCheck.lazy defers asking the dependencies for an AdsPresenter until the
            // fragment first reads it, then keeps that value. Each injection wraps a new Lazy, so
            // the cached value lasts only as long as that one Lazy.
            TagPersonStatisticsFragmentMembersInjector.injectAndroidInjector(instance, DoubleCheck.lazy(adsProvider));
            TagPersonStatisticsFragmentMembersInjector.injectViewModelFactory(instance, personViewModel());
            return instance;
        }

        /**
         * Only the view model factory is set on the tournament fragment, and no ads member is
         * injected.
         */
        private TagTournamentStatisticsFragment injectTournamentFragment(
                TagTournamentStatisticsFragment instance) {
            TagTournamentStatisticsFragmentInjector.injectViewModelFactory(instance, tournamentViewModel());
            return instance;
        }

        /**
         * Returns a new factory object on each call. Because its inputs are the component's
         * providers, every factory still shares the single cached interactor, while analytics,
         * screen state, navigation and the event mediator are resolved on each get.
         */
        private PersonStatisticsViewModelFactory personViewModel() {
            return new PersonStatisticsViewModelFactory(statisticsInteractorProvider, analyticsInteractor, personStateProvider, navigationProvider, eventMediatorProvider);
        }

        /**
         * Passes in all the tournament domain providers together with analytics, the reducer and
         * navigation. None of these providers caches, so each value is fetched or built again
         * whenever the view model factory asks for it.
         */
        private TournamentStatisticsViewModelFactory tournamentViewModel() {
            return new TournamentStatisticsViewModelFactory(teamsDomainCProvider, teamsDomainKProvider, teamsDomainLProvider, teamsDomainAProvider, teamsDomainBProvider, tournamentsDomainProvider, analyticsInteractor, tournamentStateProvider, navigationProvider);
        }

        /**
         * Fills the fragment's members in place, so the instance returned by injectPersonFragment
         * is discarded.
         */
        @Override
        public void inject(TagPersonStatisticsFragment fragment) {
            injectPersonFragment(fragment);
        }

        @Override
        public void inject(TagTournamentStatisticsFragment fragment) {
            injectTournamentFragment(fragment);
        }
    }
}
