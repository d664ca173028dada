package com.valvorix.common.common_ui.presentation.ui_model.app_links

/**
 * An app link resolved for a main screen that is already showing: the selected tab or item it
 * should switch to.
 */
interface AppLinkUiModel
