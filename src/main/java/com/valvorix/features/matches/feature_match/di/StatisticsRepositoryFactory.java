/*
 * Produces a StatisticsRepository from a MatchNetworkSource and a MainSettingsDataSource. get()
 * takes each from its provider and passes them through the static helper to the module's
 * provideStatisticsRepository, which must not return null. Every get() builds through the module
 * again.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsRepositoryFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * The Provider is raw, so only the cast in get() checks its type. It must yield a
     * MatchNetworkSource.
     */
    private final Provider networkSourceProvider;

    /**
     * This provider must yield a MainSettingsDataSource, which the module receives as
     * mainSettings.
     */
    private final Provider settingsProvider;

    public StatisticsRepositoryFactory(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static StatisticsRepositoryFactory create(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider) {
        return new StatisticsRepositoryFactory(module, networkSourceProvider, settingsProvider);
    }

    /**
     * A null from the module throws NullPointerException, so callers never see a null repository.
     */
    public static StatisticsRepository provideStatisticsRepository(FeatureMatchModule module, MatchNetworkSource networkSource, MainSettingsDataSource mainSettings) {
        return Preconditions.checkNotNullFromProvides(module.provideStatisticsRepository(networkSource, mainSettings));
    }

    @Override
    public StatisticsRepository get() {
        // The network source is fetched and cast before the settings provider is queried.
        return provideStatisticsRepository(module, (MatchNetworkSource) networkSourceProvider.get(), (MainSettingsDataSource) settingsProvider.get());
    }
}
