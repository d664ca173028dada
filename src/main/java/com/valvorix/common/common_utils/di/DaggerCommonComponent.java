/*
 * Builds and hands out the shared common-utility objects. The Builder takes a required
 * ContextDependencies and an AppComponent module, creating the module with its no-argument
 * constructor if none is set. CommonComponentImpl then wires a chain of providers in initialize.
 * Most are wrapped in DoubleCheck, so each built component yields one shared instance per type;
 * ShakeDetector, DateUtils and TransfersUtil are produced anew on every getter call. Context,
 * Resources and a String are read lazily from ContextDependencies through small adapters that
 * throw on null, and later providers in initialize take earlier ones as inputs.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Raw types are needed because several provider fields below are declared without a type argument.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public abstract class DaggerCommonComponent {
  // Only entry point for building the component, since the Builder constructor is private.
  public static DaggerCommonComponent.Builder builder() {
    return new DaggerCommonComponent.Builder();
  }

  // Every getter reads from providers assigned once in initialize, so the graph is fixed for the
  // life of this instance.
  private static final class CommonComponentImpl extends CommonComponentBase {
    /**
     * Kept beyond initialize because getShakeDetector, getDateUtils and getUtils call static
     * factory methods with it on each request.
     */
    private final AppComponent appComponent;

    /**
     * Kept so getShakeDetector can read the Context on each call instead of through a cached
     * provider.
     */
    private final ContextDependencies contextDependencies;

    private final CommonComponentImpl commonComponentImpl = this;

    private Provider<DispatcherProvider> coroutineDispatchersProvider;

    private Provider<CoroutineScopeProvider> coroutineScopeProvider;

    private Provider<AuthorizedStatusInteractor> notificationManagerProvider;

    private Provider<ScreensCounter> screensCounterProvider;

    private Provider<CommentCountNotificator> commentCountNotificatorProvider;

    private Provider<ProfileUpdateNotificator> profileUpdateNotificatorProvider;

    private Provider<ResultHandler> resultHandlerProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<ActivitiesWatcher> activitiesWatcherProvider;

    /**
     * Untyped provider; it feeds only resourceManagerProvider and gets its input from
     * activitiesWatcherProvider.
     */
    private Provider resourceManagerSourceProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<EventMediator> eventMediatorProvider;

    /**
     * Not memoized: each get asks ContextDependencies.getString again, and it feeds both
     * appTypeSourceProvider and appTypeHolderProvider.
     */
    private Provider<String> provideProvider;

    /**
     * Left uncached, so each get goes back to its factory; the AppTypeHolder built from it is the
     * cached object.
     */
    private Provider appTypeSourceProvider;

    private Provider<AppTypeHolder> appTypeHolderProvider;

    /**
     * Also uncached; only the DarkModeDetector built on it is kept as a single instance.
     */
    private Provider systemThemeSourceProvider;

    private Provider<DarkModeDetector> darkModeProvider;

    /**
     * Context adapter feeding LanguageManager; getShakeDetector reads the Context directly instead
     * of using this provider.
     */
    private Provider<Context> provideProvider2;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private CommonComponentImpl(AppComponent appComponentParam,
        ContextDependencies contextDependenciesParam) {
      this.appComponent = appComponentParam;
      this.contextDependencies = contextDependenciesParam;
      // Runs inside the constructor, so every provider field is assigned before any getter can be
      // reached.
      initialize(appComponentParam, contextDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ContextDependencies contextDependenciesParam) {
      // Must come first: the next six factories take this provider, so it has to be assigned
      // before them; being memoized, all of them share one DispatcherProvider.
      this.coroutineDispatchersProvider = DoubleCheck.provider(DispatcherProviderFactory.create(appComponentParam));
      // The same memoized scope provider is returned by getCoroutineScopeProvider and passed into
      // every ShakeDetector.
      this.coroutineScopeProvider = DoubleCheck.provider(CoroutineScopeProviderFactory.create(appComponentParam, coroutineDispatchersProvider));
      this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(appComponentParam, coroutineDispatchersProvider));
      this.screensCounterProvider = DoubleCheck.provider(ScreensCounterFactory.create(appComponentParam, coroutineDispatchersProvider));
      this.commentCountNotificatorProvider = DoubleCheck.provider(CommentCountNotificatorFactory.create(appComponentParam, coroutineDispatchersProvider));
      this.profileUpdateNotificatorProvider = DoubleCheck.provider(ProfileUpdateNotificatorFactory.create(appComponentParam, coroutineDispatchersProvider));
      this.resultHandlerProvider = DoubleCheck.provider(ResultHandlerFactory.create(appComponentParam, coroutineDispatchersProvider));
      // Plain adapter with no caching; each get calls ContextDependencies.getResources and throws
      // if it returns null.
      this.resourcesProvider = new GetResourcesProvider(contextDependenciesParam);
      this.activitiesWatcherProvider = DoubleCheck.provider(ActivitiesWatcherFactory.create(appComponentParam));
      this.resourceManagerSourceProvider = DoubleCheck.provider(ViewContextFactory.create(appComponentParam, activitiesWatcherProvider));
      this.resourceManagerProvider = DoubleCheck.provider(ResourceManagerFactory.create(appComponentParam, resourcesProvider, resourceManagerSourceProvider));
      this.eventMediatorProvider = DoubleCheck.provider(EventMediatorFactory.create(appComponentParam));
      this.provideProvider = new GetStringProvider(contextDependenciesParam);
      this.appTypeSourceProvider = AppTypeProviderFactory.create(appComponentParam, provideProvider);
      // The holder takes both the uncached type source and the String provider directly.
      this.appTypeHolderProvider = DoubleCheck.provider(AppTypeHolderFactory.create(appComponentParam, appTypeSourceProvider, provideProvider));
      this.systemThemeSourceProvider = DarkModeConfigFactory.create(appComponentParam);
      // Memoized detector over the uncached system-theme source, so the detector object stays the
      // same across calls.
      this.darkModeProvider = DoubleCheck.provider(DarkModeDetectorFactory.create(appComponentParam, systemThemeSourceProvider));
      this.provideProvider2 = new GetContextProvider(contextDependenciesParam);
      this.languageManagerProvider = DoubleCheck.provider(LanguageManagerFactory.create(appComponentParam, provideProvider2));
      // Shares eventMediatorProvider, so the observer gets the same EventMediator instance that
      // getEventMediator returns.
      this.appLifecycleObserverProvider = DoubleCheck.provider(AppLifecycleObserverFactory.create(appComponentParam, eventMediatorProvider));
    }

    @Override
    public ActivitiesWatcher getActivitiesWatcher() {
      return activitiesWatcherProvider.get();
    }

    @Override
    public AuthorizedStatusInteractor getNotificationManager() {
      return notificationManagerProvider.get();
    }

    @Override
    public CommentCountNotificator getCommentCountNotificator() {
      return commentCountNotificatorProvider.get();
    }

    @Override
    public AppLifecycleObserver getAppLifecycleObserver() {
      return appLifecycleObserverProvider.get();
    }

    @Override
    public ProfileUpdateNotificator getProfileUpdateNotificator() {
      return profileUpdateNotificatorProvider.get();
    }

    @Override
    public ShakeDetector getShakeDetector() {
      // Builds a detector on every call, with no caching here; a null Context from
      // ContextDependencies makes checkNotNullFromComponent throw a NullPointerException before
      // the factory runs.
      return ShakeDetectorFactory.provideShakeDetector(appComponent, Preconditions.checkNotNullFromComponent(contextDependencies.getContext()), coroutineScopeProvider.get());
    }

    @Override
    public LanguageManager getLanguageManager() {
      return languageManagerProvider.get();
    }

    @Override
    public ResultHandler getResultHandler() {
      return resultHandlerProvider.get();
    }

    @Override
    public ResourceManager getResourceManager() {
      return resourceManagerProvider.get();
    }

    @Override
    public EventMediator getEventMediator() {
      return eventMediatorProvider.get();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return coroutineDispatchersProvider.get();
    }

    @Override
    public ScreensCounter getScreensCounter() {
      return screensCounterProvider.get();
    }

    @Override
    public DateUtils getDateUtils() {
      // Called afresh on each request; nothing is cached at this level.
      return DateUtilsFactory.provideDateUtils(appComponent);
    }

    @Override
    public AppTypeHolder getAppTypeHolder() {
      return appTypeHolderProvider.get();
    }

    @Override
    public DarkModeDetector getDarkModeDetector() {
      return darkModeProvider.get();
    }

    @Override
    public TransfersUtil getUtils() {
      // Same as getDateUtils: the factory method is called on every request, with no provider
      // involved.
      return UtilFactory.provideUtils(appComponent);
    }

    @Override
    public CoroutineScopeProvider getCoroutineScopeProvider() {
      return coroutineScopeProvider.get();
    }

    /**
     * Adapter that defers reading Resources until get is called, turning a null result into a
     * NullPointerException.
     */
    private static final class GetResourcesProvider implements Provider<Resources> {
      private final ContextDependencies contextDependencies;

      GetResourcesProvider(ContextDependencies contextDependencies) {
        this.contextDependencies = contextDependencies;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(contextDependencies.getResources());
      }
    }

    /**
     * Same pattern for the String dependency; since it is not cached, a value that changes in
     * ContextDependencies is seen by the next get.
     */
    private static final class GetStringProvider implements Provider<String> {
      private final ContextDependencies contextDependencies;

      GetStringProvider(ContextDependencies contextDependencies) {
        this.contextDependencies = contextDependencies;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(contextDependencies.getString());
      }
    }

    /**
     * Same pattern for the Context used by LanguageManager.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final ContextDependencies contextDependencies;

      GetContextProvider(ContextDependencies contextDependencies) {
        this.contextDependencies = contextDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(contextDependencies.getContext());
      }
    }
  }

  public static final class Builder {
    private AppComponent module;

    private ContextDependencies dependencies;

    /**
     * Each call creates a new CommonComponentImpl with its own set of DoubleCheck providers, so
     * two builds never share instances; if setDependencies was never called,
     * checkBuilderRequirement throws IllegalStateException.
     */
    public CommonComponentBase build() {
      if (module == null) {
        this.module = new AppComponent();
      }
      Preconditions.checkBuilderRequirement(dependencies, ContextDependencies.class);
      return new CommonComponentImpl(module, dependencies);
    }

    /**
     * Null is rejected here with a NullPointerException rather than later in build; calling it
     * again replaces the earlier value.
     */
    public DaggerCommonComponent.Builder setDependencies(ContextDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    private Builder() {
    }
  }
}
