package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.content.Context
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.AnalyticsTrackerImpl
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsImpl
import com.valvorix.features.tags.feature_tag_transfers.presentation.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TagTransfersListFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TransfersFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFilterReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModelFactory

/**
 * A team's transfers: the chosen window's transfers, a page at a time, then the news.
 */
class TagTeamTransfersFragment : TagTransfersListFragment<TagTeamTransfersState>() {

    private lateinit var viewModelFactory: TagTeamTransfersViewModelFactory

    override val viewModel: TagTeamTransfersViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dependencies = dependencies()
        val filterMapper = TransfersFilterMapper(dependencies.getResourceManager(), dependencies.getTransfersUtil())
        viewModelFactory = TagTeamTransfersViewModelFactory(
            getTransferNewsInteractor = { GetTransferNewsImpl(dependencies.getNewsInteractor()) },
            getTeamTransfersInteractor = { dependencies.getTeamTransfersInteractor() },
            getHeaderBannerAdInteractor = { dependencies.getHeaderBannerAdInteractor() },
            appNavigator = { dependencies.getNavigation() },
            stateReducer = {
                TeamTransfersReducer(
                    newsUIMapper = NewsUIMapper(),
                    teamTransfersUIMapper = TeamTransfersUIMapper(
                        dependencies.getResourceManager(),
                        dependencies.getDateUtils(),
                        DateTimeUIUtils,
                        PriceFormatUIUtils(),
                    ),
                    renderItemsCombiner = RenderItemsCombiner(),
                    filtersUIMapper = filterMapper,
                )
            },
            filterStateReducer = { TeamTransfersFilterReducer(filterMapper) },
            transfersUtil = { dependencies.getTransfersUtil() },
            analyticsTracker = { AnalyticsTrackerImpl(dependencies.getAnalytics()) },
            eventMediator = { dependencies.getEventMediator() },
        )
    }

    override fun createAdapter() = TagTransfersAdapter(
        onSortClick = viewModel::onSortClick,
        onPlayerClick = viewModel::onPlayerClick,
        onNewsClick = { viewModel.onNewsClick(it.id, it.link) },
        onNewsCommentsClick = viewModel::onCommentsClick,
        onNewsTitleVisible = viewModel::onNewsTitleBecomesVisible,
        onShowMoreClick = viewModel::onTransfersListEndReached,
        onRetryClick = viewModel::onRetryClick,
        onErrorRetryClick = viewModel::onInitialErrorRetryClick,
    )

    override fun onListEndReached() {
        viewModel.onNewsListEndReached()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun items(state: TagTeamTransfersState) = state.renderState.screenRenderItems

    companion object {
        fun create(tagId: String, statObjectId: String) = TagTeamTransfersFragment().apply {
            arguments = arguments(tagId, statObjectId)
        }
    }
}
