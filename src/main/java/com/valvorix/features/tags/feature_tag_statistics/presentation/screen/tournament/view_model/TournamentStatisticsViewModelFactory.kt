/*
 * Builds TournamentStatisticsViewModel from CreationExtras. The tag ids come from the arguments
 * bundle stored under DEFAULT_ARGS_KEY, and every dependency is taken from its Provider on each
 * create call. Whether two view models share an instance therefore depends on how each Provider is
 * bound.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer
import javax.inject.Provider

/**
 * Builds TournamentStatisticsViewModel for the tag in the fragment's arguments.
 */
class TournamentStatisticsViewModelFactory(
    private val seasonPlayersRankStatsInteractor: Provider<GetSeasonPlayersRankStatsInteractor>,
    private val teamPerGameStatsUseCase: Provider<TeamPerGameStatsUseCase>,
    private val teamStatsListProvider: Provider<TeamStatsListProvider>,
    private val playersPerGameRankStatInteractor: Provider<GetPlayersPerGameRankStatInteractor>,
    private val playersRankStatInteractor: Provider<GetPlayersRankStatInteractor>,
    private val tournamentsDomainInteractor: Provider<TournamentsDomainInteractor>,
    private val analyticsInteractor: Provider<PersonStatisticsAnalyticsInteractor>,
    private val stateReducer: Provider<TournamentStatisticsStateReducer>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {
    /**
     * require throws IllegalArgumentException for any other class, so this factory serves only
     * this view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass == TournamentStatisticsViewModel::class.java)
        // The bundle may be null, or may lack a key; either id then becomes an empty string rather
        // than failing.
        val args = extras[DEFAULT_ARGS_KEY]
        @Suppress("UNCHECKED_CAST")
        return TournamentStatisticsViewModel(
            tagId = args?.getString("arg_tag_id").orEmpty(),
            tagObjectId = args?.getString("arg_tag_object_id").orEmpty(),
            getSeasonPlayersRankStatsInteractor = seasonPlayersRankStatsInteractor.get(),
            teamPerGameStatsUseCase = teamPerGameStatsUseCase.get(),
            teamStatsListProvider = teamStatsListProvider.get(),
            getPlayersPerGameRankStatInteractor = playersPerGameRankStatInteractor.get(),
            getPlayersRankStatInteractor = playersRankStatInteractor.get(),
            tournamentsDomainInteractor = tournamentsDomainInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            reducer = stateReducer.get(),
            appNavigator = appNavigator.get(),
        ) as T
    }
}
