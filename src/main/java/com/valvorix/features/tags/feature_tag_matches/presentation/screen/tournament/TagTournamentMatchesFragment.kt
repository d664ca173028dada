/*
 * Shows a tournament tag's matches as a list. The view model is built by
 * TagTournamentMatchesViewModelFactory from the base fragment's dependencies and produces
 * TagTournamentMatchesState. The base list fragment draws that state's uiState, and every adapter
 * callback is routed back to a view model method. Pull-to-refresh reloads the matches, and each
 * resume reports the screen as shown.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesListFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory

/**
 * A tournament tag's matches tab: the list TagTournamentMatchesViewModel renders, drawn by TagMatchesAdapter.
 */
class TagTournamentMatchesFragment : TagMatchesListFragment<TagTournamentMatchesState>() {

    /**
     * Scoped to this fragment by viewModels, so one instance survives configuration changes; the
     * factory reads the tag ids from this fragment's arguments.
     */
    override val viewModel: TagTournamentMatchesViewModel by viewModels { TagTournamentMatchesViewModelFactory(dependencies) }

    /**
     * Every adapter event is a method reference on the view model, so clicks, ad events, category
     * and filter choices and paging all land there.
     */
    override fun createAdapter() = TagMatchesAdapter(
        adsDelegatesProvider = dependencies.adsPresenter,
        adShownListener = viewModel::adShown,
        adClickListener = viewModel::adClick,
        buttonsSwitcherListener = viewModel::categorySelected,
        onMatchClick = viewModel::openMatch,
        retryClickListener = viewModel::onReloadRetryClick,
        loadMoreMatchesListener = viewModel::loadMoreMatches,
        onFilterSelected = viewModel::onFilterSelected,
        onLoadMoreRetryClick = { viewModel.onLoadMoreRetryClick("") },
        onSubscriptionClick = viewModel::onSubscriptionClick,
        shareClickListener = viewModel::share,
    )

    /**
     * The list drawn is the derived uiState, not the raw seasons.
     */
    override fun items(state: TagTournamentMatchesState) = state.uiState

    override fun onRefresh() {
        viewModel.reloadMatches()
    }

    /**
     * Runs on every return to the screen, not only the first, so screenShown fires each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    companion object {
        /**
         * These bundle keys must equal the ones TagTournamentMatchesViewModelFactory reads, or the
         * view model receives empty ids.
         */
        fun create(tagId: String, tagObjectId: String): TagTournamentMatchesFragment = TagTournamentMatchesFragment().apply {
            arguments = bundleOf("arg_tag_id" to tagId, "arg_object_id" to tagObjectId)
        }
    }
}
