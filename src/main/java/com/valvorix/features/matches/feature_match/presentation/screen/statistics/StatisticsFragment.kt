/*
 * Shows a match's statistics as a swipe-to-refresh list with ads. onViewCreated installs a
 * StatisticsAdsDelegationAdapter whose callbacks cast their payloads and forward them to
 * StatisticsViewModel. It then renders each state's renderItems into that adapter and reports the
 * screen as shown. Refresh and retry force a reload, and newInstance carries the match id in the
 * arguments.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.statistics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.presentation.adapter.StatisticsAdsDelegationAdapter
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model.StatisticsViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The match page's statistics tab: the list its view model renders.
 */
class StatisticsFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var analyticsTracker: Lazy<AdsPresenter>

    /**
     * Created lazily on first access, which resolves the injected factory's Lazy; that must come
     * after onAttach has injected it.
     */
    private val viewModel by viewModels<StatisticsViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the lateinit fields are set before any later
        // lifecycle step reads them.
        FeatureMatchComponentHolder.getComponent().injectStatistics(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // analyticsTracker.get() resolves the ads presenter here, and
        // viewModel::showMoreStatistics creates the view model now if it does not exist yet; a
        // payload of the wrong type throws ClassCastException at its cast.
        binding.recyclerView.adapter = StatisticsAdsDelegationAdapter(
            retryClickListener = { viewModel.reloadData(forceReload = true) },
            showMoreStatisticsListener = viewModel::showMoreStatistics,
            openMatchListener = { id, isLastMatches -> viewModel.openMatch(id as String, isLastMatches as Boolean) },
            expandLastFiveListener = { header -> viewModel.expandLastMatches(header as LastFiveHeaderModel) },
            adsDelegatesProvider = analyticsTracker.get(),
            adShownListener = { adUnitId -> viewModel.adShown(adUnitId as String) },
            adClickListener = { adUnitId -> viewModel.adClick(adUnitId as String) },
        )
        // Collection is bound to the view's lifecycle and starts after the adapter exists, so
        // render always finds it.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
        // Called on each view creation, so returning to a recreated view reports the screen again.
        viewModel.matchStatisticsScreenShown()
    }

    /**
     * Swipe-to-refresh forces a reload, the same as the retry callback.
     */
    override fun onRefresh() {
        viewModel.reloadData(forceReload = true)
    }

    /**
     * If the list has no StatisticsAdsDelegationAdapter, the safe cast yields null and the state
     * is dropped.
     */
    private fun render(state: StatisticsScreenState) {
        (binding.recyclerView.adapter as? StatisticsAdsDelegationAdapter)?.updateItems(state.renderItems)
    }

    companion object {
        /**
         * The match id travels under "arg_match_id" in the arguments bundle, which survives the
         * fragment being recreated.
         */
        fun newInstance(matchId: String) = StatisticsFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
