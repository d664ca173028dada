/*
 * Merges a fetched page of tag posts into the screen state. An ad is first inserted into the
 * page's posts at the state's stored ad position. The reducer then applies the result with the
 * page's hasMore flag.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.core.core_network.models.posts.TagPostsPage
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubFeedPostsViewModel.loadNewPosts(
    page: TagPostsPage,
    intent: SimpleSyntax<ClubFeedPostsScreenState, Nothing>,
) {
    val currentState = intent.state
    // The first element of the triple is the item list with the ad in it. The second is passed on
    // as the count of newly loaded posts.
    val triple = adsRepository.insertAdAt(
        adPosition = currentState.adPosition,
        items = page.posts,
        adRequest = AdRequest(pageType = AdPageType.POST),
    )
    intent.reduce {
        reducer.applyNewPosts(
            state = state,
            hasMore = page.hasMore,
            newPosts = triple.first,
            newLoadedPostsCount = triple.second,
        )
    }
}
