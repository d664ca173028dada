/*
 * Loads the data a tag header shows for a tag id.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags

interface GetTagHeaderInteractor {
    /**
     * parameter is the tag id.
     */
    suspend fun execute(parameter: String): OperationResult<MatchTags>
}
