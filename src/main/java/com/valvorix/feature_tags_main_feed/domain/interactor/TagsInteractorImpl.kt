/*
 * Forwards a user's subscription to a tag, given its id and type, to the main feed repository and
 * returns the repository's result unchanged, with no mapping or error handling of its own.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature_tags_main_feed.domain.repository.TagsMainFeedRepository

class TagsInteractorImpl(
    private val mainFeedRepository: TagsMainFeedRepository
) : GetTeammatesInteractor {

    override suspend fun loadTags(userId: String, tagId: String, tagType: String): OperationResult<Unit> {
        return mainFeedRepository.setTagSubscription(
            userId = userId,
            tagId = tagId,
            tagType = tagType
        )
    }

}
