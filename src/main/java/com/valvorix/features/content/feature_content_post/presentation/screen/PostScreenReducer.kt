/*
 * Produces new CommentsState values for a post screen by rewriting the PostFooterModel entries
 * inside the pages list, and by setting or clearing pagesLoadError. Each method reads the old
 * state, builds a new list with map or a mutable copy, and returns a state copy. Footer vote,
 * loading and count changes happen locally. Loading new content goes through replacePosts, which
 * delegates to the inherited applyContentData.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.Vote
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.presentation.screen.CommentsState
import com.valvorix.features.content.feature_content_core.presentation.screen.CommentsStateReducer
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel

class PostScreenReducer(
    private val bestPostsMapper: BestPostsUIMapper
) : CommentsStateReducer() {

    /**
     * isLoading is not read here. With the default e of null, the result clears any previous
     * pagesLoadError instead of keeping it.
     */
    fun withError(state: CommentsState, isLoading: Boolean, e: Throwable? = null): CommentsState {
        val list = state.pages.toMutableList()
        // Walks the copied list backwards without changing it
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()) {
            iterator.previous()
        }
        return state.copy(pages = list, pagesLoadError = e)
    }


    /**
     * Unlike incrementFooterCount, this changes every footer in the list. There is no lower bound,
     * so a count of 0 becomes -1.
     */
    fun decrementFooterCounts(state: CommentsState): CommentsState {
        val updated = state.pages.map { item ->
            if (item is PostFooterModel) item.copy(count = item.count - 1) else item
        }
        return state.copy(pages = updated)
    }

    /**
     * Only the last footer is changed. Removing and re-adding at the same index keeps its
     * position, so a count of 4 becomes 5 in place. Without a footer, pages are copied unchanged.
     */
    fun incrementFooterCount(state: CommentsState): CommentsState {
        val lastList = state.pages.toMutableList()
        val footerIndex = lastList.indexOfLast { it is PostFooterModel }
        if (footerIndex != -1) {
            val last = lastList.removeAt(footerIndex) as PostFooterModel
            val incrementedCount = last.count + 1
            lastList.add(footerIndex, last.copy(count = incrementedCount))
        }
        return state.copy(pages = lastList)
    }

    /**
     * Every footer gets the new rating. For a rating of 10 and a vote count of 2, VOTE_UP gives 12
     * and VOTE_DOWN gives 8, and any other result keeps 10.
     */
    fun applyVote(state: CommentsState, vote: Vote): CommentsState {
        val mapped =
            state.pages.map { item ->
                if (item is PostFooterModel) {
                    val rating = when (vote.result) {
                        VoteResult.VOTE_UP -> item.voteRating.rating + vote.count
                        VoteResult.VOTE_DOWN -> item.voteRating.rating - vote.count
                        else -> item.voteRating.rating
                    }
                    val newVoteRating = item.voteRating.copy(
                        rating = rating
                    )
                    item.copy(voteRating = newVoteRating)
                } else {
                    item
                }
            }
        return state.copy(pages = mapped)
    }

    /**
     * Footers from the new data are given the current state's settings before best posts are
     * inserted. The combined data then goes to the base reducer.
     */
    fun replacePosts(state: CommentsState, data: ContentData, bestPostModels: List<Any>): CommentsState {
        val mergedSettings = state.settings
        val normalizedItems = data.items.map { item ->
            if (item is PostFooterModel) item.copy(settings = mergedSettings) else item
        }

        return super.applyContentData(state, data.copy(items = normalizedItems).insertBestPosts(bestPostModels))
    }

    /**
     * Both the false branch and a Failure go through withError. The false branch passes no error,
     * so it also ends with pagesLoadError null, while a Failure stores result.error.
     */
    fun applyResult(state: CommentsState, result: OperationResult<*>): CommentsState {
        return when (result) {
            is OperationResult.Success<*> -> {
                // A Success must carry a Boolean, because any other value type fails this cast.
                val isSuccess = result.value as Boolean
                if (isSuccess) {
                    val list = state.pages.toMutableList()
                    // Walks the copied list backwards without changing it
                    val iterator = list.listIterator(list.size)
                    while (iterator.hasPrevious()) {
                        iterator.previous()
                    }
                    state.copy(pages = list, pagesLoadError = null)
                } else {
                    withError(state, false)
                }
            }

            is OperationResult.Failure<*> -> withError(state, false, result.error)
        }
    }

    /**
     * An empty list returns the same instance. If no footer exists, the mapped best posts are not
     * added at all.
     */
    private fun ContentData.insertBestPosts(bestPostModels: List<Any>): ContentData {
        if (bestPostModels.isEmpty()) return this

        val items = items.toMutableList()
        val footerIndex = items.indexOfFirst { it is PostFooterModel }
        if (footerIndex != -1) {
            val bestItems = bestPostsMapper.mapPosts(bestPostModels)
            // The best posts go right after the first footer, so a footer at index 3 puts them
            // from index 4 on.
            val insertAt = footerIndex + 1
            items.addAll(insertAt, bestItems)
        }
        return copy(items = items)
    }

    /**
     * Only the last footer's loading flag changes. pagesLoadError is always replaced with e, so
     * calling it without e clears a stored error.
     */
    fun setFooterLoading(state: CommentsState, isLoading: Boolean, e: Throwable? = null): CommentsState {
        val list = state.pages.toMutableList()
        val footerIndex = list.indexOfLast { it is PostFooterModel }
        if (footerIndex != -1) {
            val last = list.removeAt(footerIndex) as PostFooterModel
            list.add(footerIndex, last.copy(isLoading = isLoading))
        }
        return state.copy(pages = list, pagesLoadError = e)
    }

    /**
     * Storing the new rating also ends the footer's loading state and clears any page error in one
     * step.
     */
    fun updateVoteRating(state: CommentsState, voteRatingModel: VoteRatingModel): CommentsState {
        val list = state.pages.toMutableList()
        val footerIndex = list.indexOfLast { it is PostFooterModel }
        if (footerIndex != -1) {
            val last = list.removeAt(footerIndex) as PostFooterModel
            list.add(footerIndex, last.copy(voteRating = voteRatingModel, isLoading = false))
        }
        return state.copy(pages = list, pagesLoadError = null)
    }
}
