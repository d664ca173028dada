/*
 * Creates TagTeamMatchesViewModel by hand. The ids come from the fragment arguments and the
 * interactors and services from TagMatchesDependencies. Each view model gets its own new mappers,
 * reducers and intent creator. The screen updater wraps TagMatchesUIMapper, which combines the
 * filter panel mapper and the match teaser mapper. Any other view model class is rejected.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesFiltersUIMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesUIMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesScreenUpdater

/**
 * Builds TagTeamMatchesViewModel for the tag in the screen's arguments ("arg_tag_id",
 * "arg_object_id"), from what the host hands the feature.
 */
class TagTeamMatchesViewModelFactory(
    private val dependencies: TagMatchesDependencies,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any class other than TagTeamMatchesViewModel.
        require(modelClass == TagTeamMatchesViewModel::class.java)
        // Holds the fragment's arguments when the view model is created through the fragment. When
        // they are absent, both ids below become empty strings.
        val args = extras[DEFAULT_ARGS_KEY]
        // One ResourceManager is shared by the filter panel mapper and the teaser mapper.
        val resourceManager = dependencies.resourceManager
        // The cast to T matches because require has already limited modelClass to
        // TagTeamMatchesViewModel.
        @Suppress("UNCHECKED_CAST")
        return TagTeamMatchesViewModel(
            tagId = args?.getString("arg_tag_id").orEmpty(),
            tagObjectId = args?.getString("arg_object_id").orEmpty(),
            getMatchesInteractor = dependencies.matchesInteractor,
            getTeamFiltersInteractor = dependencies.teamFiltersInteractor,
            analyticsTracker = dependencies.analytics,
            screenStateReducer = TeamMatchesScreenUpdater(
                TagMatchesUIMapper(
                    TagMatchesFiltersUIMapper(resourceManager),
                    MatchTeaserMapper(dependencies.dateUtils, DateTimeUIUtils, resourceManager),
                )
            ),
            filterStateReducer = TeamMatchesFiltersReducer(DateTimeUIUtils, dependencies.dateUtils),
            getMatchesIntentCreator = MatchesIntentCreator(),
            getPageShareLinkInteractor = dependencies.pageShareLinkInteractor,
            getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
            contentSubscriptionManager = dependencies.contentSubscriptionManager,
            adsManager = dependencies.adsManager,
            navigator = dependencies.navigator,
        ) as T
    }
}
