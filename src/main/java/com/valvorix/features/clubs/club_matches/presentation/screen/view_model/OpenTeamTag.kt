/*
 * Opens the tag screen for a table team by passing its id, name, logo and sport to the view
 * model's navigator.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState

internal class OpenTeamTag(private val team: TableTeam, private val model: ClubMatchesViewModel) {

    suspend operator fun invoke(intent: SimpleSyntax<ClubMatchesState, *>) {
        model.navigator.openTag(
            teamId = team.id,
            teamSource = "FOOTBALL_TEAM",
            teamName = team.name,
            teamLogo = team.logo,
            teamSport = team.sport,
        )
    }
}
