/*
 * Assembles everything the squad screen's view model needs from SquadComponentDependencies and
 * hands it to the fragment as a SquadViewModelFactory. Host objects such as the navigator,
 * analytics and rank-stat interactors are passed through. The network-backed interactors, the
 * state reducer and its mappers are created anew on each inject call. The fragment must be
 * injected before it asks for its view model, because the factory reaches it through a field
 * assignment.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_bl.teams.domain.impl.GetTeamRosterYearsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamTypeInteractorImpl
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsPlayersBottomSheetDialogUIMapper
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.TagSquadLineUpAnalytics
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.impl.GetTeamLineUpListInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.impl.GetTeamLoanPlayersInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.impl.GetTeamSquadStatisticsInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStateReducer
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory

/**
 * The squad feature's graph, built from the host's dependencies; a fragment gets a view model
 * factory for the tag its arguments name.
 */
class SquadComponent(private val dependencies: SquadComponentDependencies) {

    fun inject(fragment: SquadFragment) {
        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // keys read are "arg_tag_id", "arg_tag_object_id" and "arg_start_button".
        val arguments = fragment.requireArguments()
        val resourceManager = dependencies.resourceManager
        // One ResultHandler is shared by the three network-backed interactors, each wrapping its
        // network call in it to produce an OperationResult.
        val resultHandler = dependencies.resultHandler
        // The same attribute mapper feeds both the RankStatsMapper inside SquadUiMapper and the
        // players bottom-sheet mapper, so both render stat attributes alike.
        val attributeMapper = RankStatsAttributeMapper(resourceManager)
        // The start button is parsed with SquadButtonType.valueOf, so a name that is not an enum
        // constant throws IllegalArgumentException, while an absent one falls back to LINE_UP. The
        // line-up and statistics interactors both call TagLineUpNetworkSource.loadTeamLineUp and
        // differ only in how they choose the id.
        fragment.viewModelFactory = SquadViewModelFactory(
            tagId = arguments.getString("arg_tag_id").orEmpty(),
            tagObjectId = arguments.getString("arg_tag_object_id").orEmpty(),
            startButton = arguments.getString("arg_start_button")?.let(SquadButtonType::valueOf) ?: SquadButtonType.LINE_UP,
            analyticsInteractor = TagSquadLineUpAnalytics(dependencies.analytics),
            getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
            navigator = dependencies.navigator,
            stateReducer = SquadStateReducer(
                SquadUiMapper(resourceManager, RankStatsMapper(resourceManager, attributeMapper)),
                RankStatsPlayersBottomSheetDialogUIMapper(resourceManager, attributeMapper),
            ),
            eventMediator = dependencies.eventMediator,
            getTeamTypeInteractor = GetTeamTypeInteractorImpl(dependencies.teamsNetworkSource, resultHandler),
            getTeamRosterYearsInteractor = GetTeamRosterYearsInteractorImpl(dependencies.seasonNetworkSource, resultHandler),
            getTeamLineUpListInteractor = GetTeamLineUpListInteractorImpl(dependencies.tagLineUpNetworkSource, resultHandler),
            getTeamLoanPlayersInteractor = GetTeamLoanPlayersInteractorImpl(dependencies.tagLineUpNetworkSource, resultHandler),
            getTeamSeasonsInteractor = GetTeamSeasonsInteractorImpl(),
            getTeamSquadStatisticsInteractor = GetTeamSquadStatisticsInteractorImpl(dependencies.tagLineUpNetworkSource, resultHandler),
            getSeasonPlayersRankStatsInteractor = dependencies.seasonPlayersRankStatsInteractor,
            getPlayersRankStatInteractor = dependencies.playersRankStatInteractor,
            getPlayersPerGameRankStatInteractor = dependencies.playersPerGameRankStatInteractor,
        )
    }
}
