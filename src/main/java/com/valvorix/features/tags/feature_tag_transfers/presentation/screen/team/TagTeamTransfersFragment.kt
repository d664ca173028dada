/*
 * Shows a team's transfers. It builds its view model's factory from the host's dependencies,
 * connects every adapter callback to a TagTeamTransfersViewModel action, and turns the state's
 * filter items into a radio-button dialog. Both the rows and the filter items come from the
 * state's renderState. The factory must exist before viewModel is first read, and onAttach sets it
 * up.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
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
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvents
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransfersFilterUIModel

/**
 * A team's transfers: the chosen window's transfers, a page at a time, then the news; the header's
 * filter button opens the filters.
 */
class TagTeamTransfersFragment : TagTransfersListFragment<TagTeamTransfersState>() {

    /**
     * Set in onAttach; viewModels reads it lazily the first time viewModel is used, so viewModel
     * must not be used before onAttach.
     */
    private lateinit var viewModelFactory: TagTeamTransfersViewModelFactory

    override val viewModel: TagTeamTransfersViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies come from the context, so this runs after super.onAttach has attached the
        // fragment.
        val dependencies = dependencies()
        // One mapper instance serves both the screen reducer and the filter reducer.
        val filterMapper = TransfersFilterMapper(dependencies.getResourceManager(), dependencies.getTransfersUtil())
        // Each argument is a lambda, so an object is built only when the factory calls its lambda,
        // and every call of a constructing lambda builds a new one.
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

    /**
     * No onWindowClick is passed, so the header's window stays disabled. The filter callback is
     * passed, so the filter button shows; a tap first marks the filters as asked and then sends
     * OpenFilter, so the dialog opens once the state brings the items. Show more calls
     * onTransfersListEndReached, while scrolling to the end calls onNewsListEndReached.
     */
    override fun createAdapter() = TagTransfersAdapter(
        onSortClick = viewModel::onSortClick,
        onPlayerClick = viewModel::onPlayerClick,
        onNewsClick = { viewModel.onNewsClick(it.id, it.link) },
        onNewsCommentsClick = viewModel::onCommentsClick,
        onNewsTitleVisible = viewModel::onNewsTitleBecomesVisible,
        onShowMoreClick = viewModel::onTransfersListEndReached,
        onRetryClick = viewModel::onRetryClick,
        onErrorRetryClick = viewModel::onInitialErrorRetryClick,
        onFilterClick = { askFilters { viewModel.onFilterEvent(FilterEvents.OpenFilter) } },
    )

    /**
     * These items open the dialog only after the filter button has been pressed.
     */
    override fun filterItems(state: TagTeamTransfersState) = state.renderState.filterRenderItems

    /**
     * The filters: one direction and one transfer window. Apply hands them on; the dialog closing
     * ends the filter.
     */
    override fun showFilters(filters: List<Any>) {
        // With two radio groups, exactly one direction and one period can be checked at a time;
        // the maps record which button stands for which filter.
        val directions = RadioGroup(requireContext())
        val periods = RadioGroup(requireContext())
        val directionTypes = mutableMapOf<RadioButton, TransfersDirection>()
        val periodItems = mutableMapOf<RadioButton, TransfersFilterUIModel.PeriodFilterItem>()
        // Items of any other type are skipped, and each filter's isSelected sets its button's
        // starting check.
        filters.forEach { filter ->
            when (filter) {
                is TransfersFilterUIModel.DirectionFilterUiModel -> directionTypes[directions.addChoice(filter.title, filter.isSelected)] = filter.type
                is TransfersFilterUIModel.PeriodFilterItem -> periodItems[periods.addChoice(filter.title, filter.isSelected)] = filter
            }
        }
        // Apply reads the checked button of each group and sends the period's year and window
        // together with the direction. Closing, which also happens after Apply, sends Closed.
        showFilterDialog(
            choices = listOf(directions, periods),
            onApply = {
                val period = periodItems.entries.first { it.key.isChecked }.value
                val direction = directionTypes.entries.first { it.key.isChecked }.value
                viewModel.onFilterEvent(FilterEvents.FilterEvent(period.year, period.window, direction))
            },
            onClosed = { viewModel.onFilterEvent(FilterEvents.Closed) },
        )
    }

    override fun onListEndReached() {
        // Reaching the end of the list asks for more news, because the news rows come after the
        // transfers.
        viewModel.onNewsListEndReached()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        viewModel.screenShown()
    }

    /**
     * The rows shown are the state's screenRenderItems.
     */
    override fun items(state: TagTeamTransfersState) = state.renderState.screenRenderItems

    companion object {
        /**
         * The new fragment carries tagId and statObjectId in the bundle built by the base class's
         * arguments.
         */
        fun create(tagId: String, statObjectId: String) = TagTeamTransfersFragment().apply {
            arguments = arguments(tagId, statObjectId)
        }
    }
}
