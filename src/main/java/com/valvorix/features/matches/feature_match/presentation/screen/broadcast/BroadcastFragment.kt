/*
 * Shows a match's text broadcast as a swipe-to-refresh list. After injection, onViewCreated
 * installs a MatchDetailsDelegationAdapter whose callbacks cast their payloads and forward them to
 * BroadcastViewModel. It then observes the view model's state and hands each state's renderItems
 * to that adapter. Pulling to refresh and the retry callback both force a reload, and newInstance
 * puts the match id in the arguments.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.broadcast

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.presentation.adapter.MatchDetailsDelegationAdapter
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.view_model.BroadcastViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The match page's text broadcast tab: the messages its view model renders.
 */
class BroadcastFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var analyticsTracker: Lazy<AdsPresenter>

    /**
     * Created lazily on first access; the injected factory's Lazy is resolved only then, so this
     * must not be read before onAttach has injected it.
     */
    private val viewModel by viewModels<BroadcastViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step reads them; reading an unset one throws
        // UninitializedPropertyAccessException.
        FeatureMatchComponentHolder.getComponent().injectBroadcast(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bound reference viewModel::showMoreBroadcast reads the view model here, so it is
        // created now if it does not exist yet; a listener that receives another payload type
        // throws ClassCastException at its cast.
        binding.recyclerView.adapter = MatchDetailsDelegationAdapter(
            teamPreviewClickListener = { team -> viewModel.openTeam(team as TeamTagModel) },
            broadcastButtonClickListener = { button -> viewModel.selectBroadcastButton(button as BroadcastButton) },
            broadcastSortChanged = { sort -> viewModel.broadcastSortChanged(sort as BroadcastMessagesSort) },
            showMoreClickListener = viewModel::showMoreBroadcast,
            openTournamentClickListener = { tag -> viewModel.openTag(tag as MatchTags) },
            retryClickListener = { viewModel.reloadData(forceReload = true) },
            changeSubscriptionStatusListener = { matchId, oldStatus ->
                viewModel.changeSubscriptionStatusListener(matchId as String, oldStatus as Boolean)
            },
            shareClickListener = { link -> ShareHelper.share(requireContext(), link as String) },
        )
        // Tied to viewLifecycleOwner, so states stop arriving once the view is destroyed; the
        // adapter is set first because render looks it up.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
    }

    /**
     * Swipe-to-refresh makes the same forced reload as the retry callback.
     */
    override fun onRefresh() {
        viewModel.reloadData(forceReload = true)
    }

    /**
     * With the safe cast, a list holding no adapter of this type simply drops the state.
     */
    private fun render(state: BroadcastScreenState) {
        (binding.recyclerView.adapter as? MatchDetailsDelegationAdapter)?.updateItems(state.renderItems)
    }

    companion object {
        /**
         * The id goes into the arguments bundle under "arg_match_id", the key
         * SquadViewModelFactory reads; arguments survive the fragment being recreated.
         */
        fun newInstance(matchId: String) = BroadcastFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
