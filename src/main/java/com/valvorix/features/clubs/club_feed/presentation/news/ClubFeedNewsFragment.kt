/*
 * Shows the club's news tab in a RecyclerView. It injects its factory and ads presenter when
 * attached, creates ClubFeedNewsViewModel through that factory, wires the shared feed adapter's
 * callbacks to the view model, and pushes each new state's render items into the adapter. Only
 * news clicks, news comments, paging and retry are wired; every post, ad, report, admin and
 * rate-us callback is an empty lambda.
 */
package com.valvorix.features.clubs.club_feed.presentation.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.initClubFeedComponent
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.ClubFeedItemDelegates
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModel
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModelFactory
import javax.inject.Inject

/**
 * The club feed's news page; it shows its news through the feed's adapter.
 */
class ClubFeedNewsFragment : Fragment(R.layout.club_feed_list_c1) {

    @Inject
    internal lateinit var viewModelFactory: ClubFeedNewsViewModelFactory

    @Inject
    lateinit var adsPresenter: AdsPresenter

    /**
     * The factory lambda is evaluated only when viewModel is first read, which is after onAttach
     * has injected viewModelFactory; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: ClubFeedNewsViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated touches viewModel or adsPresenter.
        initClubFeedComponent().injectNews(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets ClubFeedComponentHolder when this fragment is destroyed, pairing with the
        // initClubFeedComponent call in onAttach.
        ClubFeedComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created once per view. The full-screen retry reloads from page one, while
        // the footer retry asks for the next page again.
        view.requireViewById<RecyclerView>(R.id.clubFeedPostsList).adapter = ClubFeedItemDelegates(
            adsDelegatesProvider = adsPresenter,
            adShownListener = {},
            adClickListener = {},
            onRetryClick = { viewModel.reload() },
            onPostClick = {},
            onReportDialogShown = {},
            onReportReasonClick = { _, _ -> },
            onBlogClick = {},
            onNewsClick = { newsId, _ -> viewModel.onNewsClick(newsId) },
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onPostCommentsClick = {},
            onLoadMore = { viewModel.loadMore() },
            onLoadMoreRetryClick = { viewModel.loadMore() },
            rateUsPositiveClick = {},
            rateUsNegativeClick = {},
            rateUsCloseClick = {},
            onAdminPostMenuClick = {},
            onDeletePostClick = {},
        )
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
    }

    /**
     * Looks the list up on each call and does nothing when the view is gone or the adapter is not
     * a ClubFeedItemDelegates.
     */
    private fun render(state: ClubFeedNewsScreenState) {
        (view?.findViewById<RecyclerView>(R.id.clubFeedPostsList)?.adapter as? ClubFeedItemDelegates)?.items = state.renderItems
    }

    companion object {
        fun newInstance(): ClubFeedNewsFragment = ClubFeedNewsFragment()
    }
}
