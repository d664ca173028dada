/*
 * Suspends on the activity's render for the given screen state and adds nothing of its own.
 */
package com.valvorix.common.common_main.presentation.screen

internal class MainActivityOnCreateRender(
    private val activity: MainActivity
) {
    suspend fun render3(state: MainScreenState) {
        activity.render(state)
    }
}
