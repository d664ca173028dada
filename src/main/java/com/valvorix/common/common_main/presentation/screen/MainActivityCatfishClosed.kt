/*
 * Relays a closed-ad notice to the view model's onCatfishAdClosed and holds no state of its own.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

internal class MainActivityCatfishClosed(
    private val viewModel: MainActivityViewModel
) {
    fun onCatfishAdClosed2() {
        viewModel.onCatfishAdClosed()
    }
}
