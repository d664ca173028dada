/*
 * Declares the call that fills a ClubAppTeamFragment's dependencies; a subclass supplies its body.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment;

public abstract class ClubAppTeamComponent {
    public abstract void inject(ClubAppTeamFragment fragment);
}
