/*
 * Starts a feed load by optionally wiping the screen state, marking it loading and resetting
 * paging. It then fetches the header banner ad, which it applies only on success.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubFeedPostsViewModel.loadData(
    reload: Boolean,
    intent: SimpleSyntax<ClubFeedPostsScreenState, Nothing>,
) {
    // On reload, all earlier state is dropped first, so the loading reducer starts from defaults.
    if (reload) intent.reduce { ClubFeedPostsScreenState() }
    intent.reduce { reducer.applyLoadingState(state) }
    resetPaging()
    // If the ad call fails, the state simply has no header ad and no error state is set.
    getHeaderBannerAdInteractor.execute().onSuccess { adsHeader ->
        intent.reduce {
            reducer.applyAdsHeader(
                state = state,
                adsHeader = adsHeader,
            )
        }
    }
}
