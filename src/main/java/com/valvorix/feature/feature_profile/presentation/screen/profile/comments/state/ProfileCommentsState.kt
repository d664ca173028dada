/*
 * The view model calls loading before a reload, then withPage or withError with the page it asked
 * for. Page 0 replaces the comments and later pages append to them. items is rebuilt from comments
 * every time, so an old loading or error row is never carried over or repeated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.user.UserCommentsDataModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationErrorItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationLoadingItem

/**
 * The comments screen's reducer: a page appends to the comments, and the list ends with a loading
 * row while more pages are there.
 */
class ProfileCommentsState(
    private val profileCommentsUIMapper: ProfileCommentsUIMapper,
) {

    fun loading(state: CommentsState): CommentsState = state.copy(isLoading = true, error = null)

    fun withPage(state: CommentsState, page: Int, data: UserCommentsDataModel): CommentsState {
        // Example: with 20 comments loaded, page 1 mapping to 20 more gives 40, while a page 0
        // result drops the old 20.
        val comments = if (page == 0) profileCommentsUIMapper.map(data) else state.comments + profileCommentsUIMapper.map(data)
        return state.copy(
            isLoading = false,
            error = null,
            comments = comments,
            items = if (data.hasMore) comments + PaginationLoadingItem else comments,
            page = page,
            hasMore = data.hasMore,
        )
    }

    /**
     * A failed first page shows the error screen; a failed next page the error row.
     */
    fun withError(state: CommentsState, page: Int, error: Throwable): CommentsState =
        if (page == 0) {
            state.copy(isLoading = false, error = error)
        } else {
            // Built from comments, so the loading row is dropped before the error row is added;
            // the comments and the page number stay as they were.
            state.copy(isLoading = false, items = state.comments + PaginationErrorItem)
        }
}
