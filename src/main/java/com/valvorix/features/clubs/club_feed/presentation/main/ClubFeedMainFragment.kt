/*
 * Shows the club feed's main page as a list whose adapter sends clicks, paging and rate-us actions
 * to the view model. The view model's states fill the adapter, and its one-off effects become
 * toasts. Injection happens in onAttach and is undone with ClubFeedComponentHolder.reset in
 * onDestroy, the same pairing every club feed fragment keeps with the shared component.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.initClubFeedComponent
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.ClubFeedItemDelegates
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModelFactory
import javax.inject.Inject

/**
 * The club feed's main page: news and posts together.
 */
class ClubFeedMainFragment : Fragment(R.layout.club_feed_list_c1) {

    @Inject
    internal lateinit var viewModelFactory: ClubFeedMainViewModelFactory

    @Inject
    lateinit var adsPresenter: AdsPresenter

    /**
     * viewModelFactory is read only on first access, in onViewCreated, after onAttach has injected
     * it.
     */
    private val viewModel: ClubFeedMainViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initClubFeedComponent().injectMain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ClubFeedComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view; adsPresenter supplies its ad delegates.
        view.requireViewById<RecyclerView>(R.id.clubFeedPostsList).adapter = ClubFeedItemDelegates(
            adsDelegatesProvider = adsPresenter,
            adShownListener = {},
            adClickListener = {},
            onRetryClick = { viewModel.reload() },
            onPostClick = viewModel::onPostClick,
            onReportDialogShown = {},
            onReportReasonClick = viewModel::onReportReasonClick,
            onBlogClick = viewModel::onBlogClick,
            onNewsClick = { newsId, _ -> viewModel.onNewsClick(newsId) },
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onPostCommentsClick = viewModel::onPostCommentsClick,
            onLoadMore = { viewModel.loadMore() },
            onLoadMoreRetryClick = { viewModel.loadMore() },
            rateUsPositiveClick = { viewModel.onRateUsPositiveClick() },
            rateUsNegativeClick = { viewModel.onRateUsNegativeClick() },
            rateUsCloseClick = { viewModel.onRateUsCloseClick() },
            onAdminPostMenuClick = { viewModel.onAdminPostMenuClick(it) },
            onDeletePostClick = { viewModel.onDeletePostClick(it) },
        )
        // Passing viewLifecycleOwner ties both callbacks to this view rather than to the fragment.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render, ::handleEffect)
    }

    /**
     * Looks the list up on each state; with no view, or with another adapter, the state is
     * dropped.
     */
    private fun render(state: ClubFeedMainState) {
        (view?.findViewById<RecyclerView>(R.id.clubFeedPostsList)?.adapter as? ClubFeedItemDelegates)?.items = state.renderItems
    }

    private fun handleEffect(effect: ClubFeedEffect) {
        // The when is exhaustive over the sealed ClubFeedEffect, so a new effect must get a
        // message here to compile; ReportSelected shows the same toast whatever its status.
        val text = when (effect) {
            ClubFeedEffect.ActionFailed -> R.string.club_feed_action_failed
            ClubFeedEffect.ReportFailed -> R.string.club_feed_report_failed
            is ClubFeedEffect.ReportSelected -> R.string.club_feed_report_sent
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(tagId: String): ClubFeedMainFragment = ClubFeedMainFragment().apply {
            arguments = Bundle().apply { putString("arg_tag_id", tagId) }
        }
    }
}
