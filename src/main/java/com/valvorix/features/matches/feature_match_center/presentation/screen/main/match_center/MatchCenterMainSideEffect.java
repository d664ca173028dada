/*
 * Side effects with one variant, Visibility, carrying a visible flag fixed at construction. Unlike
 * the singleton variants elsewhere, each instance holds its own value.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

public interface MatchCenterMainSideEffect {

    public static final class Visibility implements MatchCenterMainSideEffect {
        private final boolean visible;

        public Visibility(boolean visible) {
            this.visible = visible;
        }

        public final boolean getVisible() {
            return this.visible;
        }
    }
}
