/*
 * Blog screen showing the toolbar title, a header and a paged list of posts. BlogComponent injects
 * the view model factory in onAttach. onViewCreated then wires the list and the retry button and
 * starts observing state. Each state is rendered by toggling the progress, error and empty views
 * and rebuilding the adapter's items. The header and title come only from the fragment arguments
 * set by newInstance.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.featureDependencies
import com.valvorix.features.blogs.feature_blogs_impl.R
import com.valvorix.features.feature_blog.di.BlogComponent
import com.valvorix.features.feature_blog.di.BlogDependencies
import com.valvorix.features.feature_blog.presentation.adapter.BlogAdapter
import com.valvorix.features.feature_blog.presentation.adapter.BlogHeaderUIModel
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenState
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModel
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModelFactory

/**
 * Blog screen: the blog's title, header and posts.
 */
class BlogFragment : Fragment(R.layout.blogsFragmentLayout) {

    /**
     * Set by BlogComponent in onAttach; as a lateinit field, reading it before then throws.
     */
    internal lateinit var viewModelFactory: BlogViewModelFactory

    /**
     * The factory is read on the first access to viewModel, which happens in onViewCreated, after
     * onAttach has injected it.
     */
    private val viewModel: BlogViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the view model is first read; onAttach runs before
        // onViewCreated, which keeps that order.
        BlogComponent.create(context.featureDependencies<BlogDependencies>()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<Toolbar>(R.id.blogsToolbar).title = requireArguments().getString(ARG_TITLE)
        // The adapter is created once per view, and render only replaces its items. The load-more
        // row and the retry row both call loadMore and ignore the retry row's Int.
        view.requireViewById<RecyclerView>(R.id.blogsRecycler).adapter = BlogAdapter(
            onPostClick = viewModel::onPostClick,
            onLoadMore = { viewModel.loadMore() },
            onLoadMoreRetryClick = { viewModel.loadMore() },
        )
        // The full-screen error's retry button reloads from the first page.
        view.requireViewById<View>(R.id.blogsErrorView).requireViewById<View>(R.id.btnRetry).setOnClickListener { viewModel.reload() }
        // render receives each state observed for the view's lifecycle.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
    }

    private fun render(state: BlogScreenState) {
        // Returns early when the view is gone, so a late state changes nothing.
        val view = view ?: return
        view.requireViewById<View>(R.id.blogsProgress).isVisible = state.loading
        view.requireViewById<View>(R.id.blogsErrorView).isVisible = state.error
        // The empty view shows only when loading has ended without an error and without posts. For
        // example, loading=false, error=false and posts=[] shows it.
        view.requireViewById<View>(R.id.blogsEmptyView).isVisible = !state.loading && !state.error && state.posts.isEmpty()
        (view.requireViewById<RecyclerView>(R.id.blogsRecycler).adapter as BlogAdapter).items = listOf(header()) + state.posts + when {
            // The list is the header, then the posts, then at most one trailing row. A page error
            // comes first: pageError=true with pageLoading=true shows the retry row, not the
            // loading row.
            state.pageError -> listOf(RetryItem(id = "blog_retry_item_id"))
            // A loading row also shows when hasMore is true and no page is loading; its delegate
            // holds the onLoadMore callback.
            state.pageLoading || state.hasMore -> listOf(LoadMoreItem())
            else -> listOf()
        }
    }

    /**
     * The header is rebuilt from the arguments on every render. Missing values become empty
     * strings, which BlogDelegates hides.
     */
    private fun header() = with(requireArguments()) {
        BlogHeaderUIModel(
            subtitle = getString(ARG_SUBTITLE).orEmpty(),
            description = getString(ARG_DESCRIPTION).orEmpty(),
            imageUrl = getString(ARG_IMAGE_URL).orEmpty(),
            ownerName = getString(ARG_OWNER_NAME).orEmpty(),
            ownerLogo = getString(ARG_OWNER_LOGO).orEmpty(),
        )
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_BLOG_ID = "arg_blog_id"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_IMAGE_URL = "arg_image_url"
        private const val ARG_OWNER_NAME = "arg_owner_name"
        private const val ARG_OWNER_LOGO = "arg_owner_logo"

        /**
         * Every value but blogId may be null. header() reads a null value back as an empty string.
         */
        fun newInstance(title: String?, subtitle: String?, blogId: String, description: String?, imageUrl: String?, ownerName: String?, ownerLogo: String?): BlogFragment =
            BlogFragment().apply { arguments = bundleOf(ARG_TITLE to title, ARG_SUBTITLE to subtitle, ARG_BLOG_ID to blogId, ARG_DESCRIPTION to description, ARG_IMAGE_URL to imageUrl, ARG_OWNER_NAME to ownerName, ARG_OWNER_LOGO to ownerLogo) }
    }
}
