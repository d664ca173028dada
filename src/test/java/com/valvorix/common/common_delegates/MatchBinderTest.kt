/*
 * Checks MatchBinder.bindMatch against real Robolectric views. One shared set of TextViews is
 * rebound for several match states and penalty counts, and each bind overwrites what the previous
 * one set, so every assertion reads what the latest bind wrote. A two-word home name is split
 * across the name and second-line views. A one-word away name hides its second view.
 */
package com.valvorix.common.common_delegates

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_delegates.presentation.adapter.MatchBinder
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchBinderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val live = TextView(context)
    private val status = TextView(context)
    private val homeName = TextView(context)
    private val homeSecond = TextView(context)
    private val awayName = TextView(context)
    private val awaySecond = TextView(context)
    private val score = TextView(context)
    private val penalty = TextView(context)

    /**
     * Builds a teaser with a 2:2 regular score and the given shoot-out goals. The stage stays
     * ENDED in every case, so only the state and the penalties vary between binds. The trailing
     * strings go to bindMatch as its text arguments, and the canceled one is read back through
     * status.
     */
    private fun bind(state: MatchState, homePenalties: Int, awayPenalties: Int) {
        val match = TeaserMatchModel(
            id = "m1", matchState = state, matchStage = MatchStage.ENDED, startTime = 0L, currentMinute = "",
            homeTeamModel = MatchTeamStatsModel(TeamTagModel("t1", "t1", "Real Madrid CF", ""), 2, homePenalties),
            awayTeamModel = MatchTeamStatsModel(TeamTagModel("t2", "t2", "Milan", ""), 2, awayPenalties),
            roundName = "", userSubscribed = false, bettingOdds = emptyList(),
        )
        MatchBinder.bindMatch(
            match, live, status, homeName, homeSecond, awayName, awaySecond, "Team",
            ImageView(context), ImageView(context), score, penalty, "Canceled", "Postponed", "Abandoned",
        )
    }

    @Test
    fun endedMatchShowsGoalsThenShootOutAndACanceledOneItsMessage() {
        // With 4 and 3 penalties the score is the goals followed by the shoot-out in brackets, 2:2
        // (4:3), and the penalty view is shown.
        bind(MatchState.MATCH_ENDED, 4, 3)
        assertEquals("2:2 (4:3)", score.text.toString())
        assertEquals(View.VISIBLE, penalty.visibility)
        assertEquals(listOf("Real", "Madrid CF", "Milan"), listOf(homeName.text, homeSecond.text, awayName.text).map { it.toString() })
        assertEquals(View.GONE, awaySecond.visibility)

        // Zero penalties on both sides leave only the goals and hide the penalty view, so a 0:0
        // shoot-out counts as none.
        bind(MatchState.MATCH_ENDED, 0, 0)
        assertEquals("2:2", score.text.toString())
        assertEquals(View.GONE, penalty.visibility)

        // A canceled match puts its label into the status view and hides the score instead of
        // showing 2:2.
        bind(MatchState.MATCH_CANCELED, 0, 0)
        assertEquals("Canceled", status.text.toString())
        assertEquals(View.GONE, score.visibility)
    }
}
