/*
 * Makes a suspending call into the view model's loadCatfishAd, so it must run inside a coroutine.
 */
package com.valvorix.common.common_main.presentation.screen

internal class MainActivityLoadCatfishAdBlock(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.loadCatfishAd()
    }
}
