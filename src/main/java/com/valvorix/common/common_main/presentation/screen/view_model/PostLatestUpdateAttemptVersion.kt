/*
 * Sends the version to the screen once as a LatestUpdateAttemptVersion side effect, not as a state
 * change, passing the number through as it was given.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainState
import com.valvorix.common.common_main.presentation.screen.MainSideEffect
import com.valvorix.common.common_main.presentation.screen.MainSideEffect.LatestUpdateAttemptVersion
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainState, MainSideEffect>.postLatestUpdateAttemptVersion(
    version: Int,
) {
    postSideEffect(LatestUpdateAttemptVersion(version))
}
