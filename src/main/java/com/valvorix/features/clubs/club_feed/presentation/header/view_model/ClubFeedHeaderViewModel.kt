/*
 * Loads the club's match teaser once, when the container is created. It shows loading, fetches the
 * team's teaser matches for tagId and shows them, and only then requests the teaser ad and merges
 * it in. ClubFeedHeaderState builds every state; this class only orders the calls.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderScreenState
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The club's match teaser above the feed: the team's last, current and next matches, with the
 * teaser ad among them when one loads.
 */
internal class ClubFeedHeaderViewModel(
    private val tagId: String,
    private val stateReducer: ClubFeedHeaderState,
    appNavigator: AppNavigator,
    private val getTeamShortTeaserMatchesInteractor: GetTeamShortTeaserMatchesInteractor,
    analyticsTracker: ClubFeedAnalyticsInteractor,
    eventMediator: EventMediator,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
) : ViewModel(), ContainerHost<ClubFeedHeaderScreenState, Nothing> {

    override val container: Container<ClubFeedHeaderScreenState, Nothing> = container(
        initialState = ClubFeedHeaderScreenState(),
        onCreate = {
            loadData()
        }
    )

    private fun loadData() = intent {
        // Loading is reduced before the request, so the screen leaves its initial state before any
        // result arrives.
        reduce { stateReducer.showLoading() }
        getTeamShortTeaserMatchesInteractor.execute(tagId)
            .onSuccess { matches ->
                reduce { stateReducer.showData(matches) }
                // Requested only after the matches succeed; an ad failure has no handler here, so
                // the matches stay shown without an ad.
                getTeaserAdInteractor.execute().onSuccess { ad ->
                    reduce { stateReducer.withAds(state, ad) }
                }
            }.onFailure { error ->
                reduce { stateReducer.showError(error) }
            }
    }
}
