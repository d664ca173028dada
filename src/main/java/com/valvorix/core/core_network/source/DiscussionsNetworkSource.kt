/*
 * Declares suspending discussion calls: a count of unread discussions, and one thread returned as
 * its root snapshot paired with a page of answers.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot

interface DiscussionsNetworkSource {
    /**
     * Takes no user id, so whose count it is comes from the implementation.
     */
    suspend fun getUnreadDiscussionsCount(): Int

    /**
     * The thread of the root comment [commentId]: the root as the snapshot's data, and its first
     * [count] answers; [userId] marks the signed-in user's own comments.
     */
    suspend fun getDiscussion(commentId: String, count: Int, userId: String): Pair<CommentsSnapshot, CommentsPageData>
}
