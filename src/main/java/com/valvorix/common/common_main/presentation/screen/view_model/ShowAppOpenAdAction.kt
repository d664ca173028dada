/*
 * Hands the given app open ad to the activity as a side effect, then asks loadAppOpenAdInteractor
 * to load another ad.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect.ShowAppOpenAdIntent
import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.core.core_ads.models.AdModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<*, MainActivitySideEffect>.showAppOpenAdAndLoadMoreAction(
    ad: AdModel,
    model: MainActivityViewModel
) {
    postSideEffect(ShowAppOpenAdIntent(ad))
    // This runs after the post, so the current ad is handed out before the next load starts.
    model.loadAppOpenAdInteractor.loadAd()
}
