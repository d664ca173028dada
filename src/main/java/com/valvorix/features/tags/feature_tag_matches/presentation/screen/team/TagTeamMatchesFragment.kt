/*
 * The team matches tab. Its view model comes from TagTeamMatchesViewModelFactory, and its adapter
 * sends every row callback to that view model. Build it with create(), which stores the tag and
 * object ids under the argument keys the factory reads. Pull-to-refresh reloads the matches, and
 * every resume reports the screen as shown.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesListFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory

/**
 * A team tag's matches tab: the list TagTeamMatchesViewModel renders, drawn by TagMatchesAdapter.
 */
class TagTeamMatchesFragment : TagMatchesListFragment<TagTeamMatchesScreenState>() {

    /**
     * The factory runs lazily on first access, after onAttach has set dependencies. It gets the
     * fragment's arguments through the default creation extras.
     */
    override val viewModel: TagTeamMatchesViewModel by viewModels { TagTeamMatchesViewModelFactory(dependencies) }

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
     * The view model's state already holds the finished rows, so nothing is mapped here.
     */
    override fun items(state: TagTeamMatchesScreenState) = state.renderItems

    override fun onRefresh() {
        viewModel.reloadMatches()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the tab reports the screen again.
        viewModel.screenShown()
    }

    companion object {
        /**
         * The keys must match the ones the factory reads. If the arguments are missing, the ids
         * become empty strings there.
         */
        fun create(tagId: String, tagObjectId: String): TagTeamMatchesFragment = TagTeamMatchesFragment().apply {
            arguments = bundleOf("arg_tag_id" to tagId, "arg_object_id" to tagObjectId)
        }
    }
}
