/*
 * Passes a ResourceManager from the host dependencies to
 * MatchCenterModule.provideMatchShortTeaserUiMapper to build the MatchShortTeaserMapper at the
 * bottom of the mapper chain. It sits under MatchesMapperFactory, so every common mapper request,
 * in either the all-matches or the live branch, reaches this factory.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the MatchShortTeaserMapper used by CommonMatchCenterUIMapper. It is unscoped, so each get()
 * builds a new one.
 */
public final class MatchesUiMapperFactory implements Factory<MatchShortTeaserMapper> {
    private final MatchCenterModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchesUiMapperFactory(MatchCenterModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static MatchesUiMapperFactory create(MatchCenterModule module, Provider<ResourceManager> provider) {
        return new MatchesUiMapperFactory(module, provider);
    }

    /**
     * Static form that get() uses; a null module result becomes a NullPointerException via
     * checkNotNullFromProvides.
     */
    public static MatchShortTeaserMapper provideMatchesUiMapper(MatchCenterModule module, ResourceManager resourceManager) {
        return (MatchShortTeaserMapper) Preconditions.checkNotNullFromProvides(module.provideMatchShortTeaserUiMapper(resourceManager));
    }

    @Override // javax.inject.Provider
    public MatchShortTeaserMapper get() {
        // The resource manager is read through the dependencies provider on every call.
        return provideMatchesUiMapper(this.module, this.resourceManagerProvider.get());
    }
}
