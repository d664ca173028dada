/*
 * Saves the dark-mode choice, then resets the app theme only when system dark mode is not used.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

internal suspend fun MainActivityViewModel.changeAppColorTheme(darkMode: Boolean) {
    mainActivityInteractor.setDarkMode(darkMode)
    if (!mainActivityInteractor.isSystemDarkModeUsed()) {
        mainActivityInteractor.resetAppColorTheme()
    }
}
