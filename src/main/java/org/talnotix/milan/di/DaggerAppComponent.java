/*
 * Builds the app's whole dependency graph by wiring factory providers together, then injects App
 * with a class-keyed map of feature dependency providers and a lazy AppInitializer. A caller gets
 * a Builder from builder() and supplies a Context. build then creates a ComponentImpl with fresh
 * module instances, and its constructor runs two initialisation passes that assign every provider
 * field in dependency order. Nothing is resolved while wiring: providers only capture other
 * providers, and DoubleCheck wrappers defer creation and share it. inject(App) then hands App the
 * map and the memoized app provider as a Lazy, so real objects are made only when something calls
 * get.
 */
package org.talnotix.milan.di;

import android.content.Context;

import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideApiFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideChatFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideClubAppTeamFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideClubFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideLocaleFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideMatchCacheFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideMatchFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideMatchFeatureFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideMediaFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvidePaymentTokenFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideRouterFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideSocketConfigFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideTagSquadFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideTagStatisticsFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideTagTransfersFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideUserCacheFactory;
import com.valvorix.common.common_main.di.application_modules.ApplicationFeaturesModule_ProvideVideoCacheFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideAdapterFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideCacheFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideCommentFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideConverterFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideDataFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideErrorHandlerFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideFeedFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideImageLoaderFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideLocaleManagerFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideMapperFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvidePostEditorFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideRepositoryFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideSearchFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideTeamFactory;
import com.valvorix.common.common_main.di.application_modules.CommonModule_ProvideUserFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAdapterFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAuthDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAuthRouterFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideBlogDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideBlogFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubAppTeamDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubAppTeamFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubMatchesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCommentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCommentsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentCoreDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentNewsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentPostDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideDatabaseFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedNewsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedPostDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideGatewayFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideInterceptorFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideLikeCacheFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideLikeFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchCenterDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchFeatureDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchHeaderDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchHomeDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchStatisticsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideNotificationChannelFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePostEditorDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePostEditorFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePrefsFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideProfileDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePushTokenFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideResourcesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSearchDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSharedPrefsEditorFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSharedPrefsFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideStorageFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSubscriptionDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagCacheFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagCareerFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagMatchesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagTableFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTagsFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTeamCacheFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideTournamentFactory;
import com.valvorix.common.common_main.di.application_modules.HttpClientModule;
import com.valvorix.common.common_main.di.application_modules.HttpClientModule_ProvideHttpClientFactory;
import com.valvorix.common.common_main.di.application_modules.HttpClientModule_ProvideLoggingFactory;
import com.valvorix.common.common_main.di.application_modules.HttpClientModule_ProvideOkHttpFactory;
import com.valvorix.common.common_main.di.application_modules.SocketModule;
import com.valvorix.common.common_main.di.application_modules.SocketModule_ProvideCookieFactory;
import com.valvorix.common.common_main.di.application_modules.SocketModule_ProvideCookieStoreFactory;
import com.valvorix.common.common_main.di.application_modules.SocketModule_ProvidePushFactory;
import com.valvorix.common.common_main.di.application_modules.SocketModule_ProvideSocketFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagCareerDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagMatchesDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagSquadDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagStatisticsDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagTableDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagTransfersDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagsHeaderDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagsMainDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TagsFeaturesModule_ProvideTagsMainFeedDependenciesFactory;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule_ProvideTournamentsDependenciesFactory;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import org.talnotix.milan.App;

/**
 * Abstract and without instance members, so it is never instantiated; it only hosts builder() and
 * the two private nested classes.
 */
public abstract class DaggerAppComponent {

    /**
     * This is the only way in from outside, because Builder and ComponentImpl are private. Callers
     * see only the AppComponent.Builder interface.
     */
    public static AppComponent.Builder builder() {
        // A new Builder per call, so separate callers never share one pending Context.
        return new Builder();
    }

    /**
     * Holds the single runtime input, the Context. All module instances are created fresh inside
     * build, so callers cannot supply their own.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Null until setContext runs; build refuses to go on while it is still null.
         */
        private Context context;

        @Override
        public Builder setContext(Context context) {
            // Rejects null right away with a NullPointerException. A bad Context therefore fails
            // at the call site rather than deep inside the graph.
            this.context = Preconditions.checkNotNull(context);
            // Returning the builder lets setContext and build chain in one expression, as in
            // builder().setContext(ctx).build().
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if setContext was never called. Calling setContext more
            // than once is allowed; the last value wins.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            // The argument order must match the ComponentImpl constructor parameter list, since
            // the parameters are positional. Every call to build makes a new component with new
            // modules and new DoubleCheck singletons.
            return new ComponentImpl(new AppModule(), new CommonModule(), new ApplicationFeaturesModule(), new DependenciesModule(), new TagsFeaturesModule(), new TournamentsModule(), new HttpClientModule(), new SocketModule(), new NetworkModule(), new FacebookDataModule(), this.context);
        }
    }

    /**
     * Each ComponentImpl owns its own provider graph. Providers wrapped in DoubleCheck hand out
     * one shared instance per ComponentImpl, not one per process.
     */
    private static final class ComponentImpl extends AppComponent {

        /**
         * A self reference to this component instance.
         */
        private final ComponentImpl componentSelf = this;

        /**
         * Fields are raw javax.inject.Provider, so type checking of what each one yields happens
         * only inside the factories. Which dependency interface a field serves is fixed only by
         * the key it is put under in getProviderMap, not by its field name.
         */
        private javax.inject.Provider contextProvider;
        /**
         * Declaration order matches assignment order. Part 1 fills contextProvider through
         * blogCacheProvider from top to bottom, and part 2 fills the rest, so a field may only be
         * read by assignments of fields declared after it.
         */
        private javax.inject.Provider appScopeProvider;
        /**
         * Its only consumer is the memoized dataProvider, so the resources value is requested when
         * data is first built.
         */
        private javax.inject.Provider resourcesProvider;
        /**
         * The code below reads this as both dataProvider and this.dataProvider; both name this one
         * field.
         */
        private javax.inject.Provider dataProvider;
        private javax.inject.Provider networkProvider;
        /**
         * Its only consumer is repositoryProvider.
         */
        private javax.inject.Provider databaseProvider;
        private javax.inject.Provider repositoryProvider;
        private javax.inject.Provider schedulerProvider;
        /**
         * Its only consumer is the memoized cacheProvider.
         */
        private javax.inject.Provider prefsProvider;
        private javax.inject.Provider cacheProvider;
        private javax.inject.Provider mapperProvider;
        private javax.inject.Provider interceptorProvider;
        private javax.inject.Provider converterProvider;
        private javax.inject.Provider authRouterProvider;
        private javax.inject.Provider apiProvider;
        private javax.inject.Provider adapterProvider;
        private javax.inject.Provider storageProvider;
        private javax.inject.Provider errorHandlerProvider;
        private javax.inject.Provider okHttpProvider;
        private javax.inject.Provider loggingProvider;
        private javax.inject.Provider clockProvider;
        private javax.inject.Provider httpClientProvider;
        private javax.inject.Provider authProvider;
        private javax.inject.Provider gatewayProvider;
        private javax.inject.Provider mediaProvider;
        private javax.inject.Provider pushProvider;
        private javax.inject.Provider socketProvider;
        private javax.inject.Provider cookieProvider;
        private javax.inject.Provider sharedPrefsProvider;
        private javax.inject.Provider localeProvider;
        private javax.inject.Provider analyticsProvider;
        private javax.inject.Provider imageLoaderProvider;
        private javax.inject.Provider crashReporterProvider;
        private javax.inject.Provider contentCoreProvider;
        private javax.inject.Provider searchProvider;
        private javax.inject.Provider feedProvider;
        private javax.inject.Provider commentProvider;
        private javax.inject.Provider likeProvider;
        private javax.inject.Provider matchProvider;
        private javax.inject.Provider videoProvider;
        private javax.inject.Provider teamProvider;
        private javax.inject.Provider photoProvider;
        private javax.inject.Provider tagProvider;
        private javax.inject.Provider userProvider;
        private javax.inject.Provider blogProvider;
        private javax.inject.Provider chatProvider;
        private javax.inject.Provider profileProvider;
        private javax.inject.Provider postEditorProvider;
        private javax.inject.Provider tournamentProvider;
        private javax.inject.Provider clubProvider;
        private javax.inject.Provider tagsProvider;
        private javax.inject.Provider routerProvider;
        private javax.inject.Provider feedMainProvider;
        private javax.inject.Provider feedNewsProvider;
        private javax.inject.Provider feedPostProvider;
        private javax.inject.Provider tagsMainProvider;
        private javax.inject.Provider tagTableProvider;
        private javax.inject.Provider tagStatisticsProvider;
        private javax.inject.Provider tagCareerProvider;
        private javax.inject.Provider tagSquadProvider;
        private javax.inject.Provider tagMatchesProvider;
        private javax.inject.Provider tagTransfersProvider;
        private javax.inject.Provider clubMatchesProvider;
        private javax.inject.Provider clubAppTeamProvider;
        private javax.inject.Provider featureChatProvider;
        private javax.inject.Provider chatFeedProvider;
        private javax.inject.Provider featureFeedProvider;
        private javax.inject.Provider matchCenterProvider;
        private javax.inject.Provider matchesProvider;
        private javax.inject.Provider matchFeatureProvider;
        private javax.inject.Provider authRepositoryProvider;
        private javax.inject.Provider gatewayCacheProvider;
        private javax.inject.Provider mediaCacheProvider;
        private javax.inject.Provider pushTokenProvider;
        private javax.inject.Provider socketConfigProvider;
        private javax.inject.Provider cookieStoreProvider;
        private javax.inject.Provider sharedPrefsEditorProvider;
        private javax.inject.Provider localeManagerProvider;
        private javax.inject.Provider analyticsTrackerProvider;
        private javax.inject.Provider imageCacheProvider;
        private javax.inject.Provider crashLogProvider;
        private javax.inject.Provider searchHistoryProvider;
        private javax.inject.Provider notificationChannelProvider;
        private javax.inject.Provider paymentTokenProvider;
        private javax.inject.Provider feedCacheProvider;
        private javax.inject.Provider messageCacheProvider;
        private javax.inject.Provider commentCacheProvider;
        private javax.inject.Provider likeCacheProvider;
        private javax.inject.Provider matchCacheProvider;
        private javax.inject.Provider teamCacheProvider;
        private javax.inject.Provider videoCacheProvider2;
        private javax.inject.Provider photoCacheProvider;
        private javax.inject.Provider tagCacheProvider;
        private javax.inject.Provider userCacheProvider;
        private javax.inject.Provider blogCacheProvider;
        /**
         * This field and the ones down to commentsProvider are the only ones part 2 assigns.
         * chatCacheProvider is the map value for ChatFeedDependencies.
         */
        private javax.inject.Provider chatCacheProvider;
        private javax.inject.Provider blogFeatureProvider;
        private javax.inject.Provider subscriptionCacheProvider;
        private javax.inject.Provider postEditorCacheProvider;
        private javax.inject.Provider matchMainProvider;
        private javax.inject.Provider matchHeaderProvider;
        private javax.inject.Provider matchHomeProvider;
        private javax.inject.Provider matchStatsProvider;
        private javax.inject.Provider commentsProvider;

        /**
         * Memoized further down, and handed to App only as a Lazy. The App object graph is not
         * built until App first asks for it.
         */
        private javax.inject.Provider appProvider;

        /**
         * Part 1 must run before part 2. Each factory's create call captures the provider
         * references it is given at that moment. If a field is still null when a later create
         * reads it, that null is captured for good.
         */
        private ComponentImpl(AppModule appModule, CommonModule commonModule, ApplicationFeaturesModule applicationFeaturesModule, DependenciesModule dependenciesModule, TagsFeaturesModule tagsFeaturesModule, TournamentsModule tournamentsModule, HttpClientModule httpClientModule, SocketModule socketModule, NetworkModule networkModule, FacebookDataModule facebookDataModule, Context context) {
            initializeProvidersPart1(appModule, commonModule, applicationFeaturesModule, dependenciesModule, tagsFeaturesModule, tournamentsModule, httpClientModule, socketModule, networkModule, facebookDataModule, context);
            initializeProvidersPart2(appModule, commonModule, applicationFeaturesModule, dependenciesModule, tagsFeaturesModule, tournamentsModule, httpClientModule, socketModule, networkModule, facebookDataModule, context);
        }

        // The provider graph is built in two steps; the second step depends on providers created here.
        @SuppressWarnings("unchecked")
        private void initializeProvidersPart1(AppModule appModule, final CommonModule commonModule, ApplicationFeaturesModule applicationFeaturesModule, final DependenciesModule dependenciesModule, final TagsFeaturesModule tagsFeaturesModule, final TournamentsModule tournamentsModule, final HttpClientModule httpClientModule, final SocketModule socketModule, NetworkModule networkModule, FacebookDataModule facebookDataModule, final Context contextParam) {
            // Wraps the Context so it can be passed wherever a Provider is expected. Every get
            // returns the same Context object.
            javax.inject.Provider contextParamFactory = dagger.internal.InstanceFactory.create(contextParam);

            // Kept in a field so that the provider outlives part 1's local variable, since part 2
            // receives only the raw Context.
            this.contextProvider = contextParamFactory;

            // This provider is not memoized, so each get goes back to the module. The same applies
            // to every provider below that lacks DoubleCheck.
            appScopeProvider = AppModule_ProvideAppScopeFactory.create(appModule);

            // Resources depends on both the Context and the app scope. That is why those two are
            // set up first.
            resourcesProvider = DependenciesModule_ProvideResourcesFactory.create(dependenciesModule, contextParamFactory, appScopeProvider);

            // Memoized because nearly every provider below takes dataProvider. Without
            // DoubleCheck, each consumer would get its own instance.
            this.dataProvider = dagger.internal.DoubleCheck.provider(CommonModule_ProvideDataFactory.create(commonModule, resourcesProvider));

            // Built from the module alone and memoized. The database, CommonMainDependencies,
            // ProfileDependencies and the app provider all take this one instance.
            networkProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModule));

            // The database provider is not memoized, but repositoryProvider, which wraps it, is.
            // In practice the database is created once, when the repository is first built.
            this.databaseProvider = DependenciesModule_ProvideDatabaseFactory.create(dependenciesModule, contextParamFactory, networkProvider, dataProvider);

            // Almost every feature factory below takes repositoryProvider, so all of them see one
            // repository per component.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(CommonModule_ProvideRepositoryFactory.create(commonModule, databaseProvider));

            // Unmemoized and module-only. Its two consumers, prefs and CommonMainDependencies, are
            // both memoized, so the module call behind it runs at most twice per component.
            schedulerProvider = AppModule_ProvideSchedulerFactory.create(appModule);

            // Prefs takes the repository, scheduler, context and data. All four must already be
            // assigned above this line.
            prefsProvider = dagger.internal.DoubleCheck.provider(DependenciesModule_ProvidePrefsFactory.create(dependenciesModule, repositoryProvider, schedulerProvider, contextParamFactory, dataProvider));

            // The cache is memoized and is a dependency of most feature providers below. It must
            // be assigned before any of them.
            this.cacheProvider = dagger.internal.DoubleCheck.provider(CommonModule_ProvideCacheFactory.create(commonModule, prefsProvider));

            // Not memoized. It is consumed by the interceptor, the inner adapter factory,
            // CommonMainDependencies and TagsMainFeedDependencies.
            mapperProvider = CommonModule_ProvideMapperFactory.create(commonModule);

            // The interceptor is built from data, mapper and repository. Converter, auth router
            // and api then chain from it in that order, each one taking the provider assigned just
            // before it.
            interceptorProvider = DependenciesModule_ProvideInterceptorFactory.create(dependenciesModule, dataProvider, mapperProvider, repositoryProvider);

            // Besides authRouterProvider, the app provider in part 2 also takes this converter.
            converterProvider = CommonModule_ProvideConverterFactory.create(commonModule, interceptorProvider);

            // Takes data and the converter; apiProvider on the next line is its only consumer.
            authRouterProvider = DependenciesModule_ProvideAuthRouterFactory.create(dependenciesModule, this.dataProvider, converterProvider);

            // apiProvider feeds the inner adapter factory, CommonMainDependencies,
            // ProfileDependencies and SubscriptionDependencies.
            apiProvider = ApplicationFeaturesModule_ProvideApiFactory.create(applicationFeaturesModule, authRouterProvider);

            // The adapter is two factories nested together. The DependenciesModule provider
            // produces the input that the CommonModule provider wraps. Only the outer one is kept
            // in a field.
            adapterProvider = CommonModule_ProvideAdapterFactory.create(commonModule, DependenciesModule_ProvideAdapterFactory.create(dependenciesModule, contextParamFactory, repositoryProvider, mapperProvider, dataProvider, apiProvider));

            // Storage is memoized; errorHandlerProvider on the next line depends on it.
            storageProvider = dagger.internal.DoubleCheck.provider(DependenciesModule_ProvideStorageFactory.create(dependenciesModule, this.dataProvider, contextParamFactory, repositoryProvider));

            // Unmemoized, but its only input is the memoized storage, so each error handler is
            // made from the one shared storage. Nearly every feature dependency factory below
            // takes it.
            errorHandlerProvider = CommonModule_ProvideErrorHandlerFactory.create(commonModule, storageProvider);

            // The OkHttp and logging providers are independent of everything above. They could
            // move, but only if they stay ahead of httpClientProvider.
            okHttpProvider = dagger.internal.DoubleCheck.provider(HttpClientModule_ProvideOkHttpFactory.create(httpClientModule));

            // Memoized; its only consumer is httpClientProvider. okHttpProvider above is consumed
            // only by CommonMainDependencies.
            loggingProvider = dagger.internal.DoubleCheck.provider(HttpClientModule_ProvideLoggingFactory.create(httpClientModule));

            // Module-only and memoized. Besides the HTTP client, CommonMainDependencies takes it
            // in the slot where that factory expects a MainFragmentStarter, the type this factory
            // yields.
            this.clockProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideClockFactory.create(appModule));

            // The HTTP client needs logging and the clock. Both must be assigned first, or null
            // providers would be captured.
            httpClientProvider = dagger.internal.DoubleCheck.provider(HttpClientModule_ProvideHttpClientFactory.create(httpClientModule, loggingProvider, clockProvider, this.dataProvider));

            // Depends only on the Context and is memoized; its only consumer is
            // CommonMainDependencies.
            authProvider = dagger.internal.DoubleCheck.provider(FacebookDataModule_ProvideAuthFactory.create(facebookDataModule, contextParamFactory));

            // Unmemoized; its only consumer is mediaProvider.
            gatewayProvider = DependenciesModule_ProvideGatewayFactory.create(dependenciesModule, dataProvider, adapterProvider, repositoryProvider, contextParamFactory);

            // mediaProvider goes to most feature dependency factories below, from
            // CommonMainDependencies through ChatFeedDependencies in part 2.
            mediaProvider = ApplicationFeaturesModule_ProvideMediaFactory.create(applicationFeaturesModule, gatewayProvider);

            // Socket builds on push, and cookie builds on socket. All three are memoized, so the
            // cookie always sees the single shared socket.
            pushProvider = dagger.internal.DoubleCheck.provider(SocketModule_ProvidePushFactory.create(socketModule));

            socketProvider = dagger.internal.DoubleCheck.provider(SocketModule_ProvideSocketFactory.create(socketModule, pushProvider));

            cookieProvider = dagger.internal.DoubleCheck.provider(SocketModule_ProvideCookieFactory.create(socketModule, socketProvider));

            // Unmemoized; its only consumer is localeProvider.
            sharedPrefsProvider = DependenciesModule_ProvideSharedPrefsFactory.create(dependenciesModule, cacheProvider, dataProvider, repositoryProvider);

            // AuthDependencies is the first consumer of localeProvider. Many later feature
            // factories take it too, as does commentsProvider in part 2.
            localeProvider = ApplicationFeaturesModule_ProvideLocaleFactory.create(applicationFeaturesModule, sharedPrefsProvider);

            // This is registered in the map as AuthDependencies, and the field name does not
            // reflect that. It is memoized, so every auth feature shares one instance. It needs
            // the cookie, locale and HTTP client providers assigned above.
            analyticsProvider = dagger.internal.DoubleCheck.provider(DependenciesModule_ProvideAuthDependenciesFactory.create(dependenciesModule, repositoryProvider, cacheProvider, dataProvider, errorHandlerProvider, cookieProvider, localeProvider, httpClientProvider, contextParamFactory));

            // The image loader is built from analyticsProvider. It must therefore come after line
            // 325 and before crashReporterProvider, which consumes it.
            imageLoaderProvider = CommonModule_ProvideImageLoaderFactory.create(commonModule, analyticsProvider);

            // This is registered as CommonMainDependencies. It takes seventeen providers, so every
            // one of them must be assigned above this line. It is memoized, so a single shared
            // instance serves the whole app.
            crashReporterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideCommonMainDependenciesFactory.create(appModule, contextParamFactory, cacheProvider, repositoryProvider, this.dataProvider, mapperProvider, adapterProvider, errorHandlerProvider, okHttpProvider, httpClientProvider, clockProvider, schedulerProvider, networkProvider, authProvider, mediaProvider, apiProvider, imageLoaderProvider));

            // Registered as ContentCoreDependencies. It depends on crashReporterProvider, which is
            // why it comes after line 329.
            contentCoreProvider = DependenciesModule_ProvideContentCoreDependenciesFactory.create(dependenciesModule, this.dataProvider, crashReporterProvider, errorHandlerProvider, httpClientProvider);

            // Built from ContentCoreDependencies and consumed by the ContentNews and ContentPost
            // dependency sets.
            searchProvider = CommonModule_ProvideSearchFactory.create(commonModule, contentCoreProvider);

            // Two factories are nested as with the adapter, but here the outer one is memoized.
            // One feed object therefore serves Comments, ContentNews, ContentPost, FeedPost,
            // TagsMainFeed, Profile and Blog dependencies.
            feedProvider = dagger.internal.DoubleCheck.provider(CommonModule_ProvideFeedFactory.create(commonModule, DependenciesModule_ProvideFeedFactory.create(dependenciesModule, this.dataProvider, cacheProvider, repositoryProvider)));

            // Same shape as feedProvider: an inner DependenciesModule factory and an outer
            // CommonModule factory, memoized on the outside only.
            commentProvider = dagger.internal.DoubleCheck.provider(CommonModule_ProvideCommentFactory.create(commonModule, DependenciesModule_ProvideCommentFactory.create(dependenciesModule, this.dataProvider, cacheProvider, repositoryProvider)));

            // Unmemoized; its only consumer is matchProvider.
            likeProvider = DependenciesModule_ProvideLikeFactory.create(dependenciesModule, cacheProvider, this.dataProvider);

            // matchProvider goes to many feature factories, from CommentsDependencies down to
            // BlogDependencies in part 2.
            matchProvider = ApplicationFeaturesModule_ProvideMatchFactory.create(applicationFeaturesModule, likeProvider);

            // Registered as CommentsDependencies. teamProvider, on the next line, is built from
            // it.
            videoProvider = DependenciesModule_ProvideCommentsDependenciesFactory.create(dependenciesModule, cacheProvider, repositoryProvider, feedProvider, commentProvider, this.dataProvider, adapterProvider, errorHandlerProvider, httpClientProvider, mediaProvider, localeProvider, matchProvider);

            // teamProvider is consumed twice each by the ContentNews and ContentPost dependency
            // sets, and once by ProfileDependencies.
            teamProvider = CommonModule_ProvideTeamFactory.create(commonModule, videoProvider);

            // Registered as ContentNewsDependencies. teamProvider is passed twice because the
            // factory takes it at two argument positions.
            photoProvider = DependenciesModule_ProvideContentNewsDependenciesFactory.create(dependenciesModule, searchProvider, this.dataProvider, cacheProvider, repositoryProvider, adapterProvider, errorHandlerProvider, teamProvider, teamProvider, feedProvider, commentProvider, httpClientProvider, mediaProvider, localeProvider, matchProvider);

            // Its only consumer is userProvider.
            tagProvider = DependenciesModule_ProvideTagFactory.create(dependenciesModule, this.dataProvider, cacheProvider, repositoryProvider);

            // userProvider reaches the ContentPost, TagsMainFeed, TagMatches, MatchFeature,
            // Profile and ClubMatches sets, and MatchHeader and MatchHome in part 2.
            userProvider = CommonModule_ProvideUserFactory.create(commonModule, tagProvider);

            // Its only consumer is chatProvider.
            blogProvider = DependenciesModule_ProvideBlogFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // chatProvider feeds the ContentPost, FeedMain and FeedNews dependency sets.
            chatProvider = ApplicationFeaturesModule_ProvideChatFactory.create(applicationFeaturesModule, blogProvider);

            // Registered as ContentPostDependencies. It needs searchProvider, userProvider and
            // chatProvider, so those must be assigned before this line.
            profileProvider = DependenciesModule_ProvideContentPostDependenciesFactory.create(dependenciesModule, feedProvider, searchProvider, userProvider, this.dataProvider, cacheProvider, repositoryProvider, commentProvider, teamProvider, teamProvider, adapterProvider, errorHandlerProvider, httpClientProvider, chatProvider, mediaProvider, localeProvider, matchProvider);

            // Nested like the adapter and unmemoized. Consumers such as FeedMain, FeedNews,
            // FeedPost, MatchCenter and MatchMain dependencies receive the outer CommonModule
            // factory.
            postEditorProvider = CommonModule_ProvidePostEditorFactory.create(commonModule, DependenciesModule_ProvidePostEditorFactory.create(dependenciesModule, this.dataProvider, cacheProvider, repositoryProvider));

            // Takes the error handler as well as data and the repository; its only consumer is
            // clubProvider.
            tournamentProvider = DependenciesModule_ProvideTournamentFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, errorHandlerProvider);

            // Consumed by the FeedMain and ClubFeed dependency sets.
            clubProvider = ApplicationFeaturesModule_ProvideClubFactory.create(applicationFeaturesModule, tournamentProvider);

            // Its only consumer is routerProvider.
            tagsProvider = DependenciesModule_ProvideTagsFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // routerProvider goes to the FeedMain, TagsMainFeed, TagMatches, ClubMatches and
            // ClubFeed dependency sets.
            routerProvider = ApplicationFeaturesModule_ProvideRouterFactory.create(applicationFeaturesModule, tagsProvider);

            // Registered as FeedMainDependencies. It needs postEditor, chat, club and router,
            // which are assigned on the lines just above.
            feedMainProvider = DependenciesModule_ProvideFeedMainDependenciesFactory.create(dependenciesModule, cacheProvider, this.dataProvider, repositoryProvider, adapterProvider, errorHandlerProvider, commentProvider, httpClientProvider, postEditorProvider, chatProvider, localeProvider, clubProvider, mediaProvider, routerProvider, matchProvider);

            // Map value for FeedNewsDependencies. Unlike FeedMain, it takes no comment, club,
            // media, router or match provider.
            feedNewsProvider = DependenciesModule_ProvideFeedNewsDependenciesFactory.create(dependenciesModule, this.dataProvider, cacheProvider, repositoryProvider, adapterProvider, errorHandlerProvider, httpClientProvider, chatProvider, localeProvider, postEditorProvider);

            // Map value for FeedPostDependencies, and the only one of the three feed dependency
            // sets that also takes feedProvider.
            feedPostProvider = DependenciesModule_ProvideFeedPostDependenciesFactory.create(dependenciesModule, this.dataProvider, cacheProvider, repositoryProvider, adapterProvider, errorHandlerProvider, commentProvider, httpClientProvider, postEditorProvider, feedProvider, matchProvider, localeProvider);

            // Map value for TagsMainDependencies, built from just data, the cache, the repository
            // and the HTTP client.
            tagsMainProvider = TagsFeaturesModule_ProvideTagsMainDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, cacheProvider, repositoryProvider, httpClientProvider);

            // Its only consumer is tagStatisticsProvider.
            tagTableProvider = DependenciesModule_ProvideTagTableFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Consumed by the TagsMainFeed and TagTransfers dependency sets.
            tagStatisticsProvider = ApplicationFeaturesModule_ProvideTagStatisticsFactory.create(applicationFeaturesModule, tagTableProvider);

            // Its only consumer is tagSquadProvider.
            tagCareerProvider = DependenciesModule_ProvideTagCareerFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Consumed by the TagsMainFeed, TagStatistics and TagTransfers dependency sets.
            tagSquadProvider = ApplicationFeaturesModule_ProvideTagSquadFactory.create(applicationFeaturesModule, tagCareerProvider);

            // Its only consumer is tagTransfersProvider.
            tagMatchesProvider = DependenciesModule_ProvideTagMatchesFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Taken by the TagsMainFeed, Table, TagStatistics, SquadComponent and ClubMatches
            // dependency sets.
            tagTransfersProvider = ApplicationFeaturesModule_ProvideTagTransfersFactory.create(applicationFeaturesModule, tagMatchesProvider);

            // Registered as TagsMainFeedDependencies. It needs the tag statistics, squad and
            // transfers providers from the three pairs of lines above.
            clubMatchesProvider = TagsFeaturesModule_ProvideTagsMainFeedDependenciesFactory.create(tagsFeaturesModule, feedProvider, this.dataProvider, cacheProvider, repositoryProvider, mapperProvider, errorHandlerProvider, adapterProvider, commentProvider, httpClientProvider, tagStatisticsProvider, tagSquadProvider, routerProvider, mediaProvider, userProvider, tagTransfersProvider, matchProvider, localeProvider);

            // Nested factories again, with the outer one unmemoized; it feeds the Table and
            // ClubMatches dependency sets.
            clubAppTeamProvider = ApplicationFeaturesModule_ProvideClubAppTeamFactory.create(applicationFeaturesModule, DependenciesModule_ProvideClubAppTeamFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider));

            // Registered as TagTableDependencies. Lines 395, 397 and 399 likewise feed
            // TagStatistics, TagCareer and SquadComponent dependencies.
            featureChatProvider = TagsFeaturesModule_ProvideTagTableDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, errorHandlerProvider, cacheProvider, repositoryProvider, httpClientProvider, mediaProvider, clubAppTeamProvider, tagTransfersProvider);

            // Unlike the Table set just above, this one takes the adapter and tagSquad, and it
            // takes no media or clubAppTeam provider.
            chatFeedProvider = TagsFeaturesModule_ProvideTagStatisticsDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, errorHandlerProvider, repositoryProvider, cacheProvider, adapterProvider, httpClientProvider, tagTransfersProvider, tagSquadProvider);

            // Needs only shared infrastructure (data, error handler, cache, repository, adapter
            // and HTTP client) and none of the tag feature providers.
            featureFeedProvider = TagsFeaturesModule_ProvideTagCareerDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, errorHandlerProvider, cacheProvider, repositoryProvider, adapterProvider, httpClientProvider);

            // Takes media and tagTransfers but not tagSquad.
            matchCenterProvider = TagsFeaturesModule_ProvideTagSquadDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, errorHandlerProvider, cacheProvider, repositoryProvider, mediaProvider, httpClientProvider, tagTransfersProvider);

            // Its only consumer is matchFeatureProvider.
            matchesProvider = DependenciesModule_ProvideMatchesFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Feeds the TagMatches and ClubMatches sets, and MatchHeader and MatchHome in part 2.
            // The MatchFeature dependency set does not take it.
            matchFeatureProvider = ApplicationFeaturesModule_ProvideMatchFeatureFactory.create(applicationFeaturesModule, matchesProvider);

            // Registered as TagMatchesDependencies. It needs matchFeatureProvider, so it must come
            // after line 403.
            authRepositoryProvider = TagsFeaturesModule_ProvideTagMatchesDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, httpClientProvider, errorHandlerProvider, repositoryProvider, adapterProvider, mediaProvider, userProvider, matchFeatureProvider, routerProvider);

            // Registered as MatchFeatureDependencies; line 409 feeds MatchCenterDependencies.
            gatewayCacheProvider = DependenciesModule_ProvideMatchFeatureDependenciesFactory.create(dependenciesModule, repositoryProvider, cacheProvider, this.dataProvider, adapterProvider, errorHandlerProvider, userProvider, httpClientProvider, mediaProvider);

            // Takes postEditor but not userProvider or the adapter, unlike the MatchFeature set
            // just above.
            mediaCacheProvider = DependenciesModule_ProvideMatchCenterDependenciesFactory.create(dependenciesModule, repositoryProvider, cacheProvider, this.dataProvider, errorHandlerProvider, httpClientProvider, postEditorProvider, mediaProvider);

            // Its only consumer is socketConfigProvider.
            pushTokenProvider = DependenciesModule_ProvidePushTokenFactory.create(dependenciesModule, cacheProvider, this.dataProvider, repositoryProvider);

            // Its only consumer is ProfileDependencies.
            socketConfigProvider = ApplicationFeaturesModule_ProvideSocketConfigFactory.create(applicationFeaturesModule, pushTokenProvider);

            // The cookie store takes the memoized pushProvider. It therefore shares the same push
            // instance as socketProvider.
            cookieStoreProvider = dagger.internal.DoubleCheck.provider(SocketModule_ProvideCookieStoreFactory.create(socketModule, pushProvider));

            // Its only consumer is localeManagerProvider.
            sharedPrefsEditorProvider = DependenciesModule_ProvideSharedPrefsEditorFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Consumed only by the Profile and Tournaments dependency sets.
            localeManagerProvider = CommonModule_ProvideLocaleManagerFactory.create(commonModule, sharedPrefsEditorProvider);

            // Registered as ProfileDependencies. It takes twenty-two providers, including
            // socketConfig, cookieStore and localeManager from just above, so it must stay after
            // them.
            analyticsTrackerProvider = DependenciesModule_ProvideProfileDependenciesFactory.create(dependenciesModule, contextParamFactory, cacheProvider, repositoryProvider, feedProvider, this.dataProvider, teamProvider, socketConfigProvider, imageLoaderProvider, adapterProvider, errorHandlerProvider, cookieProvider, cookieStoreProvider, httpClientProvider, commentProvider, userProvider, networkProvider, postEditorProvider, localeManagerProvider, localeProvider, apiProvider, matchProvider);

            // Registered as SearchDependencies. Lines 425 and 427 feed TagsHeader and Tournaments
            // dependencies.
            imageCacheProvider = DependenciesModule_ProvideSearchDependenciesFactory.create(dependenciesModule, errorHandlerProvider, cacheProvider, repositoryProvider, this.dataProvider, httpClientProvider, postEditorProvider);

            // Takes five shared providers only: data, the HTTP client, the cache, the repository
            // and the error handler.
            crashLogProvider = TagsFeaturesModule_ProvideTagsHeaderDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, httpClientProvider, cacheProvider, repositoryProvider, errorHandlerProvider);

            // Takes localeManagerProvider rather than localeProvider, alongside the shared data,
            // cache, repository, HTTP client and error handler.
            searchHistoryProvider = TournamentsModule_ProvideTournamentsDependenciesFactory.create(tournamentsModule, this.dataProvider, cacheProvider, repositoryProvider, httpClientProvider, errorHandlerProvider, localeManagerProvider);

            // Its only consumer is paymentTokenProvider.
            notificationChannelProvider = DependenciesModule_ProvideNotificationChannelFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Consumed by the TagTransfers and ClubFeed dependency sets.
            paymentTokenProvider = ApplicationFeaturesModule_ProvidePaymentTokenFactory.create(applicationFeaturesModule, notificationChannelProvider);

            // Registered as TagTransfersDependencies. It needs paymentTokenProvider from line 431.
            feedCacheProvider = TagsFeaturesModule_ProvideTagTransfersDependenciesFactory.create(tagsFeaturesModule, this.dataProvider, errorHandlerProvider, repositoryProvider, tagStatisticsProvider, tagSquadProvider, adapterProvider, paymentTokenProvider, mediaProvider, httpClientProvider);

            // Map value for ClubAppTeamDependencies, whatever the field name says; it takes no
            // repository or cache provider.
            messageCacheProvider = DependenciesModule_ProvideClubAppTeamDependenciesFactory.create(dependenciesModule, this.dataProvider, httpClientProvider, errorHandlerProvider, localeProvider, postEditorProvider);

            // Map value for ClubMatchesDependencies. It takes thirteen providers, among them
            // matchFeature, router, clubAppTeam and tagTransfers, all of which are assigned above.
            commentCacheProvider = DependenciesModule_ProvideClubMatchesDependenciesFactory.create(dependenciesModule, this.dataProvider, httpClientProvider, errorHandlerProvider, repositoryProvider, adapterProvider, userProvider, matchFeatureProvider, routerProvider, clubAppTeamProvider, postEditorProvider, localeProvider, mediaProvider, tagTransfersProvider);

            // Its only consumer is matchCacheProvider.
            likeCacheProvider = DependenciesModule_ProvideLikeCacheFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Its only consumer is ClubFeedDependencies.
            matchCacheProvider = ApplicationFeaturesModule_ProvideMatchCacheFactory.create(applicationFeaturesModule, likeCacheProvider);

            // Its only consumer is videoCacheProvider2.
            teamCacheProvider = DependenciesModule_ProvideTeamCacheFactory.create(dependenciesModule, this.dataProvider, repositoryProvider, cacheProvider);

            // Its only consumer is ClubFeedDependencies.
            videoCacheProvider2 = ApplicationFeaturesModule_ProvideVideoCacheFactory.create(applicationFeaturesModule, teamCacheProvider);

            // Registered as ClubFeedDependencies. It needs the match cache and the second video
            // cache, so it must come after lines 441 and 445.
            photoCacheProvider = DependenciesModule_ProvideClubFeedDependenciesFactory.create(dependenciesModule, this.dataProvider, matchCacheProvider, repositoryProvider, httpClientProvider, routerProvider, paymentTokenProvider, videoCacheProvider2, postEditorProvider, localeProvider, adapterProvider, mediaProvider, errorHandlerProvider, commentProvider, clubProvider, matchProvider);

            // Takes only data and the cache; its only consumer is userCacheProvider.
            tagCacheProvider = DependenciesModule_ProvideTagCacheFactory.create(dependenciesModule, this.dataProvider, cacheProvider);

            // Consumed by the Chat and ChatFeed dependency sets.
            userCacheProvider = ApplicationFeaturesModule_ProvideUserCacheFactory.create(applicationFeaturesModule, tagCacheProvider);

            // Registered as ChatDependencies. This is the last provider in part 1, and part 2
            // reads fields set up to this point.
            blogCacheProvider = DependenciesModule_ProvideChatDependenciesFactory.create(dependenciesModule, errorHandlerProvider, this.dataProvider, httpClientProvider, userCacheProvider, localeProvider, mediaProvider, commentProvider);
        }

        @SuppressWarnings("unchecked")
        private void initializeProvidersPart2(AppModule appModule, CommonModule commonModule, ApplicationFeaturesModule applicationFeaturesModule, DependenciesModule dependenciesModule, TagsFeaturesModule tagsFeaturesModule, TournamentsModule tournamentsModule, HttpClientModule httpClientModule, SocketModule socketModule, NetworkModule networkModule, FacebookDataModule facebookDataModule, Context context) {
            // Part 2 reads userCacheProvider, localeProvider and others that part 1 assigned.
            // Swapping the two init calls would capture null providers here.
            chatCacheProvider = DependenciesModule_ProvideChatFeedDependenciesFactory.create(dependenciesModule, errorHandlerProvider, dataProvider, httpClientProvider, userCacheProvider, localeProvider, mediaProvider, postEditorProvider);

            // Map value for BlogDependencies. It takes the same feed, comment and match providers
            // as the Comments set.
            blogFeatureProvider = DependenciesModule_ProvideBlogDependenciesFactory.create(dependenciesModule, dataProvider, httpClientProvider, cacheProvider, repositoryProvider, feedProvider, commentProvider, adapterProvider, errorHandlerProvider, matchProvider, localeProvider);

            // Registered as SubscriptionDependencies. It is one of the few consumers that take
            // apiProvider directly.
            subscriptionCacheProvider = DependenciesModule_ProvideSubscriptionDependenciesFactory.create(dependenciesModule, apiProvider, dataProvider, httpClientProvider, errorHandlerProvider, localeProvider);

            // Map value for PostEditorDependencies. It receives the cache and locale but not
            // postEditorProvider itself.
            postEditorCacheProvider = DependenciesModule_ProvidePostEditorDependenciesFactory.create(dependenciesModule, dataProvider, repositoryProvider, httpClientProvider, errorHandlerProvider, localeProvider, cacheProvider);

            // Map value for MatchMainDependencies, built from postEditor, data, the HTTP client
            // and the locale.
            matchMainProvider = DependenciesModule_ProvideMatchMainDependenciesFactory.create(dependenciesModule, postEditorProvider, dataProvider, httpClientProvider, localeProvider);

            // MatchHeader here and MatchHome on the next statement get identical argument lists,
            // yet they are separate factories and separate map entries.
            matchHeaderProvider = DependenciesModule_ProvideMatchHeaderDependenciesFactory.create(dependenciesModule, dataProvider, httpClientProvider, cacheProvider, matchFeatureProvider, userProvider);

            matchHomeProvider = DependenciesModule_ProvideMatchHomeDependenciesFactory.create(dependenciesModule, dataProvider, httpClientProvider, cacheProvider, matchFeatureProvider, userProvider);

            // Map value for MatchStatisticsDependencies; it takes only data, the HTTP client and
            // the cache.
            matchStatsProvider = DependenciesModule_ProvideMatchStatisticsDependenciesFactory.create(dependenciesModule, dataProvider, httpClientProvider, cacheProvider);

            // This is the only place contextProvider is read back from its field. Part 1 uses the
            // local contextParamFactory, which holds the same provider.
            commentsProvider = AppModule_ProvideCommentsFactory.create(appModule, contextProvider, dataProvider, localeProvider, repositoryProvider);

            // The app object is memoized, and it must be assigned last because it is built from
            // commentsProvider. injectApp wraps it in a Lazy, so nothing here is constructed at
            // component creation.
            appProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModule, repositoryProvider, dataProvider, cacheProvider, adapterProvider, networkProvider, converterProvider, commentsProvider));
        }

        @Override
        public void inject(App instance) {
            // inject only delegates and drops the App that injectApp returns.
            injectApp(instance);
        }

        /**
         * Injection order matters only to App. The provider map goes in first, then the lazy app
         * provider. Neither injection resolves any dependency yet.
         */
        private App injectApp(App instance) {
            // getProviderMap runs here, so each inject call hands App a newly built map, though
            // its values are this component's shared provider objects. Only the AuthDependencies
            // and CommonMainDependencies entries are wrapped in DoubleCheck; the other entries are
            // not.
            org.talnotix.milan.AppMembersInjector.injectProviderMap(instance, getProviderMap());
            // DoubleCheck.lazy makes the first get call the memoized provider, and later gets
            // return the same object. No work happens until App calls get.
            org.talnotix.milan.AppMembersInjector.injectAppProvider(instance, dagger.internal.DoubleCheck.lazy(appProvider));

            // Returns the same instance it was given, with both fields set.
            return instance;
        }

        /**
         * A new map is built on every call, and the shown code calls it only from injectApp. It
         * maps each feature's dependency interface to the provider that serves it. Callers look up
         * by class and then call get.
         */
        private Map getProviderMap() {
            // The expected size of 35 matches the 35 put calls, one per dependency interface, so
            // the map never has to grow. Each class key appears once. Any interface added to the
            // graph needs both a put here and a larger size.
            return MapBuilder.newMapBuilder(35).put(com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies.class, contentCoreProvider).put(com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies.class, photoProvider).put(com.valvorix.features.content.feature_content_post.di.ContentPostDependencies.class, profileProvider).put(com.valvorix.features.feature_comments.di.CommentsDependencies.class, videoProvider).put(com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies.class, feedMainProvider).put(com.valvorix.features.feed.feature_feed_news.di.FeedNewsDependencies.class, feedNewsProvider).put(com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies.class, feedPostProvider).put(com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies.class, tagsMainProvider).put(com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies.class, clubMatchesProvider).put(com.valvorix.features.tags.feature_tag_table.di.TableDependencies.class, featureChatProvider).put(com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies.class, chatFeedProvider).put(com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies.class, featureFeedProvider).put(com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies.class, matchCenterProvider).put(com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies.class, authRepositoryProvider).put(com.valvorix.features.matches.feature_match.di.MatchFeatureDependencies.class, gatewayCacheProvider).put(com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies.class, mediaCacheProvider).put(com.valvorix.feature.feature_profile.di.ProfileDependencies.class, analyticsTrackerProvider).put(com.valvorix.core.core_auth.di.AuthDependencies.class, analyticsProvider).put(com.example.feature_search.di.SearchDependencies.class, imageCacheProvider).put(com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies.class, crashLogProvider).put(com.valvorix.features.feature_tournaments.di.TournamentsDependencies.class, searchHistoryProvider).put(com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies.class, feedCacheProvider).put(com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies.class, messageCacheProvider).put(com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies.class, commentCacheProvider).put(com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies.class, photoCacheProvider).put(com.valvorix.feature_chat.di.ChatDependencies.class, blogCacheProvider).put(com.valvorix.feature_chat_feed.di.ChatFeedDependencies.class, chatCacheProvider).put(com.valvorix.features.feature_blog.di.BlogDependencies.class, blogFeatureProvider).put(com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies.class, subscriptionCacheProvider).put(com.valvorix.feature_post_editor.di.PostEditorDependencies.class, postEditorCacheProvider).put(com.valvorix.features.match.feature_match_main.di.MatchMainDependencies.class, matchMainProvider).put(com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies.class, matchHeaderProvider).put(com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies.class, matchHomeProvider).put(com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies.class, matchStatsProvider).put(com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies.class, crashReporterProvider).build();
        }
    }
}
