/*
 * Sends the given feedback text unchanged to the view model's sendUserFeedbackEvent, and empty or
 * blank text is not filtered here.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

internal class MainActivityFeedbackEvent(
    private val viewModel: MainActivityViewModel
) {
    fun sendUserFeedbackEvent2(text: String) {
        viewModel.sendUserFeedbackEvent(text)
    }
}
