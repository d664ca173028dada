/*
 * Shows the match tab as a swipe-to-refresh list of match content. onViewCreated builds a
 * MatchFullDelegationAdapter from a scroll mediator, the ads presenter and a long set of
 * callbacks, each of which casts its payload and forwards it to MatchViewModel. It then observes
 * the view model's state, passing each state's renderItems to the adapter, and reports the screen
 * as shown. Refresh and retry both call reloadData with no arguments, and newInstance puts the
 * match id in the arguments.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchPlayerPreviewModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.presentation.adapter.MatchFullDelegationAdapter
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.match.view_model.MatchViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The match page's match tab: the match content its view model renders.
 */
class MatchFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var analyticsTracker: Lazy<AdsPresenter>

    /**
     * Created lazily on first access; the factory's Lazy is resolved only at that moment, which
     * must come after injection.
     */
    private val viewModel by viewModels<MatchViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory and analyticsTracker are
        // set before any later step reads them.
        FeatureMatchComponentHolder.getComponent().injectMatch(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mediator gets the view's lifecycle scope, so coroutines launched in it are cancelled
        // when the view is destroyed, and analyticsTracker.get() resolves the Lazy here. Bound
        // references such as viewModel::showMoreMatchEvents create the view model now if it does
        // not exist yet. Each cast throws ClassCastException if the adapter passes a payload of
        // another type.
        binding.recyclerView.adapter = MatchFullDelegationAdapter(
            mediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope),
            adsDelegatesProvider = analyticsTracker.get(),
            matchEventShowMore = viewModel::showMoreMatchEvents,
            teamPreviewClickListener = { team -> viewModel.openTeam(team as TeamTagModel) },
            playerPreviewClickListener = { player -> viewModel.openPlayer(player as MatchPlayerPreviewModel) },
            teamLineUpSwitcherListener = { side -> viewModel.teamLineUpSwitcherChanged(side as TeamSide) },
            tabSelectedListener = { tab -> viewModel.teamLineUpTabSwitcherChanged(tab as MatchTab) },
            retryClickListener = { viewModel.reloadData() },
            openMatchListener = { id, isLastMatches -> viewModel.openMatch(id as String, isLastMatches as Boolean) },
            showMoreStatisticsListener = viewModel::showMoreStatistics,
            expandLastFiveListener = { header -> viewModel.expandLastMatches(header as LastFiveHeaderModel) },
            playerClickListener = { player -> viewModel.openPlayerTag(player as MatchPlayerModel) },
            teamClickListener = { team -> viewModel.openTeamTag(team as TableTeam) },
            adShownListener = { adUnitId -> viewModel.adShown(adUnitId as String) },
            adClickListener = { adUnitId -> viewModel.adClick(adUnitId as String) },
            stadiumClickListener = { stadium -> viewModel.openStadium(stadium as MatchStadiumModel) },
            refereeClickListener = { referee -> viewModel.openNonFootballPerson(referee as MatchRefereeModel) },
            openTournamentClickListener = { tag -> viewModel.openTag(tag as MatchTags) },
            changeSubscriptionStatusListener = { matchId, oldStatus ->
                viewModel.changeSubscriptionStatusListener(matchId as String, oldStatus as Boolean)
            },
            pairClickListener = { pair -> viewModel.pairClickListener(pair as TablePlayOffMatchUIModel) },
            matchClickListener = { matchId -> viewModel.matchClickListener(matchId as String) },
            broadcastButtonClickListener = { button -> viewModel.selectBroadcastButton(button as BroadcastButton) },
            broadcastShowMoreClickListener = viewModel::showMoreBroadcast,
            shareClickListener = { link -> ShareHelper.share(requireContext(), link as String) },
            itemSelected = { item -> viewModel.itemSelected(item as TableFilterItem) },
        )
        // Observed against viewLifecycleOwner so render never runs for a destroyed view; it comes
        // after the adapter is set because render reads that adapter.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
        // Runs on every onViewCreated, so a view recreated after returning from the back stack
        // reports the screen as shown again.
        viewModel.matchScreenShown()
    }

    /**
     * Passes no forceReload argument, the same call the retry callback makes.
     */
    override fun onRefresh() {
        viewModel.reloadData()
    }

    /**
     * With as?, a missing adapter or one of another type silently drops the state.
     */
    private fun render(state: MatchScreenState) {
        (binding.recyclerView.adapter as? MatchFullDelegationAdapter)?.updateItems(state.renderItems)
    }

    companion object {
        /**
         * The match id is stored under "arg_match_id" in the arguments, which are restored when
         * the fragment is recreated.
         */
        fun newInstance(matchId: String) = MatchFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
