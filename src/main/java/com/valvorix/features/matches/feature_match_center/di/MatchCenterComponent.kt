/*
 * Declares the Dagger injection entry points for the three match center fragments. Instances are
 * built from an external dependencies object through the generated DaggerMatchCenterComponent
 * builder.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment

internal abstract class MatchCenterComponent {

    abstract fun inject(fragment: AllMatchesFragment)

    abstract fun inject(fragment: LiveMatchesFragment)

    abstract fun inject(fragment: MatchCenterMainFragment)

    companion object {
        // Each call builds a new component. MatchCenterComponentHolder is the place that keeps a
        // single shared instance.
        fun create(
            featureMatchCenterDependencies: MatchCenterDependencies,
        ): MatchCenterComponent =
            DaggerMatchCenterComponent.builder()
                .setDependencies(featureMatchCenterDependencies)
                .build()
    }
}
