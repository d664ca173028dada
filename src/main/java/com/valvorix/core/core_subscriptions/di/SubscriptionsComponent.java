/*
 * Builds the subscriptions graph, whose one output is a SubscriptionsInteractor. The Builder needs
 * a SubscriptionsDependencies and supplies a default SubscriptionsModule; the component then wires
 * its providers in initialize(). Remote settings, the activities watcher, dispatchers and network
 * settings are pulled from the dependencies through Provider adapters, while the product mapper
 * and the interactor are wrapped in DoubleCheck. getSubscriptionsInteractor() therefore returns
 * one instance per component, built on the first call from all five inputs.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SubscriptionsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required; build() throws if setDependencies was not called first.
     */
    private SubscriptionsDependencies dependencies;
    /**
     * Only build() fills this, with a new SubscriptionsModule when it is null.
     */
    private SubscriptionsModule module;

    private Builder() {
    }

    public Builder setDependencies(SubscriptionsDependencies dependencies) {
      // A null argument is rejected immediately by Preconditions.checkNotNull.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public SubscriptionsHolder build() {
      if (this.module == null) {
        this.module = new SubscriptionsModule();
      }
      Preconditions.checkBuilderRequirement(this.dependencies, SubscriptionsDependencies.class);
      // A new component per build(), each with its own cached interactor and mapper.
      return new SubscriptionsComponentImpl(this.module, this.dependencies);
    }
  }

  private static final class SubscriptionsComponentImpl extends SubscriptionsHolder {
    /**
     * Raw providers set once in initialize(); the getter casts the interactor result.
     */
    private Provider activitiesWatcherProvider;
    private final SubscriptionsComponentImpl componentImpl = this;
    private Provider coroutineProvider;
    private Provider mapperProvider;
    private Provider networkSettingsProvider;
    private Provider remoteSettingsProvider;
    private Provider subscriptionsInteractorProvider;

    @Override
    public SubscriptionsInteractor getSubscriptionsInteractor() {
      // The first call runs SubscriptionsFactory.get(), which reads every input provider; later
      // calls return the cached instance.
      return (SubscriptionsInteractor) this.subscriptionsInteractorProvider.get();
    }

    private SubscriptionsComponentImpl(SubscriptionsModule subscriptionsModule, SubscriptionsDependencies subscriptionsDependencies) {
      initialize(subscriptionsModule, subscriptionsDependencies);
    }

    /**
     * All five input providers are assigned before the interactor factory is created, because the
     * factory stores them as passed; a null field here would only fail once the interactor is
     * first requested.
     */
    private void initialize(SubscriptionsModule subscriptionsModule, SubscriptionsDependencies subscriptionsDependencies) {
      // Cached per component; in this code only the interactor factory reads the mapper.
      this.mapperProvider = DoubleCheck.provider(SubscriptionsProductMapperFactory.create(subscriptionsModule));
      // Adapters are not cached; in this component they are read only when the interactor is first
      // built.
      this.remoteSettingsProvider = new RemoteSettingsProvider(subscriptionsDependencies);
      this.activitiesWatcherProvider = new ActivitiesWatcherProvider(subscriptionsDependencies);
      this.coroutineProvider = new CoroutineProvider(subscriptionsDependencies);
      this.networkSettingsProvider = new NetworkSettingsProvider(subscriptionsDependencies);
      // DoubleCheck.provider makes the interactor a single instance per component, so its cache
      // and state are shared.
      this.subscriptionsInteractorProvider = DoubleCheck.provider(SubscriptionsFactory.create(subscriptionsModule, this.mapperProvider, this.remoteSettingsProvider, this.activitiesWatcherProvider, this.coroutineProvider, this.networkSettingsProvider));
    }

    /**
     * Each adapter below delegates to SubscriptionsDependencies and uses
     * Preconditions.checkNotNullFromComponent to reject a null result.
     */
    private static final class NetworkSettingsProvider implements Provider {
      /**
       * Holds the dependencies, so the network settings are fetched at get() time, not at
       * construction.
       */
      private final SubscriptionsDependencies component;

      NetworkSettingsProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.component = subscriptionsDependencies;
      }

      @Override
      public NetworkSettingsLocalSource get() {
        return (NetworkSettingsLocalSource) Preconditions.checkNotNullFromComponent(this.component.getNetworkSettings());
      }
    }

    private static final class ActivitiesWatcherProvider implements Provider {
      private final SubscriptionsDependencies component;

      ActivitiesWatcherProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.component = subscriptionsDependencies;
      }

      @Override
      public ActivitiesWatcher get() {
        return (ActivitiesWatcher) Preconditions.checkNotNullFromComponent(this.component.getActivitiesWatcher());
      }
    }

    private static final class RemoteSettingsProvider implements Provider {
      private final SubscriptionsDependencies component;

      RemoteSettingsProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.component = subscriptionsDependencies;
      }

      @Override
      public RemoteConfigSource get() {
        return (RemoteConfigSource) Preconditions.checkNotNullFromComponent(this.component.getRemoteSettings());
      }
    }

    private static final class CoroutineProvider implements Provider {
      private final SubscriptionsDependencies component;

      CoroutineProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.component = subscriptionsDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return (DispatcherProvider) Preconditions.checkNotNullFromComponent(this.component.getCoroutineProvider());
      }
    }
  }
}
