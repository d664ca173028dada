/*
 * Dagger component that builds the statistics graph from StatisticsModule plus objects supplied
 * through TagStatisticsDependencies, and fills the injected fields of the person and tournament
 * statistics fragments.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import dagger.Component

@Component(
    dependencies = [TagStatisticsDependencies::class],
    modules = [StatisticsModule::class],
)
abstract class StatisticsComponent {

    companion object {
        /**
         * Builds a new graph on each call; StatisticsComponentHolder calls it only when no
         * component is cached and keeps the result.
         */
        fun create(featureTagStatisticsDependencies: TagStatisticsDependencies): StatisticsComponent =
            DaggerTagStatisticsComponent.newBuilder()
                .setDependencies(featureTagStatisticsDependencies)
                .build()
    }

    abstract fun inject(fragment: TagPersonStatisticsFragment)

    abstract fun inject(fragment: TagTournamentStatisticsFragment)
}
