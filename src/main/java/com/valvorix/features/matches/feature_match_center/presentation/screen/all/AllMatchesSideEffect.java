/*
 * Side effects with one variant, ScrollToTop, a stateless singleton whose private constructor
 * leaves INSTANCE as the only object.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all;

public interface AllMatchesSideEffect {

    public static final class ScrollToTop implements AllMatchesSideEffect {
        public static final AllMatchesSideEffect.ScrollToTop INSTANCE = new AllMatchesSideEffect.ScrollToTop();

        private ScrollToTop() {
        }
    }
}
