/*
 * Each invoke reads the activity's view model at that moment and calls restartDialogNegative on
 * it.
 */
package com.valvorix.common.common_main.presentation.screen

internal class MainActivityChangeLocaleNegative(
    private val activity: MainActivity
) {
    operator fun invoke() {
        activity.viewModel.restartDialogNegative()
    }
}
