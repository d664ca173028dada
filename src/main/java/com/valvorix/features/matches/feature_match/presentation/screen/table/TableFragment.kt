/*
 * Shows a match's table tab as a swipe-to-refresh list. Injection in onAttach fills
 * viewModelFactory, which the view-model delegate reads on first use. onViewCreated then builds
 * the MatchListAdapter, routes its row callbacks to TableViewModel and renders each
 * TableScreenState's items into it. Swipe refresh and the error row's retry both force a reload.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder
import com.valvorix.features.matches.feature_match.presentation.adapter.MatchListAdapter
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.table.view_model.TableViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The match page's table tab: the tournament table its view model renders.
 */
class TableFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Wrapped in dagger.Lazy, so the factory is only created when the view model is first
     * requested.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel by viewModels<TableViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything can
        // read viewModel.
        FeatureMatchComponentHolder.getComponent().injectTable(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each callback casts its untyped argument to the type the view model takes; an argument
        // of any other type throws ClassCastException.
        binding.recyclerView.adapter = MatchListAdapter(
            itemSelected = { item -> viewModel.itemSelected(item as TableFilterItem) },
            mediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope),
            retryClickListener = { viewModel.reloadData(forceReload = true) },
            teamClickListener = { team -> viewModel.openTeamTag(team as TableTeam) },
            pairClickListener = { pair -> viewModel.pairClickListener(pair as TablePlayOffMatchUIModel) },
            matchClickListener = { matchId -> viewModel.matchClickListener(matchId as String) },
        )
        // Observes under the view's lifecycle rather than the fragment's, so renders stop with the
        // view and start again when a new view is created.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
        // Called on every view creation, so a view rebuilt after returning from the back stack
        // reports the screen again.
        viewModel.matchTableScreenShown()
    }

    override fun onRefresh() {
        viewModel.reloadData(forceReload = true)
    }

    /**
     * Does nothing if the adapter is missing or of another type.
     */
    private fun render(state: TableScreenState) {
        (binding.recyclerView.adapter as? MatchListAdapter)?.updateItems(state.renderItems)
    }

    companion object {
        fun newInstance(matchId: String) = TableFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
