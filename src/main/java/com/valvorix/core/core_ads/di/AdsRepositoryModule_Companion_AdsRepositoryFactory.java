/*
 * Dagger factory that builds the ads repository from five dependencies. The constructor only
 * stores their providers. Each get pulls a value from every provider, in parameter order, and
 * passes them to AdsModule.provideAdsRepository through the static adsRepository. Callers that
 * already hold the instances can call adsRepository directly. No result is kept, so every get
 * means a new module call.
 */
package com.valvorix.core.core_ads.di;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsRepositoryModule_Companion_AdsRepositoryFactory implements Factory<AdsRepository> {
  private final AdsModule module;
  private final Provider<Context> contextProvider;
  /**
   * Field names don't follow the types: coroutinesProvider yields the DispatcherProvider,
   * remoteSettingsProvider the RemoteConfigSource and networkSettingsProvider the
   * NetworkSettingsLocalSource.
   */
  private final Provider<DispatcherProvider> coroutinesProvider;
  private final Provider<RemoteConfigSource> remoteSettingsProvider;
  private final Provider<NetworkSettingsLocalSource> networkSettingsProvider;
  private final Provider<SubscriptionsRepository> subscriptionsProvider;

  /**
   * Providers are stored unresolved, so making the factory builds nothing; a dependency is only
   * obtained when get runs.
   */
  public AdsRepositoryModule_Companion_AdsRepositoryFactory(AdsModule module, Provider<Context> contextProvider, Provider<DispatcherProvider> coroutinesProvider, Provider<RemoteConfigSource> remoteSettingsProvider, Provider<NetworkSettingsLocalSource> networkSettingsProvider, Provider<SubscriptionsRepository> subscriptionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutinesProvider = coroutinesProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.networkSettingsProvider = networkSettingsProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static AdsRepositoryModule_Companion_AdsRepositoryFactory create(AdsModule module, Provider<Context> contextProvider, Provider<DispatcherProvider> coroutinesProvider, Provider<RemoteConfigSource> remoteSettingsProvider, Provider<NetworkSettingsLocalSource> networkSettingsProvider, Provider<SubscriptionsRepository> subscriptionsProvider) {
    return new AdsRepositoryModule_Companion_AdsRepositoryFactory(module, contextProvider, coroutinesProvider, remoteSettingsProvider, networkSettingsProvider, subscriptionsProvider);
  }

  public static AdsRepository adsRepository(AdsModule module, Context context, DispatcherProvider dispatcherProvider, RemoteConfigSource remoteConfigSource, NetworkSettingsLocalSource networkSettingsLocalSource, SubscriptionsRepository subscriptionsRepository) {
    // The argument order must match provideAdsRepository; a null result throws instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(module.provideAdsRepository(context, dispatcherProvider, remoteConfigSource, networkSettingsLocalSource, subscriptionsRepository));
  }

  @Override
  public AdsRepository get() {
    // All five providers are resolved on every call before the module runs; whether that yields
    // new or shared instances depends on how each provider is scoped.
    return adsRepository(module, contextProvider.get(), coroutinesProvider.get(), remoteSettingsProvider.get(), networkSettingsProvider.get(), subscriptionsProvider.get());
  }
}
