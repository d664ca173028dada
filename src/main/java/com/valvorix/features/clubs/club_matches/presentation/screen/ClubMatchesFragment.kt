/*
 * Hosts the club matches list. onAttach finds the feature's dependencies in the application,
 * starts the component and has the view model factory and ads presenter injected. onViewCreated
 * wires the adapter's callbacks and the buttons to the view model, then renders every state it
 * emits into the list and the refresh spinner. The component holder is reset in onDestroy, and
 * newInstance writes the arguments the view model factory reads.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.databinding.ClubMatchesBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.adapter.ClubMatchesAdapter
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * The club's matches: its fixtures, results or league table, switched by the mode buttons or by
 * the main screen's "select_club_matches_screen_mode" event. Its Search and Notifications buttons open those screens.
 */
class ClubMatchesFragment : Fragment(R.layout.club_matches) {

    /**
     * Set by inject in onAttach. The viewModels delegate reads it lazily, so the view model must
     * not be touched before onAttach.
     */
    internal lateinit var viewModelFactory: ClubMatchesViewModelFactory

    lateinit var adsPresenter: AdsPresenter

    private val viewModel: ClubMatchesViewModel by viewModels { viewModelFactory }

    private var adapter: ClubMatchesAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ClubMatchesDependencies::class.java} $this")
        // Looks up the dependencies by class in the application's map and calls the Provider
        // stored there. A missing entry or a value that is not a Provider gives null and ends in
        // the IllegalStateException.
        val dependencies = ((activity.applicationContext as? AppDependenciesProvider)?.dependencies
            ?.get(ClubMatchesDependencies::class.java) as? Provider<*>)?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${ClubMatchesDependencies::class.java} $activity")
        // The cast throws if the provided object is some other kind of ComponentDependencies.
        ClubMatchesComponentHolder.init(dependencies as ClubMatchesDependencies)
        ClubMatchesComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ClubMatchesComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ClubMatchesBinding.bind(view)
        // Only TableFilterItem selections reach the view model; any other item passed to
        // itemSelected is ignored.
        val adapter = ClubMatchesAdapter(
            adsDelegatesProvider = adsPresenter,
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
            itemSelected = { item -> (item as? TableFilterItem)?.let(viewModel::itemSelected) },
            mediator = null,
            teamClickListener = viewModel::openTeamTag,
            pairClickListener = viewModel::pairExpandedStateChanged,
        )
        // Kept in a field so render can reach it. onDestroyView clears it, so the fragment holds
        // no adapter after its view is gone.
        this.adapter = adapter
        binding.matchesList.layoutManager = LinearLayoutManager(requireContext())
        binding.matchesList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.reloadData() }
        view.requireViewById<View>(R.id.searchButton).setOnClickListener { viewModel.onSearchClick() }
        view.requireViewById<View>(R.id.notificationsButton).setOnClickListener { viewModel.onNotificationsClick() }
        // Observes through viewLifecycleOwner rather than the fragment, matching the binding
        // captured in the lambda, which belongs to this view only.
        viewModel.observeWithDistinctState(viewLifecycleOwner, { state -> render(binding, state) })
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so screenShown is called each time the
        // fragment comes back to the foreground.
        viewModel.screenShown()
    }

    private fun render(binding: ClubMatchesBinding, state: ClubMatchesState) {
        // The safe call drops the items when no adapter exists; the spinner follows isLoading.
        adapter?.items = state.items
        binding.refreshLayout.isRefreshing = state.isLoading
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            mode: ClubMatchesMode = ClubMatchesMode.CALENDAR,
        ): ClubMatchesFragment = ClubMatchesFragment().apply {
            // These keys and the enum name must match what ClubMatchesViewModelFactory reads. The
            // mode is stored by name and parsed there with valueOf.
            arguments = bundleOf(
                "arg_tag_id" to tagId,
                "arg_tag_object_id" to tagObjectId,
                "arg_mode" to mode.name,
            )
        }
    }
}
