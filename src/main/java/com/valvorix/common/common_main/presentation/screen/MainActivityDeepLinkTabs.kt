/*
 * Passes an app-link tab straight to the activity's openMainTabsListenerWhenAppLive, adding no
 * logic and keeping no state of its own.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel

internal class MainActivityDeepLinkTabs(
    private val activity: MainActivity
) {
    fun openMainTabsListenerWhenAppLive3(tab: AppLinkUiModel) {
        activity.openMainTabsListenerWhenAppLive(tab)
    }
}
