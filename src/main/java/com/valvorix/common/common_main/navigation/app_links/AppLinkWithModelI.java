/*
 * Wraps one Cursor as an AppLinkUiModel; the reference is fixed at construction, and getModel
 * returns that same reference, null included.
 */
package com.valvorix.common.common_main.navigation.app_links;

import com.valvorix.common.common_models.domain.Cursor;
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel;

public final class AppLinkWithModelI implements AppLinkUiModel {
    private final Cursor model;

    public AppLinkWithModelI(Cursor model) {
        this.model = model;
    }

    public final Cursor getModel() {
        return model;
    }
}
