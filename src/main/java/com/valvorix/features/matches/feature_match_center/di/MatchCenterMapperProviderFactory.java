/*
 * Calls MatchCenterModule.provideAllMatchCenterUiMapper with a newly resolved
 * CommonMatchCenterUIMapper to build the AllMatchCenterUIMapper. The live branch gets its mapper
 * from the same common mapper provider, but through MatchCenterMapperFactory. Nothing here is
 * cached, so each get() walks the whole mapper chain down to the resource manager.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the name, this binds AllMatchCenterUIMapper, not MatchCenterMapper. It feeds the all-matches
 * reducer.
 */
public final class MatchCenterMapperProviderFactory implements Factory<AllMatchCenterUIMapper> {
    private final MatchCenterModule module;
    private final Provider<CommonMatchCenterUIMapper> mapperProvider;

    public MatchCenterMapperProviderFactory(MatchCenterModule module, Provider<CommonMatchCenterUIMapper> provider) {
        this.module = module;
        this.mapperProvider = provider;
    }

    public static MatchCenterMapperProviderFactory create(MatchCenterModule module, Provider<CommonMatchCenterUIMapper> provider) {
        return new MatchCenterMapperProviderFactory(module, provider);
    }

    /**
     * Static form that get() uses; throws a NullPointerException via checkNotNullFromProvides if
     * the module returns null.
     */
    public static AllMatchCenterUIMapper provideMapper(MatchCenterModule module, CommonMatchCenterUIMapper featureMatchesMapper) {
        return (AllMatchCenterUIMapper) Preconditions.checkNotNullFromProvides(module.provideAllMatchCenterUiMapper(featureMatchesMapper));
    }

    @Override // javax.inject.Provider
    public AllMatchCenterUIMapper get() {
        // Resolves the common mapper afresh on every call before handing it to the module.
        return provideMapper(this.module, this.mapperProvider.get());
    }
}
