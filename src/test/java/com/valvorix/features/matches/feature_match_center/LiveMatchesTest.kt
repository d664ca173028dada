/*
 * Drives LiveMatchesReducer directly with no view model. startLoading gives the loading state,
 * data maps a day of MatchCenterData into render items, toggleExpanded collapses or expands one
 * tournament, and error replaces the content. The day is loaded with the MATCH_LIVE filter through
 * MatchCenterNetworkSourceImpl inside StandInApollo.run. Each test applies data to a loading
 * state, following the order startLoading then data.
 */
package com.valvorix.features.matches.feature_match_center

import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper as NetworkMatchCenterMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterMapper
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live tab: a day's tournaments from the stand-in backend become headers with their matches. */
@RunWith(RobolectricTestRunner::class)
class LiveMatchesTest {

    /**
     * Every resource lookup returns "text", so the checks rely only on names and ids.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int): String = "text"
        override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
    }
    /**
     * The reducer is shared by the tests in one instance but holds no state; every call takes a
     * state and returns a new one.
     */
    private val reducer = LiveMatchesReducer(MatchCenterMapper(CommonMatchCenterUIMapper(resources, MatchShortTeaserMapper(resources))))

    /**
     * Each call loads the day again and returns a fresh state, so no test can see another's
     * toggles.
     */
    private fun loaded(): LiveMatchesScreenState {
        val commonMapper = CommonMapper()
        val data = StandInApollo.run("match_center") {
            // The network mapper is used under the alias NetworkMatchCenterMapper because the
            // presentation MatchCenterMapper is also imported.
            MatchCenterNetworkSourceImpl(it, NetworkMatchCenterMapper(TeaserMatchesMapper(NetworkMatchMapper(commonMapper)), commonMapper), LanguageMapper())
                .loadTournamentsWithMatches("2026-12-14", "en", "+01:00", MatchState.MATCH_LIVE)
        }
        // data is applied to the result of startLoading, matching the order the screen goes
        // through.
        return reducer.data(reducer.startLoading(LiveMatchesScreenState()), data)
    }

    @Test
    fun loadedDayShowsHeadersAndMatchesOfExpandedTournaments() {
        // While loading, the only render item is the loading item.
        assertTrue(reducer.startLoading(LiveMatchesScreenState()).renderItems.single() is LoadingItem)

        val items = loaded().renderItems
        // the second tournament has no match left, so it shows as a disabled header alone
        assertEquals(listOf("Serie A TIM", "m1", "Coppa Italia"), items.map {
            (it as? MatchCenterTournamentUIModel)?.tournamentName ?: (it as MatchShortTeaserUIModel).matchId
        })
        // The disabled flag is what marks a tournament with no match left.
        assertTrue((items.last() as MatchCenterTournamentUIModel).disabled)
    }

    @Test
    fun collapsingATournamentHidesItsMatches() {
        val state = loaded()
        // The first render item is the first tournament's header.
        val id = (state.renderItems.first() as MatchCenterTournamentUIModel).id

        // Collapsing removes that tournament's one match and leaves the two headers. Toggling the
        // same id again brings the list back to three items.
        val collapsed = reducer.toggleExpanded(id, state)
        assertEquals(2, collapsed.renderItems.size)
        assertEquals(3, reducer.toggleExpanded(id, collapsed).renderItems.size)
    }

    @Test
    fun failedLoadShowsTheErrorItem() {
        // The error replaces the loaded items as well. The item is checked by its simple class
        // name only.
        val failed = reducer.error(IllegalStateException(), loaded())
        assertEquals("ErrorContentItem", failed.renderItems.single()::class.simpleName)
    }
}
