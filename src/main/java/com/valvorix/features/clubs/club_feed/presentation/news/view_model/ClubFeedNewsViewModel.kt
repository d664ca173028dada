/*
 * Loads the club feed's news tab in pages through NewsInteractor and turns each result into state
 * via ClubFeedNewsState; it posts no side effects. reload starts over from the loading state and
 * loadMore asks for the next page. Both end in loadPage, which reads the page number and size from
 * the state just reduced.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The news tab of the club feed, page by page.
 */
internal class ClubFeedNewsViewModel(
    private val reducer: ClubFeedNewsState,
    private val router: AppNavigator,
    private val newsInteractor: NewsInteractor,
) : ViewModel(), ContainerHost<ClubFeedNewsScreenState, Nothing> {

    override val container: Container<ClubFeedNewsScreenState, Nothing> = container(
        initialState = ClubFeedNewsScreenState(),
        onCreate = { reload() }
    )

    fun reload() = intent {
        reduce { reducer.showLoading() }
        loadPage(this)
    }

    fun loadMore() = intent {
        // The pageLoading flag is set before the request, so further scroll triggers return here
        // until that page ends.
        if (state.pageLoading || !state.hasMore) return@intent
        reduce { reducer.showPageLoading(state) }
        loadPage(this)
    }

    private suspend fun loadPage(intent: SimpleSyntax<ClubFeedNewsScreenState, Nothing>) {
        // Page number comes before page size in this call. Success appends the news through
        // showPage; failure goes to showError.
        newsInteractor.loadNews(intent.state.pageNumber, intent.state.pageSize)
            .onSuccess { news -> intent.reduce { reducer.showPage(state, news) } }
            .onFailure { intent.reduce { reducer.showError(state) } }
    }

    /**
     * A news item with a link opens the link; others open inside the app.
     */
    fun onNewsClick(newsId: String) = intent {
        // An unknown id gives an empty link and so opens the news screen by id.
        val link = state.news.find { it.id == newsId }?.link.orEmpty()
        if (link.isNotEmpty()) router.openLink(link) else router.openNews(newsId)
    }

    fun onNewsCommentsClick(newsId: String) = router.openNewsComments(newsId)
}
