/*
 * Creates the tournament matches view model by hand. It reads the two tag ids from the fragment
 * arguments carried in CreationExtras and wires the reducers, mappers and host-supplied
 * repositories, trackers and managers into its constructor. Each create call builds new reducer
 * and mapper instances. The objects taken from dependencies are passed on as the host provides
 * them.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesUIMapper2
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.FilterStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer

/**
 * Builds TagTournamentMatchesViewModel for the tag in the screen's arguments ("arg_tag_id",
 * "arg_object_id"), from what the host hands the feature.
 */
class TagTournamentMatchesViewModelFactory(
    private val dependencies: TagMatchesDependencies,
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when the owner holds no view model of this class yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, which keeps the unchecked cast
        // below valid.
        require(modelClass == TagTournamentMatchesViewModel::class.java)
        // For a fragment's viewModels delegate, these default args are the fragment's arguments,
        // so the keys must match TagTournamentMatchesFragment.create; a missing key becomes an
        // empty id through orEmpty.
        val args = extras[DEFAULT_ARGS_KEY]
        // The same matchesRepository object serves as both the matches interactor and the
        // tournament-filters interactor.
        @Suppress("UNCHECKED_CAST")
        return TagTournamentMatchesViewModel(
            tagId = args?.getString("arg_tag_id").orEmpty(),
            tagObjectId = args?.getString("arg_object_id").orEmpty(),
            tournamentId = null,
            getMatchesInteractor = dependencies.matchesRepository,
            getTournamentFiltersInteractor = dependencies.matchesRepository,
            analyticsTracker = dependencies.analytics,
            screenStateReducer = TagTournamentMatchesStateReducer(
                TagMatchesUIMapper2(MatchTeaserMapper(dependencies.dateUtils, DateTimeUIUtils, dependencies.resourceManager)),
            ),
            filterStateReducer = FilterStateReducer(),
            getMatchesIntentCreator = MatchesIntentCreator(),
            getPageShareLinkInteractor = dependencies.pageShareLinkInteractor,
            getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
            contentSubscriptionManager = dependencies.contentSubscriptionManager,
            adsManager = dependencies.adsManager,
            navigator = dependencies.navigator,
        ) as T
    }
}
