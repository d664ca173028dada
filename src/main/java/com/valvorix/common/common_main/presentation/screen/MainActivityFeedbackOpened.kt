/*
 * Tells the view model, through onFeedbackComponentOpened, that the feedback component was opened,
 * and nothing is checked or stored.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

internal class MainActivityFeedbackOpened(
    private val viewModel: MainActivityViewModel
) {
    fun onFeedbackComponentOpened2() {
        viewModel.onFeedbackComponentOpened()
    }
}
