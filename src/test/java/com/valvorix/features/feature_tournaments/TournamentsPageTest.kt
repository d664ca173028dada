/*
 * Checks the tournaments screens' reducers and mapper directly, without a view model. A state
 * loaded from two best tournaments, one unique tournament and two countries is built once per test
 * instance. It is then fed straight to the query filter, so each query starts from the full loaded
 * data rather than from an earlier query's result. The group page's StateReducer is checked on its
 * own, once with one tournament and once with none.
 */
package com.valvorix.features.feature_tournaments

import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.EmptyRenderItem
import com.valvorix.features.feature_tournaments.presentation.model.ListItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleItem
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageReducer
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.StateReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tournaments page and a group's page: what the loaded data and the search query show. */
class TournamentsPageTest {

    /**
     * Resolves only the two group titles by id. Every other string id falls back to "Recommended",
     * which is why the title checked below reads that word without the test naming its resource.
     * Formatted lookups ignore their arguments, and plurals are empty.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int): String = when (resId) {
            R.string.R0 -> "Club cups"
            R.string.G4 -> "National teams"
            else -> "Recommended"
        }
        override fun getString(resId: Int, vararg formatArgs: Any): String = getString(resId)
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
    }
    private val mapper = TournamentsPageMapper(resources)
    /**
     * Tag and name are derived from the id, so id "1" gives tag "t1" and name "T1"; the icon is
     * empty.
     */
    private fun tournament(id: String) = CommonTournamentModel(id = id, tagId = "t$id", name = "T$id", icon = "")

    /**
     * Starts from a loading state and applies the recommendations with Italy and Spain as
     * countries. JUnit creates a new test-class instance for each test, so every test gets its own
     * copy.
     */
    private val loaded = TournamentsPageReducer(mapper).applyRecommended(
        TournamentsPageState(loading = true),
        RecommendedTournaments(
            bestTournaments = listOf(tournament("1"), tournament("2")),
            uniqueTournaments = listOf(tournament("3")),
            tournamentsFromFavoriteCountries = emptyList(),
        ),
        listOf(Country("it", "Italy", ""), Country("es", "Spain", "")),
    )

    @Test
    fun loadedPageShowsRecommendedThenGroups() {
        val items = loaded.renderItems
        // Once data is applied, the page leaves loading and shows the search input.
        assertTrue(loaded.showInput && !loaded.loading)
        assertEquals("Recommended", (items[1] as TournamentsTitleItem).title)
        // Only the two best tournaments render as TournamentItem rows. The first gets FLAT and the
        // last BOTTOM_ROUNDED, so the rows join into one block with a rounded bottom.
        assertEquals(
            listOf(BackgroundMainType.FLAT, BackgroundMainType.BOTTOM_ROUNDED),
            items.filterIsInstance<TournamentItem>().map { it.backgroundType },
        )
        // no national teams group: its list is empty
        assertEquals(
            listOf(
                "internationalClubTournamentsGroup" to TournamentGroupType.BY_CLUB_INTERNATIONAL,
                "it" to TournamentGroupType.BY_COUNTRY,
                "es" to TournamentGroupType.BY_COUNTRY,
            ),
            items.filterIsInstance<TournamentGroupItem>().map { it.countryId to it.type },
        )
        // The list is closed by a vertical spacer.
        assertTrue(items.last() is VerticalSpaceUIModel)
    }

    @Test
    fun queryFiltersGroupsAndHidesRecommended() {
        val reducer = TournamentsPageReducer(mapper)

        // The upper-case "SPA" finds Spain, so the country match ignores case. Italy and the club
        // group drop out, and the recommended rows are hidden while a query is set.
        val found = reducer.updateInput("SPA", loaded).renderItems
        assertEquals(listOf("es"), found.filterIsInstance<TournamentGroupItem>().map { it.countryId })
        assertTrue(found.none { it is TournamentItem })

        // A query that matches nothing yields the single Empty item in place of any title, group
        // or spacer.
        assertEquals(listOf(ListItem.Empty), reducer.updateInput("zzz", loaded).renderItems)
    }

    @Test
    fun groupPageShowsItsTournamentsOrEmpty() {
        val reducer = StateReducer(mapper)

        // A single tournament is both the first and the last row, so it gets ROUNDED rather than
        // FLAT or BOTTOM_ROUNDED.
        val one = reducer.showTournaments(SelectedTournamentsGroupState(isLoading = true), listOf(tournament("5")))
        assertEquals(BackgroundMainType.ROUNDED, one.renderItems.filterIsInstance<TournamentItem>().single().backgroundType)
        // Three items: the tournament plus two others that this test does not inspect.
        assertEquals(3, one.renderItems.size)

        // Applying an empty list to the already filled state replaces every item with
        // EmptyRenderItem, so no old rows are kept.
        assertEquals(listOf(EmptyRenderItem), reducer.showTournaments(one, emptyList()).renderItems)
    }
}
