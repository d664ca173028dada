/*
 * Resolves a MatchCenterMapper and passes it to MatchCenterModule.provideLiveMatchesPresenter to
 * produce the LiveMatchesReducer that the live-matches view model factory consumes. The component
 * does not scope this factory, so each get() resolves the mapper again and calls the module again.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterMapper;
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveMatchesPresenterFactory implements Factory<LiveMatchesReducer> {
    private final MatchCenterModule module;
    private final Provider<MatchCenterMapper> mapperProvider;

    public LiveMatchesPresenterFactory(MatchCenterModule module, Provider<MatchCenterMapper> provider) {
        this.module = module;
        this.mapperProvider = provider;
    }

    public static LiveMatchesPresenterFactory create(MatchCenterModule module, Provider<MatchCenterMapper> provider) {
        return new LiveMatchesPresenterFactory(module, provider);
    }

    /**
     * Static form that get() uses; checkNotNullFromProvides throws a NullPointerException when the
     * module returns null.
     */
    public static LiveMatchesReducer provideLivePresenter(MatchCenterModule module, MatchCenterMapper matchCenterMapper) {
        return (LiveMatchesReducer) Preconditions.checkNotNullFromProvides(module.provideLiveMatchesPresenter(matchCenterMapper));
    }

    @Override // javax.inject.Provider
    public LiveMatchesReducer get() {
        // The mapper provider is resolved on each call; this factory keeps no instance between
        // calls.
        return provideLivePresenter(this.module, this.mapperProvider.get());
    }
}
