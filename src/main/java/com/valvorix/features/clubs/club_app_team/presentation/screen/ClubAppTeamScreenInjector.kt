/*
 * Sets a ClubAppTeamFragment's view model factory from outside the class; @JvmStatic makes it a
 * plain static method for Java callers.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory

object ClubAppTeamScreenInjector {
    @JvmStatic
    fun injectViewModelFactory(instance: ClubAppTeamFragment, viewModelFactory: ClubAppTeamViewModelFactory) {
        instance.viewModelFactory = viewModelFactory
    }
}
