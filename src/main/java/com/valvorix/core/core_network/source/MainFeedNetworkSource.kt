/*
 * Declares suspending main feed loads, paged by pageSize and pageNumber with an optional cursor,
 * and a club feed for one tag.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamOverview
import com.valvorix.core.core_network.models.feed.FeedData

interface MainFeedNetworkSource {

    /**
     * tagIds and localeCode may be null; the result comes back wrapped in an OperationResult.
     */
    suspend fun loadMainFeedData(
        tagIds: List<String>?,
        localeCode: String?,
        pageSize: Int,
        pageNumber: Int,
        showNews: Boolean,
        cursor: String?
    ): OperationResult<TeamOverview>

    /**
     * Unlike the other two loads, this one returns FeedData directly and needs a non-null locale.
     */
    suspend fun loadClubMainFeed(
        localeCode: String,
        pageSize: Int,
        pageNumber: Int,
        cursor: String?,
        tag: String
    ): FeedData

    /**
     * Takes the same parameters and returns the same type as loadMainFeedData.
     */
    suspend fun loadMainFeedDataWithSports(
        tagIds: List<String>?,
        localeCode: String?,
        pageSize: Int,
        pageNumber: Int,
        showNews: Boolean,
        cursor: String?
    ): OperationResult<TeamOverview>
}
