/*
 * Turns a stream of booleans into activity side effects through the wrapped Orbit syntax: each
 * true posts ScreensCounterIntent and each false is dropped, so only positive results reach the
 * activity.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect.ScreensCounterIntent
import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ScreensCounterCollector(
    private val simpleSyntax: SimpleSyntax<*, MainActivitySideEffect>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onCounterChanged(shouldShowInterstitialAd = value)
    }

    private suspend fun onCounterChanged(shouldShowInterstitialAd: Boolean) {
        // Repeats are not filtered, so two true values in a row post two intents.
        if (shouldShowInterstitialAd) simpleSyntax.postSideEffect(ScreensCounterIntent)
    }

}
