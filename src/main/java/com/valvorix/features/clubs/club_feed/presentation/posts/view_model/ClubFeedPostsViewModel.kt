package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The club's posts, page by page, with ads among them and the header banner above.
 */
internal class ClubFeedPostsViewModel(
    private val tagId: String,
    val reducer: ClubFeedPostsState,
    private val getPostsInteractor: GetPostsInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    val adsRepository: AdsRepository,
) : ViewModel(), ContainerHost<ClubFeedPostsScreenState, Nothing> {

    private var pageNumber = 1

    override val container: Container<ClubFeedPostsScreenState, Nothing> = container(
        initialState = ClubFeedPostsScreenState(),
        onCreate = {
            loadUser()
            reloadData()
        }
    )

    fun resetPaging() {
        pageNumber = 1
    }

    fun reloadData() = intent {
        loadData(reload = true, intent = this)
        loadPage(this)
    }

    fun loadMore() = intent {
        if (state.postsLoading || !state.hasMore) return@intent
        reduce { LoadMoreDataUpdate(this@ClubFeedPostsViewModel).applyLoadingMore(this) }
        loadPage(this)
    }

    private fun loadUser() = intent {
        getCurrentUserInfoInteractor.getUserInfo().onSuccess { user -> loadCurrentUserInfo(user, this) }
    }

    private suspend fun loadPage(intent: SimpleSyntax<ClubFeedPostsScreenState, Nothing>) {
        getPostsInteractor.getPosts(tagId, pageNumber, intent.state.pageSize)
            .onSuccess { page ->
                pageNumber++
                loadNewPosts(page, intent)
            }.onFailure { error ->
                loadNewPostsError(error, intent)
            }
    }
}
