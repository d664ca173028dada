/*
 * Declares the Dagger graph that fills the match feature's fragments. The generated
 * DaggerFeatureMatchComponent builds it from a MatchFeatureDependencies instance plus
 * FeatureMatchModule, and each inject method sets the injected fields of one fragment type. No
 * scope annotation is present, so module bindings are rebuilt on every request.
 */
package com.valvorix.features.matches.feature_match.di

import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.BroadcastFragment
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment
import com.valvorix.features.matches.feature_match.presentation.screen.match.MatchFragment
import com.valvorix.features.matches.feature_match.presentation.screen.squad.SquadFragment
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.StatisticsFragment
import com.valvorix.features.matches.feature_match.presentation.screen.table.TableFragment
import dagger.Component

@Component(dependencies = [MatchFeatureDependencies::class], modules = [FeatureMatchModule::class])
abstract class FeatureMatchComponent {

    abstract fun injectStatistics(fragment: StatisticsFragment)

    abstract fun injectMatch(fragment: MatchFragment)

    abstract fun injectTable(fragment: TableFragment)

    abstract fun injectBroadcast(fragment: BroadcastFragment)

    abstract fun injectSquad(fragment: SquadFragment)

    abstract fun injectMatchMain(fragment: MatchMainFragment)
    companion object {
        // Only the dependencies are passed in. Dagger creates FeatureMatchModule itself through
        // its no-argument constructor, and build() fails if the dependencies were never set.
        fun create(featureMatchDependencies: MatchFeatureDependencies): FeatureMatchComponent =
            DaggerFeatureMatchComponent
                .builder()
                .matchFeatureDependencies(featureMatchDependencies)
                .build()
    }
}
