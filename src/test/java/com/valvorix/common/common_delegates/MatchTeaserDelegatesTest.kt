/*
 * Drives the match short teaser container through a real RecyclerView stack. The mapper turns four
 * ended matches into one container item. The delegate shows it as an outer list whose first child
 * holds a nested list of cards, and each card holds its own nested list of rows. Every level is
 * measured and laid out by hand so its children exist. The first callback given to the delegate
 * receives the id of a clicked row.
 */
package com.valvorix.common.common_delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MatchTeaserDelegatesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Every string lookup returns the same text, so the mapper's labels never depend on resources
     * and only the item structure is checked.
     */
    private val strings = object : ResourceManager {
        override fun getString(resId: Int) = "Ended"
        override fun getString(resId: Int, vararg formatArgs: Any) = "Ended"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = ""
    }

    /**
     * Each match has ended 2:1 with no penalties; only the id differs, so the clicked row can be
     * told apart.
     */
    private fun match(id: String) = ShortTeaserMatchModel(
        id = id, matchState = MatchState.MATCH_ENDED, matchStage = MatchStage.ENDED, startTime = 0L, currentMinute = "90",
        homeTeamModel = MatchTeamStatsModel(TeamTagModel("h", "h", "Home", ""), 2, 0),
        awayTeamModel = MatchTeamStatsModel(TeamTagModel("a", "a", "Away", ""), 1, 0),
        hadPenalties = false, roundName = "",
    )

    /**
     * Measures and lays out at a fixed 1080 by 4000 pixels so the RecyclerView creates and binds
     * its children. It then drains the main looper so posted work runs before the children are
     * read.
     */
    private fun RecyclerView.layOut(): RecyclerView = apply {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search for the first RecyclerView under this view. A child that is not a group
     * fails the ViewGroup cast, and runCatching turns that into null so the search moves on.
     * firstNotNullOf throws if no branch holds a list.
     */
    private fun View.firstRecycler(): RecyclerView =
        this as? RecyclerView ?: (this as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).firstRecycler() }.getOrNull() }
        }

    @Test
    fun containerPagesCardsOfMatchesAndAMatchRowOpensItsMatch() {
        val opened = mutableListOf<String>()
        // createTeaserList can return null, and the !! fails the case if it does.
        val container = MatchShortTeaserMapper(strings).createTeaserList((1..4).map { match("m$it") })!!
        val adapter = ListDelegationAdapter(
            AdapterDelegatesManager(CommonMatchTeaserDelegates.matchShortTeaserContainer({ opened += it }, null, {}))
        )
        adapter.items = listOf<Any>(container)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }.layOut()

        // Four matches become two cards.
        val cards = list.getChildAt(0).firstRecycler().layOut()
        assertEquals(2, cards.adapter!!.itemCount)
        // The first card's own list holds three items, and its first child is the row that opens
        // m1.
        val rows = cards.getChildAt(0).firstRecycler().layOut()
        assertEquals(3, rows.adapter!!.itemCount)
        // performClick runs the row's listener synchronously, so the id is recorded before the
        // assertion.
        rows.getChildAt(0).performClick()
        assertEquals(listOf("m1"), opened)
    }
}
