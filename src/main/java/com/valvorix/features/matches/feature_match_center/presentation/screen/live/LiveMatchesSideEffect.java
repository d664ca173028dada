/*
 * Side effects with one variant, named Instance, a stateless singleton whose private constructor
 * leaves INSTANCE as the only object.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live;

public interface LiveMatchesSideEffect {

    public static final class Instance implements LiveMatchesSideEffect {
        public static final LiveMatchesSideEffect.Instance INSTANCE = new LiveMatchesSideEffect.Instance();

        private Instance() {
        }
    }
}
