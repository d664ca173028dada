/*
 * Creates TableViewModel for a ViewModelProvider. It reads the tag from the creation extras'
 * default arguments, builds a TableConfig from them and fills the view model from injected
 * Providers. The Providers are resolved on every create call, so each new view model gets whatever
 * they hand out at that moment. The companion's create wraps the whole factory in a Provider of
 * its own.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TagTableStateReducer
import javax.inject.Provider

/**
 * Builds only TableViewModel, with the tag from the arguments TableFragment.create puts.
 */
class TableViewModelFactory(
    private val teamTableInteractor: Provider<GetTeamTableInteractor>,
    private val tournamentTableInteractor: Provider<GetTournamentTableInteractor>,
    private val teamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonsAndTournamentsInteractor>,
    private val tournamentSeasonsInteractor: Provider<TournamentSeasonsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val headerBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<TagTableStateReducer>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class fails here with IllegalArgumentException before the unchecked cast
        // below can be reached.
        require(modelClass == TableViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the owner's arguments Bundle; when there is none, args is null
        // and every value below takes its fallback.
        val args = extras[DEFAULT_ARGS_KEY]
        // The category arrives as an enum ordinal, and -1 marks it as absent. A missing bundle or
        // key gives -1 and therefore TagCategory.ALL, while 0, for example, picks the first
        // declared TagCategory.
        val categoryIndex = args?.getInt("arg_tag_category", -1) ?: -1
        // Missing ids become empty strings rather than null, because TableConfig takes non-null
        // strings.
        val config = TableConfig(
            tagId = args?.getString("arg_tag_id").orEmpty(),
            tagObjectId = args?.getString("arg_object_id").orEmpty(),
            category = if (categoryIndex >= 0) TagCategory.values()[categoryIndex] else TagCategory.ALL,
        )
        // The unchecked cast matches T, because the require above admits only TableViewModel.
        @Suppress("UNCHECKED_CAST")
        return TableViewModel(
            config = config,
            teamTableInteractor = teamTableInteractor.get(),
            tournamentTableInteractor = tournamentTableInteractor.get(),
            getTeamSeasonsAndTournamentsInteractor = teamSeasonsAndTournamentsInteractor.get(),
            getTournamentSeasonsInteractor = tournamentSeasonsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            headerBannerAdInteractor = headerBannerAdInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
        ) as T
    }

    companion object {
        /**
         * Lets Java callers reach create as a static method on the class.
         */
        @JvmStatic
        fun create(
            teamTableInteractor: Provider<GetTeamTableInteractor>,
            tournamentTableInteractor: Provider<GetTournamentTableInteractor>,
            teamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonsAndTournamentsInteractor>,
            tournamentSeasonsInteractor: Provider<TournamentSeasonsInteractor>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            headerBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
            appNavigator: Provider<AppNavigator>,
            stateReducer: Provider<TagTableStateReducer>,
        ): Provider<ViewModelProvider.Factory> = Provider {
            // Each get on the returned Provider builds a new TableViewModelFactory, and all of
            // them share the same eight Providers.
            TableViewModelFactory(
                teamTableInteractor,
                tournamentTableInteractor,
                teamSeasonsAndTournamentsInteractor,
                tournamentSeasonsInteractor,
                analyticsInteractor,
                headerBannerAdInteractor,
                appNavigator,
                stateReducer,
            )
        }
    }
}
