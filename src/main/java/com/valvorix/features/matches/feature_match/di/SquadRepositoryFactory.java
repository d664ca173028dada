/*
 * Produces a SquadRepository from a MatchNetworkSource, a MainSettingsDataSource and a
 * ResultHandler, the same three inputs the match repository factory takes. get() reads each
 * provider, casts the results and passes them through the static helper to the module's
 * provideSquadRepository. The helper throws instead of returning null. No repository is cached
 * here.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadRepositoryFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * The Provider is raw, so the cast in get() is the only type check. It must yield a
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

    public SquadRepositoryFactory(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.settingsProvider = settingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static SquadRepositoryFactory create(FeatureMatchModule module, Provider networkSourceProvider, Provider settingsProvider, Provider resultHandlerProvider) {
        return new SquadRepositoryFactory(module, networkSourceProvider, settingsProvider, resultHandlerProvider);
    }

    /**
     * The arguments go to provideSquadRepository in this order, and a null return throws
     * NullPointerException.
     */
    public static SquadRepository provideSquadRepository(FeatureMatchModule module, MatchNetworkSource networkSource, MainSettingsDataSource mainSettings, ResultHandler handler) {
        return Preconditions.checkNotNullFromProvides(module.provideSquadRepository(networkSource, mainSettings, handler));
    }

    @Override
    public SquadRepository get() {
        // The providers are read and cast in argument order. A wrong type stops the call with
        // ClassCastException before the module runs.
        return provideSquadRepository(module, (MatchNetworkSource) networkSourceProvider.get(), (MainSettingsDataSource) settingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }
}
