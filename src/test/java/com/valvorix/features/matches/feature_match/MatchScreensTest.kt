/*
 * Checks three pieces of match-page logic directly, without a fragment. It covers how
 * MatchMainViewModel turns a hide topic posted on EventMediatorImpl into a TabSelected side
 * effect, and how the two adapter predicates split meeting rows by their fromLastMatches flag. It
 * also covers how StatisticsScreenStateReducer rebuilds render items as last matches and full
 * statistics are expanded or collapsed. Meeting rows come from the meeting helper, which wraps an
 * ended teaser match with the same team on both sides.
 */
package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_models.domain.match.StatisticsType
import com.valvorix.common.common_models.domain.match.TableItem
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.FinishedMatchPredicate
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchMeetingsTableFilter
import com.valvorix.features.matches.feature_match.presentation.screen.common.CommonMatchSideEffect
import com.valvorix.features.matches.feature_match.presentation.screen.main.view_model.MatchMainViewModel
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenStateReducer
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
        // The two meetings differ only in the flag and in their ids ("mtrue" versus "mfalse"), so
        // the flag alone decides the outcome.
        val lastMatch = meeting(fromLastMatches = true)
        val headToHead = meeting(fromLastMatches = false)

        // The predicates are called with an item, a list and a position. With an empty list and
        // position 0 they must decide from the item alone.
        assertTrue(FinishedMatchPredicate(lastMatch, emptyList<Any>(), 0))
        assertFalse(FinishedMatchPredicate(headToHead, emptyList<Any>(), 0))
        assertTrue(MatchMeetingsTableFilter(headToHead, emptyList(), 0))
        assertFalse(MatchMeetingsTableFilter(lastMatch, emptyList(), 0))
    }

    /** Loaded statistics: a team's last matches open under its header and close again; "more" swaps in the full list. */
    @Test
    fun statisticsTabExpandsLastMatchesAndFullStatistics() {
        val reducer = StatisticsScreenStateReducer()
        val header = LastFiveHeaderModel("Home", "", isEven = false, teamSide = TeamSide.HOME, isExpanded = false)
        // Differs from full in type and numbers, so the short and full rows are told apart in the
        // list comparisons below.
        val short = StatisticsItemModel(StatisticsType.values().first(), "1", "2", 0.3f, 0.7f)
        val full = StatisticsItemModel(StatisticsType.values().last(), "3", "4", 0.5f, 0.5f)
        val footer = StatisticsFooterModel(showMoreButton = true)
        // Two equal rows, and the opened list must contain both, in order.
        val rows = listOf(meeting(true), meeting(true))
        // showLoading sets the loading flag first, and applyLoadedData must clear it while taking
        // the broadcast state's render items as they are.
        val loaded = reducer.applyLoadedData(
            reducer.showLoading(StatisticsScreenState()),
            BroadcastState(renderItems = listOf(header, short, footer), fullStatistics = listOf(short, full), homeLastMatches = rows),
        )
        assertFalse(loaded.loading)

        // Worked trace: [header, short, footer] becomes [expanded header, row, row, short,
        // footer], with the home last matches inserted straight after the home header.
        val opened = reducer.toggleLastFiveMatches(header, loaded, isVerticalScreenOrientation = false)
        assertEquals(listOf(header.copy(isExpanded = true)) + rows + listOf(short, footer), opened.renderItems)
        // Collapsing receives the expanded header and must restore exactly the three loaded items.
        val closed = reducer.toggleLastFiveMatches(header.copy(isExpanded = true), opened, isVerticalScreenOrientation = false)
        assertEquals(listOf(header, short, footer), closed.renderItems)

        // Full statistics replace the short list between header and footer: [header, short,
        // footer] with fullStatistics [short, full] gives [header, short, full, footer].
        assertEquals(listOf(header, short, full, footer), reducer.expandFullStatistics(closed).renderItems)
    }

    /**
     * Returns the index carried by the first side effect the view model emits after the topic is
     * posted. If that first effect is not TabSelected, the cast throws and the test fails.
     */
    private fun removedTabFor(topic: String): Int = runBlocking {
        val mediator = EventMediatorImpl()
        val viewModel = MatchMainViewModel(mediator)
        // Unlimited capacity, so send never suspends the collector.
        val effects = Channel<CommonMatchSideEffect>(Channel.UNLIMITED)
        // Collects on Dispatchers.Default, a thread apart from runBlocking's event loop, so
        // effects are gathered independently of the polling below.
        val job = launch(Dispatchers.Default) { viewModel.container.sideEffectFlow.collect { effects.send(it) } }
        try {
            // Events are not replayed, so the topic is sent until the view model's collector has subscribed.
            withTimeout(30_000) {
                var effect: CommonMatchSideEffect? = null
                while (effect == null) {
                    // Posts again on every round, so a post made before the view model subscribed
                    // is simply repeated.
                    mediator.post(topic, null)
                    // Waits up to 100 ms for each post. After 30 000 ms in total, withTimeout
                    // throws and fails the test.
                    effect = withTimeoutOrNull(100) { effects.receive() }
                }
                (effect as CommonMatchSideEffect.TabSelected).index
            }
        } finally {
            // runBlocking waits for its child coroutines, and collecting a side-effect flow never
            // ends by itself, so without this cancel the helper would never return.
            job.cancel()
        }
    }

    /**
     * One team model, with 1 goal and 0 penalties, plays both sides of an ended match, and the
     * flag is embedded in the match id.
     */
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
        // Both kinds of meeting use TableItem.ITEM, so the flag is the only thing the predicates
        // can tell apart.
        return MatchMeetingItemModel(match, TableItem.ITEM, fromLastMatches)
    }
}
