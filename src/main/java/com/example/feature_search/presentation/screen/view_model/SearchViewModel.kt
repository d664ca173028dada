/*
 * Orbit view model for the search screen, holding state with no side effects. When the container
 * is created it loads recommended tags for the current language. Each onSearch call cancels the
 * previous query job, stores the new text and, unless the text is blank, starts a new network
 * search. Both paths convert network items to SearchModel and pass state changes through
 * SearchStateReducer. Retry repeats whichever of the two matches the current text.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.common.common_models.domain.search.SearchResultItem
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.RecommendationsResponse
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class SearchViewModel(
    private val searchNetworkSource: SearchNetworkSource,
    private val recommendationsNetworkSource: RecommendationsNetworkSource,
    private val settings: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
    private val reducer: SearchStateReducer,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<SearchScreenState, Nothing> {

    /**
     * Holds the running search request, so that a newer query cancels the older one before
     * starting its own.
     */
    private var searchJob: Job? = null

    /**
     * Orbit runs onCreate once, when the container is first used rather than when the view model
     * is built.
     */
    override val container: Container<SearchScreenState, Nothing> =
        container(
            initialState = SearchScreenState(),
            onCreate = { loadRecommendations() },
        )

    private fun loadRecommendations() = intent {
        // On success the tags are converted to SearchModel and wrapped in a new
        // RecommendationsResponse before reaching the reducer; on error the reducer gets the
        // current search text along with the error.
        resultHandler.handle {
            recommendationsNetworkSource.getRecommendations(settings.getLanguage())
        }.doOnSuccess { recommendations ->
            reduce { reducer.showRecommendations(state, RecommendationsResponse(recommendations.tags.map { it.toSearchModel() })) }
        }.doOnError { error ->
            reduce { reducer.showError(state, state.searchValue, error) }
        }
    }

    fun onSearch(value: String) = intent {
        // Stops the earlier request before the value changes, so its result is not reduced against
        // the new text.
        searchJob?.cancel()
        // The text is stored even when blank, so clearing the field updates state.
        reduce { reducer.updateSearchValue(state, value) }
        // A blank query leaves the old job cancelled and starts nothing; for example, "  " sends
        // no request.
        if (value.isBlank()) return@intent
        // The returned Job is kept in searchJob so the next onSearch can cancel it.
        searchJob = launchJob {
            resultHandler.handle {
                searchNetworkSource.search(value, settings.getLanguage())
            }.doOnSuccess { found ->
                val result = SearchResult(
                    error = if (found.isEmpty()) EmptyServerDataException("TagsSearchQuery") else null,
                    searchResult = found.map { it.toSearchModel() },
                )
                // An empty found list still succeeds, but reaches the reducer as a SearchResult
                // carrying an EmptyServerDataException and an empty list. The reducer gets value,
                // the text this job was started for, rather than state.searchValue.
                reduce { reducer.showResults(state, result, value) }
            }.doOnError { error ->
                reduce { reducer.showError(state, value, error) }
            }
        }
    }

    fun onRetryClick() = intent {
        // Blank text reloads recommendations; any other text reruns the search for it, which also
        // cancels a search still running.
        if (state.searchValue.isBlank()) loadRecommendations() else onSearch(state.searchValue)
    }

    fun onTagClick(tag: TagSearchUIModel) = intent {
        // Opens the tag screen with the tapped tag's fields; tagCategory is passed as its name.
        navigator.openTag(tag.teamId, tag.tagCategory.name, tag.name, tag.logo, tag.tagObjectId)
    }

    fun onBackClick() = intent {
        navigator.back()
    }

    /**
     * id becomes tagId while the item's own tagId becomes tagObjectId, so the two ids swap names
     * here.
     */
    private fun SearchResultItem.toSearchModel() = SearchModel(
        tagId = id,
        tagObjectId = tagId,
        tagCategory = type,
        logo = "",
        name = name,
        sport = sportName,
        teamName = "",
        recommendationsTagsType = tagType,
    )
}
