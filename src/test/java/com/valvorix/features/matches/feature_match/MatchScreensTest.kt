package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.TableItem
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.FinishedMatchPredicate
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchMeetingsTableFilter
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import com.valvorix.features.matches.feature_match.presentation.screen.main.view_model.MatchMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchScreensTest {

    /** The match page drops its squad or broadcast tab when another screen publishes the hide topic. */
    @Test
    fun hideTopicsRemoveTheirTabs() {
        assertEquals(3, removedTabFor("hide_squad_tab"))
        assertEquals(4, removedTabFor("hide_broadcast_tab"))
    }

    /** Head-to-head meetings go to the table rows, a team's last matches to the finished-match rows. */
    @Test
    fun meetingsSplitByOrigin() {
        val lastMatch = meeting(fromLastMatches = true)
        val headToHead = meeting(fromLastMatches = false)

        assertTrue(FinishedMatchPredicate(lastMatch, emptyList<Any>(), 0))
        assertFalse(FinishedMatchPredicate(headToHead, emptyList<Any>(), 0))
        assertTrue(MatchMeetingsTableFilter(headToHead, emptyList(), 0))
        assertFalse(MatchMeetingsTableFilter(lastMatch, emptyList(), 0))
    }

    private fun removedTabFor(topic: String): Int = runBlocking {
        val mediator = EventMediatorImpl()
        val viewModel = MatchMainViewModel(mediator)
        val effects = Channel<CommonMatchSideEffect>(Channel.UNLIMITED)
        val job = launch(Dispatchers.Default) { viewModel.container.sideEffectFlow.collect { effects.send(it) } }
        try {
            // Events are not replayed, so the topic is sent until the view model's collector has subscribed.
            withTimeout(10_000) {
                var effect: CommonMatchSideEffect? = null
                while (effect == null) {
                    mediator.post(topic, null)
                    effect = withTimeoutOrNull(100) { effects.receive() }
                }
                (effect as CommonMatchSideEffect.TabSelected).index
            }
        } finally {
            job.cancel()
        }
    }

    private fun meeting(fromLastMatches: Boolean): MatchMeetingItemModel {
        val team = MatchTeamStatsModel(TeamTagModel("1", "t1", "Home", ""), goals = 1, penalties = 0)
        val match = TeaserMatchModel(
            id = "m$fromLastMatches",
            matchState = MatchState.MATCH_ENDED,
            matchStage = MatchStage.ENDED,
            startTime = 0L,
            currentMinute = "",
            homeTeamModel = team,
            awayTeamModel = team,
            roundName = "",
            userSubscribed = false,
            bettingOdds = emptyList(),
        )
        return MatchMeetingItemModel(match, TableItem.ITEM, fromLastMatches)
    }
}
