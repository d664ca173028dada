/*
 * Holds the news tab's data; renderItems is derived from the other fields, and paging starts at
 * page 1 with 20 items per page.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.news.NewsFeed

internal data class ClubFeedNewsScreenState(
    val renderItems: List<Any> = listOf(),
    val news: List<NewsFeed> = listOf(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val pageLoading: Boolean = false,
    val pageError: Boolean = false,
    val hasMore: Boolean = false,
    val pageNumber: Int = 1,
    val pageSize: Int = 20,
)
