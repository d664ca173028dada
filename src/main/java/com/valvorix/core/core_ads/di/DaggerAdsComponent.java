/*
 * Builds the ads dependency graph: a builder takes an AdsDependencies and a default AdsModule, and
 * the component implementation wraps each external dependency in a Provider that reads it from
 * AdsDependencies on demand. Those providers feed the repository factory, while the presenter, use
 * case and delegates factories take only the module. Repository, presenter, use case and delegates
 * are each wrapped in DoubleCheck, so each is created once per component on first request and then
 * reused. The two control accessors go to the module on every call, and the cached repository
 * object also serves as the AdsManager.
 */
package com.valvorix.core.core_ads.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.domain.AdsUseCase;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl2;
import com.valvorix.core.core_ads.presentation.control.AdsPresenter;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerAdsComponent {

  /**
   * Entry point for building a component; the builder's constructor is private, so this is the
   * only way to get a builder.
   */
  public static AdsComponentBuilder newBuilder() {
    return new AdsComponentBuilder();
  }

  public static final class AdsComponentBuilder {
    private AdsModule adsModule;

    private AdsDependencies dependencies;

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * value.
     */
    public AdsComponentBuilder setDependencies(AdsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Builds a fresh component on each call; repeated builds share the module and dependencies but
     * each gets its own cached instances.
     */
    public com.valvorix.core.core_ads.di.AdsComponent build() {
      // No setter exists for the module, so a default AdsModule is always created on the first
      // build.
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      // Throws IllegalStateException if setDependencies was never called, before any component is
      // created.
      Preconditions.checkBuilderRequirement(dependencies, AdsDependencies.class);
      return new AdsComponentImpl(adsModule, dependencies);
    }

    private AdsComponentBuilder() {
    }
  }

  private static final class AdsComponentImpl extends AdsComponent {
    private final AdsDependencies dependencies;

    private final AdsModule adsModule;

    private final AdsComponentImpl self = this;

    /**
     * Raw Provider types, so each accessor casts the value it gets back.
     */
    private Provider contextProvider;

    private Provider coroutinesProvider;

    private Provider remoteSettingsProvider;

    private Provider networkSettingsProvider;

    private Provider subscriptionsProvider;

    private Provider adsRepository;

    private Provider adsPresenter;

    private Provider adsUseCase;

    private Provider adsDelegatesProvider;

    /**
     * The fields are filled before initialize runs; initialize only wires providers, and
     * DoubleCheck delays each factory's get() until first use.
     */
    private AdsComponentImpl(AdsModule adsModuleParam, AdsDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      this.adsModule = adsModuleParam;
      initialize(adsModuleParam, dependenciesParam);

    }

    /**
     * Order matters: each factory takes providers assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdsModule adsModuleParam,
        final AdsDependencies dependenciesParam) {
      // Each of these five adapters reads its value from AdsDependencies on every get(), without
      // caching; only the DoubleCheck wrappers below cache.
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.coroutinesProvider = new CoroutinesProvider(dependenciesParam);
      this.remoteSettingsProvider = new RemoteSettingsProvider(dependenciesParam);
      this.networkSettingsProvider = new NetworkSettingsProvider(dependenciesParam);
      this.subscriptionsProvider = new SubscriptionsProvider(dependenciesParam);
      // Wrapped with DoubleCheck, so one repository instance is reused by every consumer.
      this.adsRepository = DoubleCheck.provider(AdsRepositoryModule_Companion_AdsRepositoryFactory.create(adsModuleParam, contextProvider, coroutinesProvider, remoteSettingsProvider, networkSettingsProvider, subscriptionsProvider));
      // The presenter, use case and delegates factories receive only the module, none of the
      // providers above.
      this.adsPresenter = DoubleCheck.provider(AdsPresenterModule_Companion_AdsPresenterFactory.create(adsModuleParam));
      this.adsUseCase = DoubleCheck.provider(AdsUseCaseModule_Companion_AdsUseCaseFactory.create(adsModuleParam));
      this.adsDelegatesProvider = DoubleCheck.provider(AdsPresenterModule_Companion_AdsDelegatesProviderFactory.create(adsModuleParam));
    }

    /**
     * Not cached by this component: each call goes through the module's factory method, so
     * instance sharing depends on that method.
     */
    @Override
    public AdsControl getAdsControl() {
      return AdsControlModule_Companion_AdsViewControlFactory.adsViewControl(adsModule);
    }

    @Override
    public AdsControl2 getAdsPresentationController() {
      return AdsControlModule_Companion_AdsPresentationControllerFactory.adsPresentationController(adsModule);
    }

    @Override
    public AdsRepository getAdsRepository() {
      // The first call on any thread creates the repository through DoubleCheck; later calls
      // return the same object.
      return (AdsRepository)adsRepository.get();
    }

    /**
     * The same AdsManagerImpl instance as the repository.
     */
    @Override
    public AdsManager getAdsManager() {
      return (AdsManager)adsRepository.get();
    }

    @Override
    public AdsPresenter getAdsPresenter() {
      return (AdsPresenter)adsPresenter.get();
    }

    /**
     * Fully qualified because the imported AdsPresenter is the control-package type; this returns
     * a different type with the same simple name.
     */
    @Override
    public com.valvorix.core.core_ads.presentation.AdsPresenter getAdsDelegatesProvider() {
      return (com.valvorix.core.core_ads.presentation.AdsPresenter)adsDelegatesProvider.get();
    }

    @Override
    public AdsUseCase getAdsUseCase() {
      return (AdsUseCase)adsUseCase.get();
    }

    /**
     * A null from AdsDependencies becomes a NullPointerException here, when the graph first needs
     * a Context, not at build time.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AdsDependencies component;

      ContextProvider(AdsDependencies component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }

    /**
     * Same pattern as ContextProvider for the dispatcher provider; a null fails on get().
     */
    private static final class CoroutinesProvider implements Provider<DispatcherProvider> {
      private final AdsDependencies component;

      CoroutinesProvider(AdsDependencies component) {
        this.component = component;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getDispatcherProvider());
      }
    }

    private static final class RemoteSettingsProvider implements Provider<RemoteConfigSource> {
      private final AdsDependencies component;

      RemoteSettingsProvider(AdsDependencies component) {
        this.component = component;
      }

      @Override
      public RemoteConfigSource get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigSource());
      }
    }

    private static final class NetworkSettingsProvider implements Provider<NetworkSettingsLocalSource> {
      private final AdsDependencies component;

      NetworkSettingsProvider(AdsDependencies component) {
        this.component = component;
      }

      @Override
      public NetworkSettingsLocalSource get() {
        return Preconditions.checkNotNullFromComponent(component.getNetworkSettingsLocalSource());
      }
    }

    private static final class SubscriptionsProvider implements Provider<SubscriptionsRepository> {
      private final AdsDependencies component;

      SubscriptionsProvider(AdsDependencies component) {
        this.component = component;
      }

      @Override
      public SubscriptionsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getSubscriptionsRepository());
      }
    }
  }
}
