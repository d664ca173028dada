/*
 * The boundary between the tags main interactor and its data source.
 */
package com.valvorix.features.tags.feature_tags_main.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags

/**
 * The tag a tags main page shows, loaded fresh or from the cache of the last sync.
 */
interface TagsMainRepository {

    suspend fun loadTags(tagId: String, lastSync: String): OperationResult<MatchTags>

    /**
     * Served from memory only; TagsMainRepositoryImpl returns Failure unless loadTags succeeded
     * for the same pair.
     */
    suspend fun loadCachedTags(tagId: String, lastSync: String): OperationResult<MatchTags>
}
