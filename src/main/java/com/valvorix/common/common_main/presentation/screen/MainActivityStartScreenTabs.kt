package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel

internal class MainActivityStartScreenTabs(
    private val activity: MainActivity
) {
    /**
     * The new-intent and deep-link tab wrappers do the same forwarding.
     */
    fun openMainTabsListenerWhenAppLive4(tab: AppLinkUiModel) {
        activity.openMainTabsListenerWhenAppLive(tab)
    }
}
