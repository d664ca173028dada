/*
 * Passes a tab that comes from a new intent to the activity's openMainTabsListenerWhenAppLive,
 * with no checks and no state.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel

internal class MainActivityNewIntentTabs(
    private val activity: MainActivity
) {
    fun openMainTabsListenerWhenAppLive2(tab: AppLinkUiModel) {
        activity.openMainTabsListenerWhenAppLive(tab)
    }
}
