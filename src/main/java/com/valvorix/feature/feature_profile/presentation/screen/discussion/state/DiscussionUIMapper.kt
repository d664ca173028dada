/*
 * Builds the thread's row lists from the root snapshot and pages of answers, with the root first.
 * mapComments leaves out the root when the snapshot's data is not a comment. appendComments and
 * sortComments keep only comment rows from the current list, so progress and error rows drop out.
 * sortComments also keeps only rows without a parent, so the answers shown before are replaced by
 * the new page.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class DiscussionUIMapper(
    private val resourceManager: ResourceManager,
) {

    /** The thread's rows: its root comment (the snapshot's data), then the answers. */
    fun mapComments(comments: List<CommentResponseModel>, snapshot: CommentsSnapshot): List<ContentItem> =
        listOfNotNull(snapshot.data as? CommentItem) + comments

    /**
     * The rows shown, without the paging row, and after them the answers of a later page that are
     * not shown yet (a page holds the answers before it too).
     */
    fun appendComments(items: List<ContentItem>, comments: List<CommentResponseModel>): List<ContentItem> {
        // These are the ids already shown. For example, rows root, a, b and a page a, b, c give
        // root, a, b, c.
        val shown = items.filterIsInstance<CommentItem>().map { it.id }.toSet()
        return items.filterIsInstance<CommentItem>() + comments.filter { it.id !in shown }
    }

    /** The root comment, then the answers of a page asked for in [sort]'s order, as they came. */
    fun sortComments(items: List<ContentItem>, comments: List<CommentResponseModel>, sort: SortType): List<ContentItem> =
        items.filterIsInstance<CommentItem>().filter { it.parentId == null } + comments
}
