/*
 * Loads a tag over the network and remembers each result so it can be served again without a
 * request. loadTags fetches inside the result handler and stores the tag under the (tagId,
 * lastSync) pair; loadCachedTags only reads that map.
 */
package com.valvorix.features.tags.feature_tags_main.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each tag it loaded, by id and language, for loadCachedTags.
 */
internal class TagsMainRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val tagInformationNetworkSource: TagInformationNetworkSource,
) : TagsMainRepository {

    /**
     * A concurrent map, so that loads running at the same time can write without locking. A later
     * load with the same pair replaces the earlier tag.
     */
    private val loaded = ConcurrentHashMap<Pair<String, String>, MatchTags>()

    override suspend fun loadTags(tagId: String, lastSync: String): OperationResult<MatchTags> =
        resultHandler.handle {
            tagInformationNetworkSource.getTag(tagId, lastSync).also { loaded[tagId to lastSync] = it }
        }

    /**
     * Never touches the network: a pair that was never stored yields Failure with
     * NoSuchElementException.
     */
    override suspend fun loadCachedTags(tagId: String, lastSync: String): OperationResult<MatchTags> =
        loaded[tagId to lastSync]?.let { OperationResult.Success(it) }
            ?: OperationResult.Failure(NoSuchElementException("No loaded tag $tagId"))
}
