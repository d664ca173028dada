/*
 * Removes the catfish ad and clears the loading flag, undoing what loadCatfishAd set.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainState
import com.valvorix.common.common_main.presentation.screen.MainSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainState, MainSideEffect>.onCatfishAdClosed() {
    // Both fields change in one reduce, so the state never shows only one of them changed.
    reduce {
        state.copy(
            isLoading = false,
            catfishAd = null,
        )
    }
}
