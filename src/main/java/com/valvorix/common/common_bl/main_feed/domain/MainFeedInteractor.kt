/*
 * Contract for loading one page of a club's main feed. The cursor may be null, and the page comes
 * back wrapped as FeedData.
 */
package com.valvorix.common.common_bl.main_feed.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

interface MainFeedInteractor {

    suspend fun loadClubMainFeed(tag: String, pageSize: Int, pageNumber: Int, cursor: String?): OperationResult<FeedData>
}
