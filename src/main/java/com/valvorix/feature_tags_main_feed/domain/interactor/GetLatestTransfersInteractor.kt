/*
 * Loads latest transfers for a tag and its category as an OperationResult of untyped items.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory

interface GetLatestTransfersInteractor {

    suspend operator fun invoke(tagId: String, tagCategory: TagCategory): OperationResult<List<Any>>
}
