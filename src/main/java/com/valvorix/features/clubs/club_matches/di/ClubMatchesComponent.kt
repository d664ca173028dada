/*
 * Dagger graph for the club matches screen, built from ClubMatchesModule plus an externally
 * supplied ClubMatchesDependencies instance, and used to inject ClubMatchesFragment.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import dagger.Component

@Component(
    modules = [ClubMatchesModule::class],
    dependencies = [ClubMatchesDependencies::class],
)
abstract class ClubMatchesComponent {
    abstract fun inject(fragment: ClubMatchesFragment)

    companion object {
        // The generated builder refuses to build() unless the dependencies instance has been set
        // first.
        fun create(clubMatchesDependencies: ClubMatchesDependencies): ClubMatchesComponent =
            DaggerClubMatchesComponent
                .builder()
                .clubMatchesDependencies(clubMatchesDependencies)
                .build()
    }
}
