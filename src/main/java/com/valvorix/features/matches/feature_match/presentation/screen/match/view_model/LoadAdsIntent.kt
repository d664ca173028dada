/*
 * Suspending callback that fetches a bet-and-watch ad from the view model's interactor and returns
 * it, possibly null.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.ads.AdDomainModel

internal class LoadAdsIntent(
    private val model: MatchViewModel
) : suspend (String) -> AdDomainModel? {
    override suspend fun invoke(season: String): AdDomainModel? = model.betAndWatchAdInteractorOf.getBetAndWatchAd()
}
