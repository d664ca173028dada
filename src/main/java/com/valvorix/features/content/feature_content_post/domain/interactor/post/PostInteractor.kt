/*
 * Gives a post page its data as a Flow of ContentData, for one post id and an optional language.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import kotlinx.coroutines.flow.Flow

interface PostInteractor {

    fun reloadData(postId: String, langCode: String?): Flow<ContentData>
}
