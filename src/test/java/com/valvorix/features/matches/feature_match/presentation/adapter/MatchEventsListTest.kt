/*
 * Renders match events through MatchFullDelegationAdapter into a RecyclerView and reads back the
 * visible texts. The first test builds its items with
 * ContentCreatorInteractorImpl.buildMatchEventItems from a live MatchDetailsModel, and the second
 * passes a lone footer item. In both tests the list is measured and laid out at a fixed size so
 * that its rows exist as child views, and shownTexts flattens each row into its visible, non-empty
 * texts.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPlayerChange
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.ContentCreatorInteractorImpl
import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchEventsListTest {

    /**
     * Every method answers null, so any method with a primitive return type that gets called would
     * throw NullPointerException.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Recursion stops at any view that is not VISIBLE, so texts inside hidden or gone containers
     * never appear, and empty texts are dropped.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun player(first: String, last: String) = LineUpPlayer(firstName = first, lastName = last)

    /**
     * Scorer and assist names come from the stat fields, while the tag names stay empty. Player
     * and tag ids derive from the minute, so minute 12 gives "p12" and "t12".
     */
    private fun goal(minute: Int, side: TeamSide, scorer: LineUpPlayer, assist: LineUpPlayer = LineUpPlayer(), ownGoal: Boolean = false) =
        MatchEventGoalModel(
            player = "p$minute", playerTagId = "t$minute", image = "", minute = minute, stoppageMin = 0, teamSide = side,
            ownGoal = ownGoal, assistNameFromTag = LineUpPlayer(), assistNameFromStat = assist,
            nameFromTag = LineUpPlayer(), nameFromStat = scorer,
        )

    /**
     * A live match's events list as the content creator builds it: the header with the minute, then the first seven
     * events in order (scorer with assist or own goal, substitution, card), and the footer's button, since there are
     * more, asks for the rest.
     */
    @Test
    fun liveMatchShowsItsFirstSevenEventsAndAsksForMore() {
        // Eight events: two goals, a substitution, a card, then home goals at minutes 70, 71, 72
        // and 73.
        val events = listOf(
            goal(12, TeamSide.HOME, player("Olivier", "Giroud"), assist = player("Rafael", "Leao")),
            goal(40, TeamSide.AWAY, player("Fikayo", "Tomori"), ownGoal = true),
            MatchEventChangeModel(
                image = "", minute = 60, teamSide = TeamSide.HOME,
                playerLeft = MatchEventPlayerChange("1", "t1", player("Ante", "Rebic"), LineUpPlayer()),
                playerJoined = MatchEventPlayerChange("2", "t2", player("Luka", "Jovic"), LineUpPlayer()),
            ),
            MatchEventCardModel(
                player = "p65", playerTagId = "t65", image = "", minute = 65, card = PlayerCard.YELLOW,
                teamSide = TeamSide.AWAY, nameFromTag = LineUpPlayer(), nameFromStat = player("Nicolo", "Barella"),
            ),
        ) + (70..73).map { goal(it, TeamSide.HOME, player("Theo", "Hernandez")) }
        // round 75 is what the header row shows as "75 min".
        val match = MatchDetailsModel(matchId = "m1", isFinished = false, matchState = MatchState.MATCH_LIVE, round = 75, matchEvents = events)
        val items = ContentCreatorInteractorImpl(stub<AdsRepository>(), TableFiltersUIMapper(stub<ResourceManager>()), AdsMapper())
            .buildMatchEventItems(match)!!

        // Wrapped in the feature's theme, so theme attributes used by the row layouts resolve
        // during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Milan)
        // Counts calls to the adapter's third constructor callback, which the footer's button
        // triggers.
        var showMore = 0
        val adapter = MatchFullDelegationAdapter(
            null, AdsPresenterImpl(), { showMore++ }, {}, {}, {}, {}, {}, { _, _ -> }, {}, {}, {}, {}, {}, {}, {}, {}, {},
            { _, _ -> }, {}, {}, {}, {}, {}, {},
        )
        adapter.updateItems(items)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // The exact 6000 px height gives every row room, so LinearLayoutManager creates all of
            // them as children. A shorter list would only create the rows that fit.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        // Each row becomes a set of its texts, so order within a row and duplicates do not matter.
        val rows = (0 until list.childCount).map { shownTexts(list.getChildAt(it)).toSet() }

        // Nine rows: header, seven events and footer. Of the eight events, the one at minute 73 is
        // left out.
        assertEquals(9, rows.size)
        assertEquals(setOf("75 min"), rows[0])
        assertEquals(setOf("12 min", "Olivier", "Giroud", "Assist Rafael Leao"), rows[1])
        assertEquals(setOf("40 min", "Fikayo", "Tomori", "(own goal)"), rows[2])
        assertEquals(setOf("60 min", "Ante Rebic", "Luka Jovic"), rows[3])
        assertEquals(setOf("65 min", "Nicolo", "Barella", "Yellow card"), rows[4])
        // Index 7 is the seventh event, at minute 72; rows 5 and 6 hold minutes 70 and 71.
        assertEquals(setOf("72 min", "Theo", "Hernandez"), rows[7])
        // Row 8 is the footer, and the !! fails the test if it has no action button.
        val button = list.getChildAt(8).findViewById<View>(R.id.actionButton)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(1, showMore)
    }

    /** The footer of a collapsed events list (more events than shown) offers to show more. */
    @Test
    fun collapsedEventsFooterSaysShowMore() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Milan)
        val adapter = MatchFullDelegationAdapter(
            null, AdsPresenterImpl(), {}, {}, {}, {}, {}, {}, { _, _ -> }, {}, {}, {}, {}, {}, {}, {}, {}, {},
            { _, _ -> }, {}, {}, {}, {}, {}, {},
        )
        // showMoreButton is set, so the footer is in its collapsed, show-more form.
        adapter.updateItems(listOf(MatchEventFooterItem(showMoreButton = true, showFilters = true)))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // With an exact 2000 px height, the single footer row is laid out as child 0.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }

        assertEquals("Show more", list.getChildAt(0).findViewById<TextView>(R.id.actionButton)!!.text.toString())
    }
}
