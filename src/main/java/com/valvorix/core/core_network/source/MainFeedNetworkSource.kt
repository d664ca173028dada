package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.feed.FeedData

interface MainFeedNetworkSource {

    suspend fun loadClubMainFeed(
        localeCode: String,
        pageSize: Int,
        pageNumber: Int,
        cursor: String?,
        tag: String
    ): FeedData
}
