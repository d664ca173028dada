/*
 * Turns loading, data, ad and error events into header screen states. showLoading, showData and
 * showError each build a fresh state, so fields from any earlier state are dropped. withAds and
 * updateReloadTime copy the state they receive and change one field.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper

internal class ClubFeedHeaderState(
    private val matchShortTeaserUIMapper: MatchShortTeaserMapper
) {
    /**
     * Only this builder and updateReloadTime set reloadTimeMs; showData and showError leave it at
     * 0.
     */
    fun showLoading() = ClubFeedHeaderScreenState(loading = true, reloadTimeMs = System.currentTimeMillis())

    fun showData(data: List<ShortTeaserMatchModel>): ClubFeedHeaderScreenState {
        val renderItems = matchShortTeaserUIMapper.createTeaserList(data)
        // A null mapping result gives an empty default state that also discards data, so a later
        // withAds call maps a null list.
        return if (renderItems == null) ClubFeedHeaderScreenState()
        else ClubFeedHeaderScreenState(data = data, renderItems = renderItems)
    }

    fun withAds(state: ClubFeedHeaderScreenState, ads: TeaserAd?): ClubFeedHeaderScreenState {
        // Rebuilds renderItems from the stored raw data plus the ad, while keeping loading, error
        // and reloadTimeMs as they were.
        return state.copy(renderItems = matchShortTeaserUIMapper.createTeaserList(state.data, ads))
    }

    fun showError(error: Throwable) = ClubFeedHeaderScreenState(error = error)

    fun updateReloadTime(state: ClubFeedHeaderScreenState) = state.copy(reloadTimeMs = System.currentTimeMillis())
}
