/*
 * Loads one post with its matches by id, for an optional language, suspending until the result is
 * ready.
 */
package com.valvorix.features.content.feature_content_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PostWithMatches

interface PostRepository {

    suspend fun getPost(postId: String, langCode: String?): OperationResult<PostWithMatches>
}
