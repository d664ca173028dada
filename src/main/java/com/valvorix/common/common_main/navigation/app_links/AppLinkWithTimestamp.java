/*
 * Carries an enabled flag and a timestamp as an AppLinkUiModel, both set once in the constructor.
 */
package com.valvorix.common.common_main.navigation.app_links;

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel;

public final class AppLinkWithTimestamp implements AppLinkUiModel {
    private final boolean enabled;
    /**
     * Boxed, so it may be null, and unboxing a null value into a long throws.
     */
    private final Long timestamp;

    public AppLinkWithTimestamp(boolean enabled, Long timestamp) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
