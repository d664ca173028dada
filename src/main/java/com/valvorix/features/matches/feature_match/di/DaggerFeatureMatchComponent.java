/*
 * Builds and wires the match feature's object graph. A Builder collects the required dependencies
 * object and creates a private component. The component's initialize step turns each external
 * getter and each module factory into a Provider. Fragments are injected through the component's
 * inject methods, which hand each fragment Lazy wrappers around view model and ads providers, so
 * nothing is built until the fragment first reads it. Interactors wrapped in DoubleCheck live as
 * long as the component, while the other bindings are built by their factories on each get(). The
 * constructor stores the dependencies before initialize runs, and initialize assigns providers in
 * dependency order.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.BroadcastFragment;
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.BroadcastFragmentInjector;
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.view_model.BroadcastViewModelFactory;
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment;
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragmentInjector;
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainTabsController;
import com.valvorix.features.matches.feature_match.presentation.screen.main.view_model.MatchMainViewModelFactory2;
import com.valvorix.features.matches.feature_match.presentation.screen.match.MatchFragment;
import com.valvorix.features.matches.feature_match.presentation.screen.match.MatchFragmentInjector;
import com.valvorix.features.matches.feature_match.presentation.screen.match.view_model.MatchViewModelFactory;
import com.valvorix.features.matches.feature_match.presentation.screen.squad.SquadFragment;
import com.valvorix.features.matches.feature_match.presentation.screen.squad.SquadFragmentInjector;
import com.valvorix.features.matches.feature_match.presentation.screen.squad.view_model.SquadViewModelFactory;
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.StatisticsFragment;
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.StatisticsFragmentInjector;
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model.StatisticsViewModelFactory2;
import com.valvorix.features.matches.feature_match.presentation.screen.table.TableFragment;
import com.valvorix.features.matches.feature_match.presentation.screen.table.TableFragmentInjector;
import com.valvorix.features.matches.feature_match.presentation.screen.table.view_model.ViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building the match feature graph; only the builder is exposed, and the component
 * implementation stays private.
 */
public abstract class DaggerFeatureMatchComponent {
   /**
    * Each call returns a fresh Builder. Components built from separate builders share no
    * DoubleCheck instances.
    */
   public static Builder builder() {
      return new Builder();
   }

   /**
    * The constructor is private, so builder() is the only way to obtain one.
    */
   public static final class Builder {
      /**
       * Nothing in the Builder assigns this, so build() always replaces the null with a new
       * FeatureMatchModule.
       */
      private FeatureMatchModule module;
      /**
       * Set only through matchFeatureDependencies. build() rejects a builder where it is still
       * null.
       */
      private MatchFeatureDependencies dependencies;

      /**
       * The module is optional and defaults to a fresh instance, but dependencies must be set,
       * otherwise checkBuilderRequirement throws IllegalStateException.
       */
      public FeatureMatchComponent build() {
         if (this.module == null) {
            this.module = new FeatureMatchModule();
         }

         Preconditions.checkBuilderRequirement(this.dependencies, MatchFeatureDependencies.class);
         // Each build() creates a new component with its own scoped instances, even when called
         // twice on one builder with the same module and dependencies.
         return new MatchFeatureComponentImpl(this.module, this.dependencies);
      }

      /**
       * Returns this so calls can chain into build(). Calling it again replaces the earlier value.
       */
      public Builder matchFeatureDependencies(MatchFeatureDependencies dependencies) {
         // Null is rejected at the call, so build() can only fail on dependencies never being set,
         // not on a null being passed.
         this.dependencies = Preconditions.checkNotNull(dependencies);
         return this;
      }

      private Builder() {
      }
   }

   /**
    * Holds one provider per binding; fields are raw Provider, so each consumer casts the value it
    * gets.
    */
   private static final class MatchFeatureComponentImpl extends FeatureMatchComponent {
      /**
       * Each Provider field is assigned exactly once, in initialize. The field names do not always
       * match the type they yield; for example, adsInteractorProvider yields an AdsRepository and
       * apiProvider a SeasonNetworkSource, so check each assignment for the real type.
       */
      private Provider adsInteractorProvider;
      private Provider adsMapperProvider;
      private Provider adsProvider;
      private Provider analyticsProvider;
      private Provider apiProvider;
      private Provider broadcastMapperProvider;
      private Provider broadcastUseCaseProvider;
      private Provider broadcastViewModelProvider;
      private Provider coreAdsProvider;
      private Provider coroutinesProvider;
      /**
       * The external dependencies object is read lazily by the anonymous providers below, so each
       * get() calls through to it again rather than caching.
       */
      private final MatchFeatureDependencies dependencies;
      private Provider eventMediatorProvider;
      private Provider mainSettingsProvider;
      private Provider matchDataSourceProvider;
      private Provider matchInteractorProvider;
      private Provider matchMainViewModelProvider;
      private Provider matchRemoteRepositoryProvider;
      private Provider matchRepositoryAdapterProvider;
      private Provider matchRepositoryBindingProvider;
      private Provider matchRepositoryProvider;
      private Provider matchServiceProvider;
      private Provider matchUseCaseProvider;
      private Provider matchViewModelProvider;
      /**
       * Kept after initialize so that provideMatchMainViewHelper can pass it to
       * MainPresenterModule during each MatchMainFragment injection.
       */
      private final FeatureMatchModule module;
      private Provider navigationProvider;
      private Provider networkApiProvider;
      private Provider networkSourceProvider;
      private Provider resourceManagerProvider;
      private Provider resultHandlerProvider;
      private Provider screenMapperProvider;
      private Provider screenTrackerProvider;
      private Provider screensCounterProvider;
      /**
       * Unused self-reference kept alongside the other fields.
       */
      private final MatchFeatureComponentImpl self = this;
      private Provider squadInteractorProvider;
      private Provider squadMapperProvider;
      private Provider squadRepositoryProvider;
      private Provider squadViewModelProvider;
      private Provider statisticsApiProvider;
      private Provider statisticsStateFactoryProvider;
      private Provider statisticsStateProvider;
      private Provider statisticsViewModelProvider;
      private Provider subscriptionInteractorProvider;
      private Provider tableFiltersProvider;
      private Provider tableFiltersUIMapperProvider;
      private Provider tableFiltersUseCaseProvider;
      private Provider tableMapperProvider;
      private Provider tableStateProvider;
      private Provider tableViewModelProvider;

      /**
       * Order matters: each factory captures the provider fields already assigned, so a provider
       * must be set before any line that passes it on. Moving a create() call above its inputs
       * would pass null.
       */
      private void initialize(final FeatureMatchModule module, final MatchFeatureDependencies dependencies) {
         // Every dependency adapter below wraps a getter with checkNotNullFromComponent, so a null
         // from the parent graph throws NullPointerException at get() time, not at build time.
         this.screensCounterProvider = new Provider<ScreensCounter>() {
            // Only injectMatchMainFragment consumes this provider, through a Lazy. No view model
            // factory takes it.
            @Override
            public ScreensCounter get() {
               return (ScreensCounter)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getScreensCounter());
            }
         };
         // Assigned before matchMainViewModelProvider because that factory captures this field on
         // the next line. It is also handed to the match view model later.
         this.eventMediatorProvider = new Provider<EventMediator>() {
            @Override
            public EventMediator get() {
               return (EventMediator)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getEventMediator());
            }
         };
         // Main view model factory needs only the event mediator.
         this.matchMainViewModelProvider = MatchMainViewModelFactory2.create(this.eventMediatorProvider);
         // This MatchNetworkSource from getSourceService feeds five repository factories: match
         // result, broadcast, match, statistics and squad.
         this.networkSourceProvider = new Provider<MatchNetworkSource>() {
            @Override
            public MatchNetworkSource get() {
               return (MatchNetworkSource)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getSourceService());
            }
         };
         // The settings source goes to every repository factory below, alongside a network source.
         this.mainSettingsProvider = new Provider<MainSettingsDataSource>() {
            @Override
            public MainSettingsDataSource get() {
               return (MainSettingsDataSource)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getMainSettings());
            }
         };
         // Passed to the match result, match and squad repositories only. The broadcast and
         // statistics repository factories take no result handler.
         this.resultHandlerProvider = new Provider<ResultHandler>() {
            @Override
            public ResultHandler get() {
               return (ResultHandler)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getResultHandler());
            }
         };
         // Unscoped: every get() builds a new instance from the network source, settings and
         // result handler.
         this.matchUseCaseProvider = MatchResultRepositoryFactory.create(module, this.networkSourceProvider, this.mainSettingsProvider, this.resultHandlerProvider);
         // This AdsRepository feeds the content creator, the match interactor and the statistics
         // interactor.
         this.adsInteractorProvider = new Provider<AdsRepository>() {
            @Override
            public AdsRepository get() {
               return (AdsRepository)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getAdsInteractor());
            }
         };
         // Within initialize, only the table filters UI mapper reads this provider.
         // provideMatchMainViewHelper fetches the resource manager on its own.
         this.resourceManagerProvider = new Provider<ResourceManager>() {
            @Override
            public ResourceManager get() {
               return (ResourceManager)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getResourceManager());
            }
         };
         // Needs resourceManagerProvider, assigned just above. It is reused by the content creator
         // and by screenMapperProvider further down, so it must precede both.
         this.tableFiltersUIMapperProvider = TableFiltersUIMapperFactory.create(module, this.resourceManagerProvider);
         // Takes only the module, so its only ordering need is to come before the content creator
         // on the next line.
         this.adsMapperProvider = AdsMapperFactory.create(module);
         // Shared by match, statistics, squad and broadcast bindings; it is unscoped, so each of
         // those gets its own instance.
         this.matchRepositoryProvider = ContentCreatorFactory.create(module, this.adsInteractorProvider, this.tableFiltersUIMapperProvider, this.adsMapperProvider);
         // Supplies dispatchers to the four scoped interactors: match, match binding, statistics
         // and broadcast. The squad interactor does not take it.
         this.coroutinesProvider = new Provider<DispatcherProvider>() {
            @Override
            public DispatcherProvider get() {
               return (DispatcherProvider)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getCoroutines());
            }
         };
         // DoubleCheck makes this a per-component singleton: the match and squad view models share
         // one interactor for the life of this component.
         this.matchInteractorProvider = DoubleCheck.provider(MatchInteractorFactory.create(module, this.matchUseCaseProvider, this.matchRepositoryProvider, this.adsInteractorProvider, this.coroutinesProvider));
         // Not wrapped in DoubleCheck. matchRepositoryBindingProvider and
         // broadcastUseCaseProvider, both scoped, each call get() on it and so receive separate
         // service instances.
         this.matchServiceProvider = BroadcastRepositoryFactory.create(module, this.networkSourceProvider, this.mainSettingsProvider);
         // Scoped the same way; match and broadcast view models share one instance built from the
         // match service and dispatchers.
         this.matchRepositoryBindingProvider = DoubleCheck.provider(BroadcastInteractorFactory.create(module, this.matchServiceProvider, this.coroutinesProvider));
         // This table network source is read only by matchRemoteRepositoryProvider.
         this.networkApiProvider = new Provider<TableNetworkSource>() {
            @Override
            public TableNetworkSource get() {
               return (TableNetworkSource)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getNetworkSource());
            }
         };
         // This SeasonNetworkSource is likewise read only by matchRemoteRepositoryProvider.
         this.apiProvider = new Provider<SeasonNetworkSource>() {
            @Override
            public SeasonNetworkSource get() {
               return (SeasonNetworkSource)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getMatchApi());
            }
         };
         // Argument order here is table source, season source, settings, match source, result
         // handler, matching the factory's parameter order even though the local names differ.
         this.matchRemoteRepositoryProvider = MatchRepositoryFactory.create(module, this.networkApiProvider, this.apiProvider, this.mainSettingsProvider, this.networkSourceProvider, this.resultHandlerProvider);
         // Table and sort bindings both read the same remote repository provider, which is
         // unscoped, so each gets a separate repository.
         this.matchRepositoryAdapterProvider = TableInteractorFactory.create(module, this.matchRemoteRepositoryProvider);
         // Built on the same unscoped table filters UI mapper provider. Each screen mapper it
         // creates therefore gets its own UI mapper.
         this.screenMapperProvider = ScreenMapperFactory.create(module, this.tableFiltersUIMapperProvider);
         // Combines the content creator and the screen mapper. Only the match view model consumes
         // it.
         this.matchDataSourceProvider = MatchStateHolderFactory.create(module, this.matchRepositoryProvider, this.screenMapperProvider);
         // Only screenTrackerProvider reads the raw tracker. View models receive the wrapper,
         // never this provider directly.
         this.analyticsProvider = new Provider<AnalyticsTracker>() {
            @Override
            public AnalyticsTracker get() {
               return (AnalyticsTracker)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getAnalytics());
            }
         };
         // Analytics wrapper is unscoped and handed to every tab view model.
         this.screenTrackerProvider = AnalyticsInteractorFactory.create(module, this.analyticsProvider);
         // Passed to the match, squad and broadcast view models, but not to the statistics or
         // table ones.
         this.subscriptionInteractorProvider = new Provider<ContentSubscriptionManager>() {
            @Override
            public ContentSubscriptionManager get() {
               return (ContentSubscriptionManager)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getSubscriptions());
            }
         };
         // getNavigation is also read directly, bypassing this provider, in
         // injectMatchMainFragment.
         this.navigationProvider = new Provider<AppNavigator>() {
            @Override
            public AppNavigator get() {
               return (AppNavigator)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getNavigation());
            }
         };
         // The match view model factory is the only consumer of this GetBetAndWatchAdInteractor.
         this.adsProvider = new Provider<GetBetAndWatchAdInteractor>() {
            @Override
            public GetBetAndWatchAdInteractor get() {
               return (GetBetAndWatchAdInteractor)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getAdsBlock());
            }
         };
         // Nine inputs in the exact constructor order of the factory; reordering providers of
         // compatible raw type would compile but mismatch at runtime casts.
         this.matchViewModelProvider = MatchViewModelFactory.create(this.matchInteractorProvider, this.matchRepositoryBindingProvider, this.matchRepositoryAdapterProvider, this.matchDataSourceProvider, this.screenTrackerProvider, this.subscriptionInteractorProvider, this.navigationProvider, this.eventMediatorProvider, this.adsProvider);
         // Read only by the fragment injectors through DoubleCheck.lazy, never by a view model
         // factory. An ads presenter is therefore never built for a fragment that does not read
         // it.
         this.coreAdsProvider = new Provider<AdsPresenter>() {
            @Override
            public AdsPresenter get() {
               return (AdsPresenter)Preconditions.checkNotNullFromComponent(MatchFeatureComponentImpl.this.dependencies.getCoreAds());
            }
         };
         // Uses the same network source and settings as the match repositories, but through its
         // own factory, and is unscoped.
         this.statisticsApiProvider = StatisticsRepositoryFactory.create(module, this.networkSourceProvider, this.mainSettingsProvider);
         // Scoped: one statistics interactor per component, reused across statistics view model
         // creations.
         this.statisticsStateProvider = DoubleCheck.provider(StatisticsInteractorFactory.create(module, this.statisticsApiProvider, this.matchRepositoryProvider, this.adsInteractorProvider, this.coroutinesProvider));
         // Depends on the module alone, so its position only has to precede the statistics view
         // model.
         this.statisticsStateFactoryProvider = StatisticsStateFactory.create(module);
         this.statisticsViewModelProvider = StatisticsViewModelFactory2.create(this.statisticsStateProvider, this.statisticsStateFactoryProvider, this.screenTrackerProvider, this.navigationProvider);
         // Both the filter interactor and the sort interactor on the next line read
         // matchRemoteRepositoryProvider, and sort also reads the table interactor. Both must
         // therefore follow those two assignments.
         this.tableFiltersProvider = TableFilterInteractorFactory.create(module, this.matchRemoteRepositoryProvider);
         this.tableFiltersUseCaseProvider = TableSortInteractorFactory.create(module, this.matchRepositoryAdapterProvider, this.matchRemoteRepositoryProvider);
         this.tableMapperProvider = TableMapperFactory.create(module);
         // Combines the earlier screen mapper with the table mapper from the preceding line.
         this.tableStateProvider = TableStateFactory.create(module, this.screenMapperProvider, this.tableMapperProvider);
         // Five positional inputs. The table view model gets no ads, event mediator or
         // subscription provider.
         this.tableViewModelProvider = ViewModelFactory.create(this.tableFiltersProvider, this.tableFiltersUseCaseProvider, this.tableStateProvider, this.screenTrackerProvider, this.navigationProvider);
         this.squadRepositoryProvider = SquadRepositoryFactory.create(module, this.networkSourceProvider, this.mainSettingsProvider, this.resultHandlerProvider);
         // Scoped squad interactor; the squad repository underneath is unscoped but is only read
         // once through this holder.
         this.squadInteractorProvider = DoubleCheck.provider(SquadInteractorFactory.create(module, this.squadRepositoryProvider));
         // Builds squad state from the shared content creator. Being unscoped, each squad view
         // model gets a fresh one.
         this.squadMapperProvider = SquadStateHolderFactory.create(module, this.matchRepositoryProvider);
         // Reuses the scoped matchInteractorProvider, so squad and match view models built from
         // this component see the same match interactor.
         this.squadViewModelProvider = SquadViewModelFactory.create(this.squadInteractorProvider, this.matchInteractorProvider, this.squadMapperProvider, this.screenTrackerProvider, this.subscriptionInteractorProvider, this.navigationProvider);
         // Scoped broadcast interactor shares the match service and use case bindings defined
         // above, so those must stay initialized first.
         this.broadcastUseCaseProvider = DoubleCheck.provider(BroadcastWithAdsInteractorFactory.create(module, this.matchServiceProvider, this.matchUseCaseProvider, this.coroutinesProvider, this.matchRepositoryProvider));
         // Like the squad state holder, it reads the content creator and is unscoped.
         this.broadcastMapperProvider = BroadcastStateHolderFactory.create(module, this.matchRepositoryProvider);
         // The final assignment. Nothing reads broadcastViewModelProvider until
         // injectBroadcastFragment runs after construction.
         this.broadcastViewModelProvider = BroadcastViewModelFactory.create(this.broadcastUseCaseProvider, this.matchRepositoryBindingProvider, this.broadcastMapperProvider, this.screenTrackerProvider, this.subscriptionInteractorProvider, this.navigationProvider);
      }

      /**
       * Sets the fragment's two injected members and returns the same instance. Every provider it
       * wraps was assigned in initialize, so it may run at any time after construction.
       */
      private BroadcastFragment injectBroadcastFragment(BroadcastFragment fragment) {
         // DoubleCheck.lazy defers creation until the fragment first reads it, then returns that
         // same instance on every later read from this Lazy.
         BroadcastFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.broadcastViewModelProvider));
         // Ads presenter comes straight from the parent graph on first access; each fragment gets
         // its own Lazy wrapper.
         BroadcastFragmentInjector.injectAdsPresenter(fragment, DoubleCheck.lazy(this.coreAdsProvider));
         return fragment;
      }

      private MatchFragment injectMatchFragment(MatchFragment fragment) {
         // A new Lazy per injection. matchViewModelProvider is not wrapped in DoubleCheck, so the
         // component keeps no single view model, and each Lazy caches only the one it first
         // obtains.
         MatchFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.matchViewModelProvider));
         MatchFragmentInjector.injectAdsPresenter(fragment, DoubleCheck.lazy(this.coreAdsProvider));
         return fragment;
      }

      /**
       * Sets four members. Unlike the tab fragments, it takes no ads presenter and receives its
       * navigator as a ready object rather than a Lazy.
       */
      private MatchMainFragment injectMatchMainFragment(MatchMainFragment fragment) {
         // The screens counter is fetched from dependencies only when the fragment first reads it.
         // A null from the parent graph then fails at that read.
         MatchMainFragmentInjector.injectScreensCounter(fragment, DoubleCheck.lazy(this.screensCounterProvider));
         // Navigator is resolved eagerly here, unlike the lazy fields, so a null from dependencies
         // fails during injection.
         MatchMainFragmentInjector.injectAppNavigator(fragment, (AppNavigator)Preconditions.checkNotNullFromComponent(this.dependencies.getNavigation()));
         // A new tabs controller is built for every injection; it is not scoped.
         MatchMainFragmentInjector.injectMatchMainUIController(fragment, this.provideMatchMainViewHelper());
         // The main view model factory, built over the event mediator, stays unbuilt until this
         // Lazy is first read.
         MatchMainFragmentInjector.injectFactoryCreator(fragment, DoubleCheck.lazy(this.matchMainViewModelProvider));
         return fragment;
      }

      private SquadFragment injectSquadFragment(SquadFragment fragment) {
         // Only the squad interactor is component-scoped. The view model and its state holder are
         // built from their factories when the Lazy is first read.
         SquadFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.squadViewModelProvider));
         SquadFragmentInjector.injectAdsPresenter(fragment, DoubleCheck.lazy(this.coreAdsProvider));
         return fragment;
      }

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment fragment) {
         // The statistics view model wraps the scoped statistics interactor. Repeated injections
         // share that interactor but get separate Lazy view models.
         StatisticsFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.statisticsViewModelProvider));
         StatisticsFragmentInjector.injectAdsPresenter(fragment, DoubleCheck.lazy(this.coreAdsProvider));
         return fragment;
      }

      /**
       * Table fragment receives only a view model, no ads presenter.
       */
      private TableFragment injectTableFragment(TableFragment fragment) {
         TableFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.tableViewModelProvider));
         return fragment;
      }

      /**
       * Called once per MatchMainFragment injection, and the result is never stored on the
       * component.
       */
      private MatchMainTabsController provideMatchMainViewHelper() {
         // Resource manager is fetched directly from dependencies rather than through
         // resourceManagerProvider; both paths null-check.
         return MainPresenterModule.provideMainPresenter(this.module, (ResourceManager)Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager()));
      }

      /**
       * These overrides are the public entry points FeatureMatchComponent declares. Each delegates
       * and drops the returned fragment, since injection only sets fields on the passed instance.
       */
      @Override
      public void injectBroadcast(BroadcastFragment fragment) {
         this.injectBroadcastFragment(fragment);
      }

      @Override
      public void injectMatch(MatchFragment fragment) {
         this.injectMatchFragment(fragment);
      }

      @Override
      public void injectMatchMain(MatchMainFragment fragment) {
         this.injectMatchMainFragment(fragment);
      }

      @Override
      public void injectSquad(SquadFragment fragment) {
         this.injectSquadFragment(fragment);
      }

      @Override
      public void injectStatistics(StatisticsFragment fragment) {
         this.injectStatisticsFragment(fragment);
      }

      @Override
      public void injectTable(TableFragment fragment) {
         this.injectTableFragment(fragment);
      }

      /**
       * Fields must be assigned before initialize, because the anonymous providers read
       * this.dependencies when called.
       */
      private MatchFeatureComponentImpl(FeatureMatchModule module, MatchFeatureDependencies dependencies) {
         this.dependencies = dependencies;
         this.module = module;
         // Runs last, so every provider field is set before build() hands the component out.
         this.initialize(module, dependencies);
      }
   }
}
