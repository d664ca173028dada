/*
 * Declares one suspending call that loads a user's comments one page at a time, sized by pageSize.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.user.UserCommentsDataModel

interface CommentsNetworkSource {

    /** The comments are UserCommentsQuery.Item rows, as the server sends them. */
    suspend fun getUserComments(userId: String, page: Int, pageSize: Int): UserCommentsDataModel
}
