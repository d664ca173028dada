/*
 * Turns the shared CommonMatchCenterUIMapper into a MatchCenterMapper through
 * MatchCenterModule.provideLiveMatchCenterUiMapper. That module method is different from the one
 * MatchCenterMapperProviderFactory calls on the same input. Resolving this factory also pulls in
 * MatchesMapperFactory and MatchesUiMapperFactory, each of which reads the resource manager.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps CommonMatchCenterUIMapper into the MatchCenterMapper used by the live matches reducer. It is
 * unscoped, so every get() builds new instances of both.
 */
public final class MatchCenterMapperFactory implements Factory<MatchCenterMapper> {
    private final MatchCenterModule module;
    private final Provider<CommonMatchCenterUIMapper> mapperProvider;

    public MatchCenterMapperFactory(MatchCenterModule module, Provider<CommonMatchCenterUIMapper> provider) {
        this.module = module;
        this.mapperProvider = provider;
    }

    public static MatchCenterMapperFactory create(MatchCenterModule module, Provider<CommonMatchCenterUIMapper> provider) {
        return new MatchCenterMapperFactory(module, provider);
    }

    /**
     * Static form that get() uses; checkNotNullFromProvides turns a null module result into a
     * NullPointerException.
     */
    public static MatchCenterMapper provideMatchCenterMapper(MatchCenterModule module, CommonMatchCenterUIMapper featureMatchesMapper) {
        return (MatchCenterMapper) Preconditions.checkNotNullFromProvides(module.provideLiveMatchCenterUiMapper(featureMatchesMapper));
    }

    @Override // javax.inject.Provider
    public MatchCenterMapper get() {
        // The common mapper is resolved per call, and no common mapper instance is kept here
        // between calls.
        return provideMatchCenterMapper(this.module, this.mapperProvider.get());
    }
}
