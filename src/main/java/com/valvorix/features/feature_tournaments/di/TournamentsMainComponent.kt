/*
 * Dagger component for the tournaments feature that takes TournamentsDependencies from outside,
 * builds objects from TournamentsModule under FeatureTournamentsMainScope and injects the main,
 * page and selected-group fragments. TournamentsMainComponentHolder calls create once and shares
 * the result among those fragments.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import dagger.Component

@FeatureTournamentsMainScope
@Component(dependencies = [TournamentsDependencies::class], modules = [TournamentsModule::class])
internal abstract class TournamentsMainComponent {



    abstract fun injectMain(fragment: TournamentsMainFragment)

    abstract fun injectPage(fragment: TournamentsPageFragment)

    abstract fun injectSelectedTournamentsGroup(fragment: SelectedTournamentsGroupFragment)



    companion object {

        fun create(featureTournamentsDependencies: TournamentsDependencies): TournamentsMainComponent {
            // Each call builds a new component, and scoped objects are shared only inside that one
            // instance.
            return DaggerTournamentsMainComponent.builder()
                .tournamentsMainDependencies(featureTournamentsDependencies)
                .build()
        }
    }
}
