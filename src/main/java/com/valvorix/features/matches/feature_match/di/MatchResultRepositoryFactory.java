/*
 * Produces a MatchRepository from a MatchNetworkSource, a MainSettingsDataSource and a
 * ResultHandler. get() obtains each from its provider and passes them through the static helper to
 * the module's provideMatchRepository. A null result is turned into a NullPointerException. The
 * factory caches nothing, so every get() asks the module again.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchResultRepositoryFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * The Provider is raw, so only the cast in get() checks its type. It must yield a
     * MatchNetworkSource.
     */
    private final Provider networkSourceProvider;

    /**
     * This provider must yield a MainSettingsDataSource.
     */
    private final Provider settingsProvider;

    /**
     * This provider must yield a ResultHandler, which the module receives as handler.
     */
    private final Provider resultHandlerProvider;

    public MatchResultRepositoryFactory(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.settingsProvider = settingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static MatchResultRepositoryFactory create(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider, Provider resultHandlerProvider) {
        return new MatchResultRepositoryFactory(module, networkSourceProvider, settingsProvider, resultHandlerProvider);
    }

    /**
     * It delegates to provideMatchRepository, not a method named for match results, and rejects a
     * null return.
     */
    public static MatchRepository provideMatchResultRepository(FeatureMatchModule module, MatchNetworkSource networkSource, MainSettingsDataSource mainSettings, ResultHandler handler) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchRepository(networkSource, mainSettings, handler));
    }

    @Override
    public MatchRepository get() {
        // The network source, then the settings, then the result handler are fetched and cast,
        // each before the next provider is queried.
        return provideMatchResultRepository(module, (MatchNetworkSource) networkSourceProvider.get(), (MainSettingsDataSource) settingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }
}
