package com.example.feature_search

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.feature_search.presentation.screen.SearchScreen
import com.example.feature_search.presentation.screen.mapper.SearchUIMapper
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.models.RecommendationsResponse
import com.valvorix.common.common_ui.ResourcesStrings
import com.valvorix.common.common_ui.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The search screen draws what its reducer makes of search results and recommendations. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val reducer = SearchStateReducer(SearchUIMapper(ResourcesStrings(activity.resources)))

    private fun tag(id: String, name: String, type: RecommendationsTagsType? = null) = SearchModel(
        tagId = id, tagObjectId = "o$id", tagCategory = TagCategory.FOOTBALL_TEAM, logo = "",
        name = name, sport = "Football", teamName = "", recommendationsTagsType = type,
    )

    private fun shown(state: SearchScreenState): List<String> {
        activity.setContent { SearchScreen(text = state.searchValue, state = state) }
        ShadowLooper.idleMainLooper()
        return composeTexts(activity.window.decorView)
    }

    @Test
    fun foundTagsAreListedUnderTheQuery() {
        val state = reducer.showResults(SearchScreenState(), SearchResult(searchResult = listOf(tag("1", "AC Milan"), tag("2", "Milan Futuro"))), "mil")
        val texts = shown(state)
        assertTrue(texts.toString(), texts.containsAll(listOf("Search", "AC Milan", "Milan Futuro", "Football")))
    }

    @Test
    fun recommendationsComeBackOnEditAndAnEmptyResultSaysSo() {
        val recommended = reducer.showRecommendations(
            SearchScreenState(),
            RecommendationsResponse(listOf(tag("1", "AC Milan", RecommendationsTagsType.CLUBS), tag("3", "Leão", RecommendationsTagsType.PLAYERS))),
        )
        assertEquals(listOf("Title popular teams", "1", "Title popular players", "3"), recommended.data.map { (it as? TagTypeTitleUIModel)?.title ?: (it as TagSearchUIModel).teamId })
        assertTrue(recommended.data.filterIsInstance<TagSearchUIModel>().all { it.isLastItem })

        val found = reducer.showResults(recommended, SearchResult(searchResult = listOf(tag("2", "Inter"))), "in")
        assertEquals(recommended.data, reducer.updateSearchValue(found, "int").data)

        val empty = reducer.showError(recommended, "zzz", EmptyServerDataException("search"))
        assertTrue(shown(empty).contains("Search empty result"))
    }
}
