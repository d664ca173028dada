/*
 * Creates the squad screen's SquadViewModel for one tag. The factory holds that tag's ids, the
 * section to start on and every interactor, reducer and helper the view model needs, and hands all
 * of them over unchanged. Each view model it creates therefore gets these same instances rather
 * than new ones. To show another tag or start on another section, build a new factory, because
 * these values are fixed when the factory is constructed.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStateReducer

/**
 * Builds the squad screen's view model for one tag.
 */
class SquadViewModelFactory(
    private val tagId: String,
    private val tagObjectId: String,
    private val startButton: SquadButtonType,
    private val analyticsInteractor: SquadAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: SquadStateReducer,
    private val eventMediator: EventMediator,
    private val getTeamTypeInteractor: GetTeamTypeInteractor,
    private val getTeamRosterYearsInteractor: GetTeamRosterYearsInteractor,
    private val getTeamLineUpListInteractor: GetTeamLineUpListInteractor,
    private val getTeamLoanPlayersInteractor: GetTeamLoanPlayersInteractor,
    private val getTeamSeasonsInteractor: GetTeamSeasonsInteractor,
    private val getTeamSquadStatisticsInteractor: GetTeamSquadStatisticsInteractor,
    private val getSeasonPlayersRankStatsInteractor: GetSeasonPlayersRankStatsInteractor,
    private val getPlayersRankStatInteractor: GetPlayersRankStatInteractor,
    private val getPlayersPerGameRankStatInteractor: GetPlayersPerGameRankStatInteractor,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every call returns a new SquadViewModel whatever class is asked
     * for. Because T is erased, the cast to T is not checked at this point. Each argument is
     * passed by name, so the order of the constructor's parameters does not matter here, but a new
     * dependency has to be added both to this factory's constructor and to this call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SquadViewModel(
        tagId = tagId,
        tagObjectId = tagObjectId,
        startButton = startButton,
        analyticsInteractor = analyticsInteractor,
        getHeaderBannerAdInteractor = getHeaderBannerAdInteractor,
        navigator = navigator,
        stateReducer = stateReducer,
        eventMediator = eventMediator,
        getTeamTypeInteractor = getTeamTypeInteractor,
        getTeamRosterYearsInteractor = getTeamRosterYearsInteractor,
        getTeamLineUpListInteractor = getTeamLineUpListInteractor,
        getTeamLoanPlayersInteractor = getTeamLoanPlayersInteractor,
        getTeamSeasonsInteractor = getTeamSeasonsInteractor,
        getTeamSquadStatisticsInteractor = getTeamSquadStatisticsInteractor,
        getSeasonPlayersRankStatsInteractor = getSeasonPlayersRankStatsInteractor,
        getPlayersRankStatInteractor = getPlayersRankStatInteractor,
        getPlayersPerGameRankStatInteractor = getPlayersPerGameRankStatInteractor,
    ) as T
}
