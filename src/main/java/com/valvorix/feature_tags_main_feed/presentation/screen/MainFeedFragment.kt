/*
 * Hosts a tag's feed list: onAttach builds the feature's component and fills the injected fields,
 * onViewCreated creates the adapter and starts observing the view model, and every state replaces
 * the adapter's rows with the reducer's renderItems. User actions travel the other way, from
 * adapter callbacks, the list's scroll and pull-to-refresh into view model calls, and one-off side
 * effects come back as toasts. The injected fields have to be in place before onViewCreated, where
 * the view model and the adapter first read them.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.feature_tags_main_feed.R
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.feature_tags_main_feed.presentation.adapter.MainFeedAdapter
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerTagModel
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A tag's main page: the tag's news and posts with the widgets of its kind of tag.
 */
class MainFeedFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Read lazily by the viewModel delegate; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Handed to the adapter as its ads delegates provider, so it has to be set before
     * onViewCreated.
     */
    internal lateinit var adsPresenter: AdsPresenter

    private val viewModel: MainFeedViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each step is a safe cast, so a missing provider, a missing map entry or a wrong type all
        // end in the IllegalStateException below.
        val provider = (context.applicationContext as? AppDependenciesProvider)
            ?.dependencies?.get(TagsMainFeedDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as? TagsMainFeedDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${TagsMainFeedDependencies::class.java}")
        TagsMainFeedComponent.create(dependencies).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = createAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 keeps this to downward scrolls, and canScrollVertically(1) is false once
                // the list end is reached; further scroll events at the end call loadMore again.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        // Observing with the view's lifecycle ends collection with the view, and a recreated view
        // collects again into its new adapter.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first showing.
        viewModel.screenShown()
    }

    override fun onRefresh() {
        // The pull-to-refresh reload passes silently = true, while the adapter's retry callback
        // uses the default.
        viewModel.reloadData(silently = true)
    }

    /**
     * The casts assume the types the adapter hands out and throw ClassCastException on others. The
     * subscription callback sends the negation of isSubscribed, the state wanted after the tap: a
     * match already subscribed to (true) is sent false.
     */
    private fun createAdapter() = MainFeedAdapter(
        adsDelegatesProvider = adsPresenter,
        openNewsListener = { newsId, _ -> openNews(newsId as String) },
        openMatchListener = { viewModel.openMatch(it as String) },
        openPostsListener = { viewModel.openPost(it as PostAdItem) },
        onStatisticSeasonClick = { viewModel.openCareer() },
        onStatisticRankingStatsClick = { viewModel.openStatisticFromRankingStats() },
        onPlayerClick = { viewModel.openPlayerTag(it as PlayerTagModel) },
        rankingStatsShown = { viewModel.rankingStatsShown() },
        retryClickListener = { viewModel.reloadData() },
        reportClickListener = { id, reason -> viewModel.report(id, reason) },
        adShownListener = {},
        adClickListener = {},
        onPostCommentsClick = { viewModel.onPostCommentsClick(it as String) },
        onNewsCommentsClick = { viewModel.onNewsCommentsClick(it as String) },
        onBlogClicked = { viewModel.onBlogClicked(it) },
        reportDialogShownListener = { viewModel.reportDialogShown(it as String) },
        rankingStatsPlayerClickListener = { viewModel.onPlayerClick((it as PlayerTagModel).tagId) },
        onAllTransfersClick = { viewModel.onAllTransfersClick() },
        onTransferClick = { viewModel.onTransferClick(it as String) },
        onSaveTransferWidgetState = { viewModel.onSaveTransferWidgetState(it) },
        onSavePlayerRecommendationsContainerState = { viewModel.onSavePlayerRecommendationsContainerState(it) },
        onSubscriptionClick = { matchId, isSubscribed -> viewModel.onSubscriptionClick(matchId, !isSubscribed) },
        onInformationWidgetTagClick = { viewModel.onInformationWidgetTagClick(it) },
        onInformationWidgetItemClick = { viewModel.onInformationWidgetItemClick(it) },
        onTeamRankTournamentSelected = { viewModel.onTeamRankTournamentSelected(it as String) },
        onAdminPostMenuClick = { viewModel.onAdminPostMenuClick(it as AdminActionModel) },
        onDeletePostClick = { viewModel.onDeleteUserPostClick(it as String) },
    )

    /**
     * The news link is not in the callback, so the item is looked up by id among the adapter's
     * current rows; with no rows or no match the tap is ignored.
     */
    private fun openNews(newsId: String) {
        val news = (binding.recyclerView.adapter as MainFeedAdapter).items
            ?.filterIsInstance<NewsFeed>()?.firstOrNull { it.id == newsId } ?: return
        viewModel.openNews(news.id, news.link)
    }

    private fun render(state: MainFeedScreenState) {
        // The safe cast skips the update while no MainFeedAdapter is attached.
        setRefreshEnabled(state.refreshEnabled)
        (binding.recyclerView.adapter as? MainFeedAdapter)?.updateFeed(state.renderItems)
    }

    private fun handleSideEffect(effect: MainFeedSideEffect) {
        // The when is exhaustive over the sealed class, so a new side effect won't compile until
        // it gets a message here; a sent complaint shows the same text whatever its status.
        val text = when (effect) {
            MainFeedSideEffect.ShowErrorEvent -> R.string.tagsfeed_action_failed
            MainFeedSideEffect.ComplaintFailedEvent -> R.string.tagsfeed_report_failed
            is MainFeedSideEffect.ComplaintSentEvent -> R.string.tagsfeed_report_sent
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun create(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ): MainFeedFragment = MainFeedFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                // The category is stored by its enum name, which Bundle.getEnum turns back into
                // the constant, falling back to its default for an unknown name.
                putString("arg_tag_category", tagCategory.name)
                putString("arg_tag_object_name", tagObjectName)
                putString("arg_tag_object_logo", tagObjectLogo)
                putString("arg_tag_object_id", tagObjectId)
            }
        }
    }
}
