/*
 * Shows live matches in a swipe-to-refresh list and sets up its dependency graph in onAttach,
 * before the view model is ever read. Refresh, expand toggles, retry taps and match taps all go to
 * LiveMatchesViewModel. Its state is drawn into the adapter, and its one side effect scrolls the
 * list back to the top. Injection must run before super.onAttach and before viewModel is first
 * used, because the factory is a lateinit field that only inject fills.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshState
import com.valvorix.common.common_ui.presentation.extensions.smoothScrollToPositionSafely
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.adapter.LiveMatchesAdapter
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

internal class LiveMatchesFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The viewModels delegate builds the view model on first access and only then calls
     * viewModelFactory.get(), so any access before onAttach injects throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: LiveMatchesViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // A fragment not yet attached to an activity fails here with a NullPointerException.
        val currentActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this")
        // Dependencies are looked up in the application's provider map by their class
        val provider = (currentActivity.applicationContext as? AppDependenciesProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java) as? Provider<*>
        // A missing provider entry, an application not implementing AppDependenciesProvider, or a
        // null from the provider all end in IllegalStateException; a value of another type fails
        // the cast on the next line.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${MatchCenterDependencies::class.java} $currentActivity")
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it as shown again.
        viewModel.matchCenterLiveScreenShown()
    }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // initRecycler runs first so the adapter exists for the first render; observing with
        // viewLifecycleOwner ties the callbacks to the view, not the fragment.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun render(state: LiveMatchesScreenState) {
        // Pull-to-refresh is allowed only when there is no error and loading is false; the
        // spinner itself is always stopped.
        binding.swipeRefresh.setSwipeRefreshState(state.error == null && state.loading.not())
        (binding.recyclerView.adapter as? LiveMatchesAdapter)?.setItems(state.renderItems)
    }

    private fun sideEffect(effect: LiveMatchesSideEffect) {
        when (effect) {
            LiveMatchesSideEffect.Instance.INSTANCE -> binding.recyclerView.smoothScrollToPositionSafely(0)
        }
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            adapter = LiveMatchesAdapter(
                expandableStatusChangesListener = viewModel::expandStatusChanged,
                retryClickListener = viewModel::reloadData,
                openMatchListener = viewModel::openMatch,
            )
            // Sets the animation time in milliseconds for newly inserted rows, such as the matches
            // shown when a tournament expands.
            itemAnimator?.addDuration = 200
        }
    }

    companion object {
        fun newInstance() =
            LiveMatchesFragment()
    }
}
