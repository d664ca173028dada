/*
 * Produces the CommonMatchCenterUIMapper that both the all-matches and live-matches mappers are
 * built from, by passing a ResourceManager and a MatchShortTeaserMapper to
 * MatchCenterModule.provideCommonMatchCenterUiMapper. The teaser mapper comes from
 * MatchesUiMapperFactory, which reads the same resource manager provider, so one get() here
 * resolves the resource manager twice.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CommonMatchCenterUIMapper from the resource manager and teaser mapper. The constructor takes
 * the resource manager first and the teaser mapper second; keep that order in sync with create()
 * and the component.
 */
public final class MatchesMapperFactory implements Factory<CommonMatchCenterUIMapper> {
    private final MatchCenterModule module;
    /**
     * The fields are declared in a different order than the constructor takes them; only the
     * constructor assignments decide which provider ends up in which field.
     */
    private final Provider<MatchShortTeaserMapper> matchesUiMapperProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchesMapperFactory(MatchCenterModule module, Provider<ResourceManager> provider, Provider<MatchShortTeaserMapper> provider2) {
        this.module = module;
        this.resourceManagerProvider = provider;
        this.matchesUiMapperProvider = provider2;
    }

    /**
     * Argument order matches the module method: resource manager, then teaser mapper. A null
     * result raises a NullPointerException through checkNotNullFromProvides.
     */
    public static CommonMatchCenterUIMapper provideMatchesMapper(MatchCenterModule module, ResourceManager resourceManager, MatchShortTeaserMapper matchShortTeaserMapper) {
        return (CommonMatchCenterUIMapper) Preconditions.checkNotNullFromProvides(module.provideCommonMatchCenterUiMapper(resourceManager, matchShortTeaserMapper));
    }

    public static MatchesMapperFactory create(MatchCenterModule module, Provider<ResourceManager> provider, Provider<MatchShortTeaserMapper> provider2) {
        return new MatchesMapperFactory(module, provider, provider2);
    }

    @Override // javax.inject.Provider
    public CommonMatchCenterUIMapper get() {
        // Resolves both inputs on every call with no caching, first the resource manager and then
        // the teaser mapper.
        return provideMatchesMapper(this.module, this.resourceManagerProvider.get(), this.matchesUiMapperProvider.get());
    }
}
