/*
 * Builds the club's matches request by converting its state to a team tag's state and delegating
 * to that feature's intent creator.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.toTagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator as TeamMatchesIntentCreator

/**
 * The club's matches request, built as a team tag's from the filters chosen.
 */
class MatchesIntentCreator {
    private val teamMatchesIntentCreator = TeamMatchesIntentCreator()

    /**
     * Only the object id and the matches filters carry over; the mode and the table state play no
     * part in the request.
     */
    fun create(state: ClubMatchesState): GetTeamMatchesIntent =
        teamMatchesIntentCreator.createIntent(state.toTagTeamMatchesState())
}
