/*
 * Loads posts page by page from the posts network source and opens a post when it is tapped. The
 * container runs reload when it is created, which resets to a fresh state and loads the first
 * page; loadMore appends later pages. Both go through loadPage, which takes its offset from the
 * number of posts already held, so pages must load one at a time for the offsets to stay right.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The blog page's posts (the BlogPostsFeed operation), page by page as the list's end comes into view.
 */
class BlogViewModel(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<BlogScreenState, Nothing> {

    override val container: Container<BlogScreenState, Nothing> = container(
        initialState = BlogScreenState(),
        onCreate = { reload() }
    )

    fun reload() = intent {
        reduce { BlogScreenState() }
        loadPage(this)
    }

    fun loadMore() = intent {
        // Skips while any load is running or once the last page said there is no more. Two
        // overlapping loads would read the same offset and append the same page twice.
        if (state.loading || state.pageLoading || !state.hasMore) return@intent
        reduce { state.copy(pageLoading = true, pageError = false) }
        loadPage(this)
    }

    fun onPostClick(post: Post) = navigator.openPost(post.id)

    private suspend fun loadPage(intent: SimpleSyntax<BlogScreenState, Nothing>) {
        // The posts already held decide where the next page starts. With 40 posts the request asks
        // for 20 more from offset 40 and is marked as a next page; at 0 it is the first page.
        val offset = intent.state.posts.size
        postsFeedNetworkSource.loadPostsBlogFeed(
            extra = null,
            offset = offset,
            first = PAGE_SIZE,
            isNextPage = offset > 0,
            localeCode = null,
            sort = null,
        ).onSuccess { page ->
            intent.reduce {
                state.copy(posts = state.posts + page.players.orEmpty(), hasMore = page.hasMore, loading = false, pageLoading = false)
            }
        }.onFailure {
            intent.reduce {
                // A failure with nothing loaded is an error for the whole screen. A failure on a
                // later page keeps the posts and flags only that page.
                if (offset == 0) state.copy(loading = false, error = true) else state.copy(pageLoading = false, pageError = true)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
