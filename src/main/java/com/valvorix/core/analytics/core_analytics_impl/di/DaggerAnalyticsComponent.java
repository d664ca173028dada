/*
 * Assembles the analytics tracker from externally supplied dependencies. The Builder requires an
 * AnalyticsDependencies and creates an AnalyticsModule itself if none is set. initialize wraps
 * each dependency getter in a small adapter provider that throws on null, feeds them to the
 * module's tracker and store factories, and combines these with the coroutine scope in a
 * repository factory wrapped in DoubleCheck. getAnalytics therefore returns one shared
 * AnalyticsTracker per built component. Nothing is read from the dependencies until that first
 * call.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public abstract class DaggerAnalyticsComponent {
  public static DaggerAnalyticsComponent.Builder builder() {
    return new DaggerAnalyticsComponent.Builder();
  }

  // Does not keep the module or dependencies in fields; they are reachable only through the
  // providers set up in initialize.
  private static final class AnalyticsComponentImpl extends AnalyticsComponentBase {
    private final AnalyticsComponentImpl analyticsComponentImpl = this;

    private Provider<CoroutineScopeProvider> coroutineScopeProvider;

    private Provider<Context> contextProvider;

    private Provider<Function0> appVersionProvider;

    private Provider<Function0> userIdProvider;

    private Provider<Function0> deviceInfoProvider;

    private Provider analyticsTrackerProvider;

    private Provider analyticsStoreProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private AnalyticsComponentImpl(AnalyticsModule analyticsModuleParam,
        AnalyticsDependencies analyticsDependenciesParam) {
      initialize(analyticsModuleParam, analyticsDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final AnalyticsDependencies analyticsDependenciesParam) {
      // None of these five adapters cache; each get calls the matching AnalyticsDependencies
      // getter again.
      this.coroutineScopeProvider = new GetCoroutineScopeProvider(analyticsDependenciesParam);
      this.contextProvider = new ContextProvider(analyticsDependenciesParam);
      this.appVersionProvider = new AppVersionProvider(analyticsDependenciesParam);
      this.userIdProvider = new UserIdProvider(analyticsDependenciesParam);
      this.deviceInfoProvider = new DeviceInfoProvider(analyticsDependenciesParam);
      // The tracker and store providers are left uncached; the only consumer in this code is the
      // memoized repository provider on the next lines.
      this.analyticsTrackerProvider = AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModuleParam, contextProvider, appVersionProvider, userIdProvider, deviceInfoProvider);
      this.analyticsStoreProvider = AnalyticsModule_ProvideDataSourceFactory.create(analyticsModuleParam, contextProvider);
      // Must be assigned last because it takes the scope, tracker and store providers; DoubleCheck
      // makes the first getAnalytics call build the repository and every later call return that
      // same object.
      this.analyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(analyticsModuleParam, coroutineScopeProvider, analyticsTrackerProvider, analyticsStoreProvider));
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      return analyticsProvider.get();
    }

    /**
     * Defers reading the Context until a factory asks for it, and throws a NullPointerException if
     * the dependency returns null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AnalyticsDependencies analyticsDependencies;

      ContextProvider(AnalyticsDependencies analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getContext());
      }
    }

    private static final class GetCoroutineScopeProvider implements Provider<CoroutineScopeProvider> {
      private final AnalyticsDependencies analyticsDependencies;

      GetCoroutineScopeProvider(AnalyticsDependencies analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public CoroutineScopeProvider get() {
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getCoroutineScope());
      }
    }

    /**
     * Hands the version function itself to the tracker factory; the function is not invoked here.
     */
    private static final class AppVersionProvider implements Provider<Function0> {
      private final AnalyticsDependencies analyticsDependencies;

      AppVersionProvider(AnalyticsDependencies analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getAppVersionProvider());
      }
    }

    private static final class UserIdProvider implements Provider<Function0> {
      private final AnalyticsDependencies analyticsDependencies;

      UserIdProvider(AnalyticsDependencies analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getUserIdProvider());
      }
    }

    private static final class DeviceInfoProvider implements Provider<Function0> {
      private final AnalyticsDependencies analyticsDependencies;

      DeviceInfoProvider(AnalyticsDependencies analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getDeviceInfoProvider());
      }
    }
  }

  public static final class Builder {
    private AnalyticsModule module;

    private AnalyticsDependencies dependencies;

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the first value.
     */
    public Builder analyticsDependencies(AnalyticsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Each call builds a separate component with its own memoized tracker; if
     * analyticsDependencies was never set, checkBuilderRequirement throws IllegalStateException.
     */
    public AnalyticsComponentBase build() {
      if (module == null) {
        this.module = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, AnalyticsDependencies.class);
      return new AnalyticsComponentImpl(module, dependencies);
    }

    /**
     * Private so instances come only from builder().
     */
    private Builder() {
    }
  }
}
