package com.valvorix.common.common_main.presentation.model

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/**
 * One context menu entry picked on a bottom tab.
 */
data class BottomNavItemModel(
    val tab: BottomTabs,
    val menuType: BottomNavContextMenuType
)
