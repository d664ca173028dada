package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.FeatureMatchesMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the name, this binds MatchesMapper, not MatchCenterMapper. It feeds the all-matches
 * reducer.
 */
public final class MatchCenterMapperProviderFactory implements Factory<MatchesMapper> {
    private final MatchCenterModule module;
    private final Provider<FeatureMatchesMapper> mapperProvider;

    public MatchCenterMapperProviderFactory(MatchCenterModule module, Provider<FeatureMatchesMapper> provider) {
        this.module = module;
        this.mapperProvider = provider;
    }

    public static MatchCenterMapperProviderFactory create(MatchCenterModule module, Provider<FeatureMatchesMapper> provider) {
        return new MatchCenterMapperProviderFactory(module, provider);
    }

    /**
     * Throws if the module returns null, so a missing mapper fails at the provides site.
     */
    public static MatchesMapper provideMapper(MatchCenterModule module, FeatureMatchesMapper featureMatchesMapper) {
        return (MatchesMapper) Preconditions.checkNotNullFromProvides(module.matchesMapper(featureMatchesMapper));
    }

    @Override // javax.inject.Provider
    public MatchesMapper get() {
        return provideMapper(this.module, this.mapperProvider.get());
    }
}
