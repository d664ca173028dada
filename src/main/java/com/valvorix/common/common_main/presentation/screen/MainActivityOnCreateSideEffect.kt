/*
 * Suspends on the activity's sideEffect for the given effect, with no filtering or reordering.
 */
package com.valvorix.common.common_main.presentation.screen

internal class MainActivityOnCreateSideEffect(
    private val activity: MainActivity
) {
    suspend fun sideEffect4(effect: CommonSideEffect) {
        activity.sideEffect(effect)
    }
}
