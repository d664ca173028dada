/*
 * Resolves an AllMatchCenterUIMapper and hands it to MatchCenterModule.provideAllMatchesPresenter
 * to get the reducer that the all-matches view model factory receives. The mapper behind it comes
 * through MatchCenterMapperProviderFactory, MatchesMapperFactory and MatchesUiMapperFactory, none
 * of which the component scopes, so each reducer request calls the module again at every step of
 * that chain.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper;
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the AllMatchesStateReducer even though the name says presenter. It is unscoped, so each
 * get() builds a new reducer with a freshly resolved AllMatchCenterUIMapper.
 */
public final class AllMatchesPresenterFactory implements Factory<AllMatchesStateReducer> {
    private final MatchCenterModule module;
    private final Provider<AllMatchCenterUIMapper> mapperProvider;

    public AllMatchesPresenterFactory(MatchCenterModule module, Provider<AllMatchCenterUIMapper> provider) {
        this.module = module;
        this.mapperProvider = provider;
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException here, and
     * the null reducer never reaches the view model factory.
     */
    public static AllMatchesStateReducer provideAllMatchesPresenter(MatchCenterModule module, AllMatchCenterUIMapper matchesMapper) {
        return (AllMatchesStateReducer) Preconditions.checkNotNullFromProvides(module.provideAllMatchesPresenter(matchesMapper));
    }

    public static AllMatchesPresenterFactory create(MatchCenterModule module, Provider<AllMatchCenterUIMapper> provider) {
        return new AllMatchesPresenterFactory(module, provider);
    }

    @Override // javax.inject.Provider
    public AllMatchesStateReducer get() {
        // The mapper provider is asked for a new mapper on each call, and this factory keeps no
        // instance between calls.
        return provideAllMatchesPresenter(this.module, this.mapperProvider.get());
    }
}
