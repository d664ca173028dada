package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory
import javax.inject.Provider

/**
 * A tournament tag's matches tab: the list TagTournamentMatchesViewModel renders, drawn by TagMatchesAdapter.
 */
class TagTournamentMatchesFragment : SwipeRefreshRecyclerFragment() {

    private lateinit var dependencies: TagMatchesDependencies

    private val viewModel: TagTournamentMatchesViewModel by viewModels { TagTournamentMatchesViewModelFactory(dependencies) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dependencies = ((context.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(TagMatchesDependencies::class.java) as? Provider<*>)?.get() as? TagMatchesDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${TagMatchesDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TagMatchesAdapter(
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
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.observeWithDistinctState(viewLifecycleOwner, { state -> adapter.items = state.uiState })
    }

    override fun onRefresh() {
        viewModel.reloadMatches()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    companion object {
        fun create(tagId: String, tagObjectId: String): TagTournamentMatchesFragment = TagTournamentMatchesFragment().apply {
            arguments = bundleOf("arg_tag_id" to tagId, "arg_object_id" to tagObjectId)
        }
    }
}
