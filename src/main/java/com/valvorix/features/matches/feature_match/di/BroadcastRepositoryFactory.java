/*
 * Produces a BroadcastRepository from a MatchNetworkSource and a MainSettingsDataSource. get()
 * takes each one from its own provider and passes both to the module's provideBroadcastRepository
 * through the static helper, which refuses a null result. Nothing is cached, so each get() call
 * builds through the module again.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BroadcastRepositoryFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * The Provider is raw, so the cast in get() is the only type check. It must yield a
     * MatchNetworkSource.
     */
    private final Provider networkSourceProvider;

    /**
     * This provider must yield a MainSettingsDataSource, which the module receives as
     * mainSettings.
     */
    private final Provider settingsProvider;

    public BroadcastRepositoryFactory(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
     * never receive a null repository.
     */
    public static BroadcastRepository provideBroadcastRepository(FeatureMatchModule module, MatchNetworkSource networkSource, MainSettingsDataSource mainSettings) {
        return Preconditions.checkNotNullFromProvides(module.provideBroadcastRepository(networkSource, mainSettings));
    }

    public static BroadcastRepositoryFactory create(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider) {
        return new BroadcastRepositoryFactory(module, networkSourceProvider, settingsProvider);
    }

    @Override
    public BroadcastRepository get() {
        // Java evaluates the arguments left to right, so the network source is fetched and cast
        // before the settings provider is queried.
        return provideBroadcastRepository(module, (MatchNetworkSource) networkSourceProvider.get(), (MainSettingsDataSource) settingsProvider.get());
    }
}
