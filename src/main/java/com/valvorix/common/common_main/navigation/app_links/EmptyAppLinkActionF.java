/*
 * An AppLinkUiModel with no state, so callers can distinguish it only by its type.
 */
package com.valvorix.common.common_main.navigation.app_links;

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel;

public final class EmptyAppLinkActionF implements AppLinkUiModel {
}
