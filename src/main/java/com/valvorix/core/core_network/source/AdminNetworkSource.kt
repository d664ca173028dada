/*
 * Declares suspending moderation calls: adding a reaction to content, banning a user permanently
 * or for a while, and deleting a user's post, each by id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.ContentReactionsData
import com.valvorix.common.common_models.domain.vote.VoteResult

interface AdminNetworkSource {

    /**
     * Returns the content's reaction data after the reaction is added.
     */
    suspend fun addReactionsToContent(id: String, reactionType: VoteResult, contentType: ContentType): ContentReactionsData

    suspend fun permanentlyBanUser(id: String)

    /**
     * Unlike permanentlyBanUser, this call takes a ban length in seconds.
     */
    suspend fun temporaryBanUser(id: String, durationSeconds: Long)

    suspend fun deleteUserPost(id: String)
}
