/*
 * Passes the integer it receives, unchanged, to the view model's onTryingAppUpdate and does
 * nothing else.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

internal class MainActivityAppUpdateTry(
    private val viewModel: MainActivityViewModel
) {
    fun onTryingAppUpdate2(i: Int) {
        viewModel.onTryingAppUpdate(i)
    }
}
