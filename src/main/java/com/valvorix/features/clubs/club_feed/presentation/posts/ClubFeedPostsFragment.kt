/*
 * Shows a club's posts tab. newInstance stores the tag id in the fragment arguments, the factory
 * reads it back when creating ClubFeedPostsViewModel, and each new state's render items go to
 * ClubFeedPostsAdapter. Opening a post, a blog or comments goes straight through the injected
 * navigator; reports, filters, paging, the admin menu and deletes go to the view model.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.initClubFeedComponent
import com.valvorix.features.clubs.club_feed.presentation.posts.adapter.ClubFeedPostsAdapter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModelFactory
import javax.inject.Inject

/**
 * The club feed's posts page.
 */
class ClubFeedPostsFragment : Fragment(R.layout.club_feed_list_c1) {

    @Inject
    internal lateinit var viewModelFactory: ClubFeedPostsViewModelFactory

    @Inject
    lateinit var adsPresenter: AdsPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * The factory lambda runs on the first access to viewModel, after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: ClubFeedPostsViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads adsPresenter, navigator and viewModel.
        initClubFeedComponent().injectPosts(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets ClubFeedComponentHolder, pairing with the initClubFeedComponent call in onAttach.
        ClubFeedComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer retry reloads data. The other retry asks for the next page through loadMore,
        // which returns early unless more pages remain and none is loading.
        view.requireViewById<RecyclerView>(R.id.clubFeedPostsList).adapter = ClubFeedPostsAdapter(
            adsDelegatesProvider = adsPresenter,
            adShownListener = {},
            adClickListener = {},
            onRetryClick = { viewModel.loadMore() },
            onPostClick = { post -> navigator.openPost(post.id) },
            onBlogClick = navigator::openBlog,
            onCommentsClick = { postId -> navigator.openPostComments(postId) },
            onReportDialogShown = {},
            onReportReasonClick = viewModel::onReportReasonClick,
            onLoadMore = { viewModel.loadMore() },
            onLoadMoreRetryClick = { viewModel.reloadData() },
            onButtonSwitchClick = viewModel::onFilterClick,
            onAdminPostMenuClick = { viewModel.onAdminPostMenuClick(it) },
            onDeletePostClick = { viewModel.onDeletePostClick(it) },
        )
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
    }

    /**
     * Does nothing once the view is gone or if the adapter is some other type.
     */
    private fun render(state: ClubFeedPostsScreenState) {
        (view?.findViewById<RecyclerView>(R.id.clubFeedPostsList)?.adapter as? ClubFeedPostsAdapter)?.items = state.renderItems
    }

    companion object {
        fun newInstance(tagId: String): ClubFeedPostsFragment = ClubFeedPostsFragment().apply {
            // The key must match the arg_tag_id that ClubFeedPostsViewModelFactory reads; without
            // it the view model gets an empty tag.
            arguments = Bundle().apply { putString("arg_tag_id", tagId) }
        }
    }
}
