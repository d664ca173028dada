/*
 * Reacts to a flow of Unit signals by posting a ShakeSideEffect to the main screen through the
 * Orbit syntax it was built with, once for each emission.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainState
import com.valvorix.common.common_main.presentation.screen.MainSideEffect
import com.valvorix.common.common_main.presentation.screen.MainSideEffect.ShakeSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShakeEventCollector(
    private val syntax: SimpleSyntax<MainState, MainSideEffect>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleEvent(value)
    }

    /**
     * The Unit value carries no data, so every emission posts the same ShakeSideEffect.
     */
    private suspend fun handleEvent(event: Unit) {
        syntax.postSideEffect(ShakeSideEffect)
    }
}
