/*
 * Shows one tournament's transfers and connects the list to TagTournamentTransfersViewModel.
 * onAttach builds the view model factory from the host's dependencies and the fragment arguments.
 * The view model is created lazily through that factory, so it can only be read after attach.
 * Adapter callbacks and the filter dialog turn taps into view model calls and FilterEvents.
 * Reaching the list end loads more news, while more transfers come only from the show-more item.
 * Both the screen items and the filter items are read from the state's renderState.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import android.content.Context
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.AnalyticsTrackerImpl
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsImpl
import com.valvorix.features.tags.feature_tag_transfers.presentation.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TagTransfersListFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFiltersMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvents
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/**
 * A tournament's transfers: the chosen window's transfers, a page at a time, then the news; the
 * header's filter button opens the filters.
 */
class TagTournamentTransfersFragment : TagTransfersListFragment<TagTournamentTransfersState>() {

    /**
     * Set in onAttach; reading viewModel before then throws UninitializedPropertyAccessException,
     * because the delegate reads this field when it first creates the view model.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only on first access. A view model already in the store, for example
     * after a rotation, is reused without running it.
     */
    override val viewModel: TagTournamentTransfersViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dependencies = dependencies()
        val args = requireArguments()
        // The initializer runs only when the view model is first created, so the requireNotNull
        // checks on the two arguments run then and not on every attach.
        viewModelFactory = viewModelFactory {
            initializer {
                TagTournamentTransfersViewModel(
                    tagId = requireNotNull(args.getString("tag_id")) { "provide tagId" },
                    statObjectId = requireNotNull(args.getString("stat_object_id")) { "provide statObjectId" },
                    commonStateReducer = TournamentTransfersReducer(
                        newsUIMapper = NewsUIMapper(),
                        tournamentTransfersUIMapper = TournamentTransfersUIMapper(
                            dependencies.getResourceManager(),
                            dependencies.getDateUtils(),
                            DateTimeUIUtils,
                            dependencies.getTransfersUtil(),
                            PriceFormatUIUtils(),
                        ),
                        renderItemsCombiner = RenderItemsCombiner(),
                    ),
                    filterStateReducer = TournamentFiltersReducer(TournamentFiltersMapper(dependencies.getResourceManager())),
                    getTournamentTransfersInteractor = dependencies.getTournamentTransfers(),
                    getTournamentParticipantsInteractor = dependencies.getTournamentsInteractor(),
                    getTransferNewsInteractor = GetTransferNewsImpl(dependencies.getNewsInteractor()),
                    transfersUtil = dependencies.getTransfersUtil(),
                    analyticsTracker = AnalyticsTrackerImpl(dependencies.getAnalytics()),
                    navigator = dependencies.getNavigation(),
                )
            }
        }
    }

    /**
     * Each row action goes straight to a view model method; news clicks pass the item's id and
     * link, and the filter button's OpenFilter event goes through askFilters.
     */
    override fun createAdapter() = TagTransfersAdapter(
        onSortClick = viewModel::onSortClick,
        onPlayerClick = viewModel::onPlayerClick,
        onNewsClick = { viewModel.onNewsClick(it.id, it.link) },
        onNewsCommentsClick = viewModel::onCommentsClick,
        onNewsTitleVisible = viewModel::onNewsTitleBecomesVisible,
        onShowMoreClick = viewModel::loadMoreTransfers,
        onRetryClick = viewModel::onRetryClick,
        onErrorRetryClick = viewModel::reloadTransfers,
        onWindowClick = viewModel::onWindowClick,
        onFilterClick = { askFilters { viewModel.onFilterEvent(FilterEvents.OpenFilter) } },
    )

    /**
     * Gives the base the filter items; the screen items come from items below.
     */
    override fun filterItems(state: TagTournamentTransfersState) = state.renderState.filterRenderItems

    /**
     * The filters: one direction and the teams to show. Apply hands them on; the dialog closing ends
     * the filter.
     */
    override fun showFilters(filters: List<Any>) {
        // Both maps are LinkedHashMaps, so the buttons and boxes keep the order of the incoming
        // filters.
        val context = requireContext()
        val directions = RadioGroup(context)
        val directionTypes = mutableMapOf<RadioButton, TransfersDirection>()
        val teams = mutableMapOf<CheckBox, String>()
        // The list is typed Any, so dividers and any other item types match no branch and are
        // skipped.
        filters.forEach { filter ->
            when (filter) {
                is FilterUiModel.DirectionFilterUiModel -> directionTypes[directions.addChoice(filter.label, filter.isSelected)] = filter.type
                is FilterUiModel.ParticipantFilterUiModel -> CheckBox(context).apply {
                    text = filter.name
                    isChecked = filter.isSelected
                    // Strips this class's simple name from the front of the id, so
                    // "ParticipantFilterUiModel42" becomes "42"; an id without that prefix is kept
                    // as it is.
                    teams[this] = filter.id.removePrefix(FilterUiModel.ParticipantFilterUiModel::class.simpleName.orEmpty())
                }
            }
        }
        // The direction group comes first, then the team boxes in filter order.
        showFilterDialog(
            choices = listOf(directions) + teams.keys,
            onApply = {
                viewModel.onFilterEvent(
                    FilterEvents.FiltersApplied(
                        direction = directionTypes.entries.first { it.key.isChecked }.value,
                        selectedIds = teams.filterKeys { it.isChecked }.values.toSet(),
                    )
                )
            },
            onClosed = { viewModel.onFilterEvent(FilterEvents.Closed) },
        )
    }

    override fun onListEndReached() {
        // Only news pages here; transfers page through loadMoreTransfers.
        viewModel.loadMoreNews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reports it again.
        viewModel.screenShown()
    }

    override fun items(state: TagTournamentTransfersState) = state.renderState.screenRenderItems

    companion object {
        fun create(tagId: String, statObjectId: String) = TagTournamentTransfersFragment().apply {
            // onAttach later reads the tag and stat object ids back from these arguments.
            arguments = arguments(tagId, statObjectId)
        }
    }
}
