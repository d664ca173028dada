/*
 * Puts the given catfish ad into the main screen state, leaving every other field of the current
 * state unchanged.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainState
import com.valvorix.common.common_main.presentation.screen.MainSideEffect
import com.valvorix.common.common_models.domain.ads.CatfishAdModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainState, MainSideEffect>.loadCatfishAd(
    ad: CatfishAdModel,
) {
    // Orbit's reduce builds the new state from the current one.
    reduce {
        state.copy(
            catfishAd = ad,
        )
    }
}
