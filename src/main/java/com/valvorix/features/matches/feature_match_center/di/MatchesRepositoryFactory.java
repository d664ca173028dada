/*
 * Builds the MatchesRepository from the network source, result handler and main settings that
 * MatchCenterDependencies supplies, through MatchCenterModule.provideMatchesRepository. The
 * factory caches nothing itself. Its only consumer in the component is the interactor binding
 * wrapped in DoubleCheck.provider, so the component requests the repository once.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.MatchCenterNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesRepositoryFactory implements Factory<MatchesRepository> {
    private final MatchCenterModule module;
    private final Provider<MatchCenterNetworkSource> networkSourceProvider;
    /**
     * This field holds the MainSettingsDataSource provider, which is the third constructor
     * argument, not a repository.
     */
    private final Provider<MainSettingsDataSource> repositoryProvider;
    private final Provider<ResultHandler> resultHandlerProvider;

    /**
     * Parameters come in the order network source, result handler, main settings; create and the
     * component pass them in that same order.
     */
    public MatchesRepositoryFactory(MatchCenterModule module, Provider<MatchCenterNetworkSource> provider, Provider<ResultHandler> provider2, Provider<MainSettingsDataSource> provider3) {
        this.module = module;
        this.networkSourceProvider = provider;
        this.resultHandlerProvider = provider2;
        this.repositoryProvider = provider3;
    }

    public static MatchesRepositoryFactory create(MatchCenterModule module, Provider<MatchCenterNetworkSource> provider, Provider<ResultHandler> provider2, Provider<MainSettingsDataSource> provider3) {
        return new MatchesRepositoryFactory(module, provider, provider2, provider3);
    }

    public static MatchesRepository provideMatchesRepository(MatchCenterModule module, MatchCenterNetworkSource networkSource, ResultHandler resultHandler, MainSettingsDataSource mainSettingsDataSource) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null
        // instead of a repository.
        return (MatchesRepository) Preconditions.checkNotNullFromProvides(module.provideMatchesRepository(networkSource, resultHandler, mainSettingsDataSource));
    }

    @Override // javax.inject.Provider
    public MatchesRepository get() {
        // All three inputs are resolved on each call and passed in the order the module method
        // expects.
        return provideMatchesRepository(this.module, this.networkSourceProvider.get(), this.resultHandlerProvider.get(), this.repositoryProvider.get());
    }
}
