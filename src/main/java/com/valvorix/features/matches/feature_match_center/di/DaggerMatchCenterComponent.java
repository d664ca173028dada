/*
 * Assembles the match-center object graph. A Builder collects a MatchCenterDependencies and a
 * MatchCenterModule, and MatchCenterComponentImpl wires host-supplied objects and module factories
 * into a chain of providers. Host objects are read on demand through small nested provider
 * classes, each calling one dependencies getter and rejecting null. The wiring runs once in
 * initialize, in an order where every provider exists before any factory that consumes it is
 * created. The three inject methods then give each fragment a DoubleCheck.lazy wrapper, so the
 * presenter and view models are built only when the fragment first asks for them.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchCenterNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor;
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragmentInjector;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesStateReducer;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFactory;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragmentInjector;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesReducer;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesViewModelFactory;
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment;
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragmentInjector;
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerMatchCenterComponent {
    /**
     * Each call returns a new Builder, so components made from separate builders share no
     * providers or cached values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs the component needs; dependencies is required and the module is
     * filled in by build.
     */
    public static final class Builder {
        private MatchCenterModule module;
        private MatchCenterDependencies dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, and returns the
         * builder so calls can be chained before build.
         */
        public Builder setDependencies(MatchCenterDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The builder has no setter for module, so the null branch always runs and each built
         * component gets its own new MatchCenterModule.
         */
        public MatchCenterComponent build() {
            if (this.module == null) {
                this.module = new MatchCenterModule();
            }
            // Throws an IllegalStateException naming MatchCenterDependencies when setDependencies
            // was never called, before any provider is wired.
            Preconditions.checkBuilderRequirement(this.dependencies, MatchCenterDependencies.class);
            return new MatchCenterComponentImpl(this.module, this.dependencies);
        }
    }

    /**
     * Holds one provider field per binding; each field is assigned exactly once in initialize and
     * only read afterwards by the inject methods.
     */
    private static final class MatchCenterComponentImpl extends MatchCenterComponent {
        private final MatchCenterComponentImpl matchCenterComponentImpl = this;
        private Provider<AppNavigator> appNavigatorProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        private Provider<AllMatchesAnalyticsInteractor> allMatchesAnalyticsInteractorProvider;
        private Provider<UserDataLocalSource> userDataLocalSourceProvider;
        private Provider<EventMediator> eventMediatorProvider;
        private Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider;
        /**
         * Declared without a type argument, like the two view model provider fields below; all
         * three are only passed to DoubleCheck.lazy, which takes any provider.
         */
        private Provider matchCenterPresenterProvider;
        private Provider<ScreensCounter> screensCounterProvider;
        private Provider<MatchCenterNetworkSource> matchCenterNetworkSourceProvider;
        private Provider<ResultHandler> resultHandlerProvider;
        private Provider<MainSettingsDataSource> mainSettingsDataSourceProvider;
        private Provider<MatchesRepository> provideMatchesRepositoryProvider;
        private Provider<GetTournamentsWithMatchesInteractor> provideAllMatchesInteractorProvider;
        private Provider<ResourceManager> resourceManagerProvider;
        private Provider<MatchShortTeaserMapper> provideMatchesUiMapperProvider;
        private Provider<CommonMatchCenterUIMapper> featureMatchesMapperProvider;
        private Provider<AllMatchCenterUIMapper> provideMapperProvider;
        private Provider<AllMatchesStateReducer> allMatchesReducerProvider;
        private Provider<GetTeaserAdInteractor> getTeaserAdInteractorProvider;
        private Provider allMatchesViewModelProvider;
        private Provider<MatchCenterMapper> matchCenterMapperProvider;
        private Provider<LiveMatchesReducer> liveMatchesReducerProvider;
        private Provider liveMatchesViewModelProvider;

        /**
         * All wiring happens in the constructor, so a component returned by build can inject
         * fragments with no further setup calls.
         */
        private MatchCenterComponentImpl(MatchCenterModule matchCenterModule, MatchCenterDependencies matchCenterDependencies) {
            initialize(matchCenterModule, matchCenterDependencies);
        }

        /**
         * Order matters here: each factory stores the Provider references it receives at create
         * time, so an input field must be assigned before it is passed on. Moving a line above the
         * one that assigns its input would store null, and the first get() through that chain
         * would throw a NullPointerException.
         */
        private void initialize(final MatchCenterModule matchCenterModule, final MatchCenterDependencies matchCenterDependencies) {
            this.appNavigatorProvider = new AppNavigatorProvider(matchCenterDependencies);
            this.analyticsTrackerProvider = new Provider1(matchCenterDependencies);
            // This unscoped analytics interactor provider is reused by the main presenter and by
            // both view model factories below, so it must come before all three.
            this.allMatchesAnalyticsInteractorProvider = AnalyticsInteractorFactory.create(matchCenterModule, this.analyticsTrackerProvider);
            this.userDataLocalSourceProvider = new Provider2(matchCenterDependencies);
            this.eventMediatorProvider = new Provider3(matchCenterDependencies);
            this.getUnreadDiscussionsCountInteractorProvider = new Provider4(matchCenterDependencies);
            // The main-screen presenter takes navigation, analytics, user settings, the event
            // mediator and the unread discussions count, all five of which are assigned on the
            // lines above.
            this.matchCenterPresenterProvider = MatchCenterMainFactory.create(this.appNavigatorProvider, this.allMatchesAnalyticsInteractorProvider, this.userDataLocalSourceProvider, this.eventMediatorProvider, this.getUnreadDiscussionsCountInteractorProvider);
            this.screensCounterProvider = new Provider5(matchCenterDependencies);
            this.matchCenterNetworkSourceProvider = new ProviderHandler(matchCenterDependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(matchCenterDependencies);
            this.mainSettingsDataSourceProvider = new ProviderManager(matchCenterDependencies);
            // Arguments follow the factory's parameter order: network source, then result handler,
            // then main settings, matching the three providers just created.
            this.provideMatchesRepositoryProvider = MatchesRepositoryFactory.create(matchCenterModule, this.matchCenterNetworkSourceProvider, this.resultHandlerProvider, this.mainSettingsDataSourceProvider);
            // DoubleCheck.provider caches the first result, so one interactor, and the single
            // repository it was built with, is shared by the all-matches and live-matches view
            // models for this component's lifetime; every other binding in initialize is unscoped.
            this.provideAllMatchesInteractorProvider = DoubleCheck.provider(AllMatchesInteractorFactory.create(matchCenterModule, this.provideMatchesRepositoryProvider));
            this.resourceManagerProvider = new ResourceManagerProvider(matchCenterDependencies);
            // Both the teaser mapper and the common mapper below read the resource manager, so one
            // common mapper request calls getResourceManager twice.
            this.provideMatchesUiMapperProvider = MatchesUiMapperFactory.create(matchCenterModule, this.resourceManagerProvider);
            // The common mapper feeds two branches: the all-matches mapper on the next line and
            // the live MatchCenterMapper further down.
            this.featureMatchesMapperProvider = MatchesMapperFactory.create(matchCenterModule, this.resourceManagerProvider, this.provideMatchesUiMapperProvider);
            this.provideMapperProvider = MatchCenterMapperProviderFactory.create(matchCenterModule, this.featureMatchesMapperProvider);
            // The all-matches reducer binding comes from AllMatchesPresenterFactory and takes the
            // AllMatchCenterUIMapper provider built just above.
            this.allMatchesReducerProvider = AllMatchesPresenterFactory.create(matchCenterModule, this.provideMapperProvider);
            this.getTeaserAdInteractorProvider = new GetTeaserAdInteractorProvider(matchCenterDependencies);
            // The all-matches view model factory is the only consumer of the teaser ad interactor,
            // and it shares the cached interactor with the live view model.
            this.allMatchesViewModelProvider = AllMatchesFactory.create(this.provideAllMatchesInteractorProvider, this.allMatchesReducerProvider, this.allMatchesAnalyticsInteractorProvider, this.appNavigatorProvider, this.eventMediatorProvider, this.getTeaserAdInteractorProvider);
            // The live branch gets its mapper from the same common mapper provider, but through a
            // separate module method than the all-matches mapper.
            this.matchCenterMapperProvider = MatchCenterMapperFactory.create(matchCenterModule, this.featureMatchesMapperProvider);
            this.liveMatchesReducerProvider = LiveMatchesPresenterFactory.create(matchCenterModule, this.matchCenterMapperProvider);
            // Uses the same interactor, analytics, navigator and mediator providers as the
            // all-matches view model, but takes no teaser ad interactor.
            this.liveMatchesViewModelProvider = LiveMatchesViewModelFactory.create(this.provideAllMatchesInteractorProvider, this.liveMatchesReducerProvider, this.allMatchesAnalyticsInteractorProvider, this.appNavigatorProvider, this.eventMediatorProvider);
        }

        /**
         * DoubleCheck.lazy defers the view model build until the fragment first calls get() and
         * caches the result inside that Lazy; a new Lazy is made on each injection, so each
         * injected fragment has its own cached value.
         */
        private AllMatchesFragment injectAllMatchesFragment(AllMatchesFragment allMatchesFragment) {
            AllMatchesFragmentInjector.injectMembers(allMatchesFragment, DoubleCheck.lazy(this.allMatchesViewModelProvider));
            return allMatchesFragment;
        }

        /**
         * Same deferred pattern as the all-matches injection, using the live view model provider.
         */
        private LiveMatchesFragment injectLiveMatchesFragment(LiveMatchesFragment liveMatchesFragment) {
            LiveMatchesFragmentInjector.injectMembers(liveMatchesFragment, DoubleCheck.lazy(this.liveMatchesViewModelProvider));
            return liveMatchesFragment;
        }

        /**
         * Two separate Lazy wrappers: the presenter and the screens counter are resolved
         * independently, each on its own first get().
         */
        private MatchCenterMainFragment injectMatchCenterMainFragment(MatchCenterMainFragment matchCenterMainFragment) {
            MatchCenterMainFragmentInjector.injectPresenter(matchCenterMainFragment, DoubleCheck.lazy(this.matchCenterPresenterProvider));
            // The screens counter comes straight from the dependencies provider, with no module
            // factory in between.
            MatchCenterMainFragmentInjector.injectScreensCounter(matchCenterMainFragment, DoubleCheck.lazy(this.screensCounterProvider));
            return matchCenterMainFragment;
        }

        /**
         * The public inject methods only delegate to the private helpers; the fragment those
         * helpers return is not used.
         */
        @Override
        public void inject(AllMatchesFragment allMatchesFragment) {
            injectAllMatchesFragment(allMatchesFragment);
        }

        @Override
        public void inject(LiveMatchesFragment liveMatchesFragment) {
            injectLiveMatchesFragment(liveMatchesFragment);
        }

        @Override
        public void inject(MatchCenterMainFragment matchCenterMainFragment) {
            injectMatchCenterMainFragment(matchCenterMainFragment);
        }

        /**
         * Every nested provider below reads one MatchCenterDependencies getter on each get()
         * without caching, and checkNotNullFromComponent turns a null result into a
         * NullPointerException when that binding is resolved.
         */
        private static final class AppNavigatorProvider implements Provider<AppNavigator> {
            private final MatchCenterDependencies matchCenterDependencies;

            AppNavigatorProvider(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public AppNavigator get() {
                // Serves the AppNavigator binding from getNavigation; shared by the presenter and
                // both view models.
                return (AppNavigator) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getNavigation());
            }
        }

        /**
         * Provider1 serves the AnalyticsTracker from getAnalytics; its only consumer is the
         * analytics interactor factory.
         */
        private static final class Provider1 implements Provider<AnalyticsTracker> {
            private final MatchCenterDependencies matchCenterDependencies;

            Provider1(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public AnalyticsTracker get() {
                return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getAnalytics());
            }
        }

        /**
         * Provider2 reads getUserSettings for the UserDataLocalSource, which only the main
         * presenter uses.
         */
        private static final class Provider2 implements Provider<UserDataLocalSource> {
            private final MatchCenterDependencies matchCenterDependencies;

            Provider2(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public UserDataLocalSource get() {
                return (UserDataLocalSource) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getUserSettings());
            }
        }

        /**
         * Provider3 reads getEventMediator; the presenter and both view models take this same
         * provider.
         */
        private static final class Provider3 implements Provider<EventMediator> {
            private final MatchCenterDependencies matchCenterDependencies;

            Provider3(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getEventMediator());
            }
        }

        /**
         * Provider4 reads getDiscussions, which only the main presenter uses.
         */
        private static final class Provider4 implements Provider<GetUnreadDiscussionsCountInteractor> {
            private final MatchCenterDependencies matchCenterDependencies;

            Provider4(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return (GetUnreadDiscussionsCountInteractor) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getDiscussions());
            }
        }

        /**
         * Provider5 reads getScreensCounter, which is injected directly into the main fragment.
         */
        private static final class Provider5 implements Provider<ScreensCounter> {
            private final MatchCenterDependencies matchCenterDependencies;

            Provider5(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public ScreensCounter get() {
                return (ScreensCounter) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getScreensCounter());
            }
        }

        /**
         * ProviderHandler reads getNetworkSource, the repository's first input.
         */
        private static final class ProviderHandler implements Provider<MatchCenterNetworkSource> {
            private final MatchCenterDependencies matchCenterDependencies;

            ProviderHandler(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public MatchCenterNetworkSource get() {
                return (MatchCenterNetworkSource) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getNetworkSource());
            }
        }

        /**
         * Reads getResultHandler, the repository's second input.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final MatchCenterDependencies matchCenterDependencies;

            ResultHandlerProvider(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public ResultHandler get() {
                return (ResultHandler) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getResultHandler());
            }
        }

        /**
         * ProviderManager reads getMainSettings, the repository's third input.
         */
        private static final class ProviderManager implements Provider<MainSettingsDataSource> {
            private final MatchCenterDependencies matchCenterDependencies;

            ProviderManager(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public MainSettingsDataSource get() {
                return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getMainSettings());
            }
        }

        /**
         * Read by both mapper factories, so it is resolved at two points in each common mapper
         * request.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final MatchCenterDependencies matchCenterDependencies;

            ResourceManagerProvider(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public ResourceManager get() {
                return (ResourceManager) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getResourceManager());
            }
        }

        /**
         * Reads getAds, used only by the all-matches view model factory.
         */
        private static final class GetTeaserAdInteractorProvider implements Provider<GetTeaserAdInteractor> {
            private final MatchCenterDependencies matchCenterDependencies;

            GetTeaserAdInteractorProvider(MatchCenterDependencies matchCenterDependencies2) {
                this.matchCenterDependencies = matchCenterDependencies2;
            }

            @Override
            public GetTeaserAdInteractor get() {
                return (GetTeaserAdInteractor) Preconditions.checkNotNullFromComponent(this.matchCenterDependencies.getAds());
            }
        }
    }
}
