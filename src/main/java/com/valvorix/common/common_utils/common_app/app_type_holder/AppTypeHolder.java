package com.valvorix.common.common_utils.common_app.app_type_holder;

import com.valvorix.common.common_models.domain.app.AppType;
import com.valvorix.common.common_models.domain.app.AppTypeGroup;

/**
 * Gives access to the app id and the resolved app type and group.
 */
public interface AppTypeHolder {
    String getAppId();

    AppType getAppType();

    AppTypeGroup getAppTypeGroup();

    /**
     * Tells whether an app type was resolved at all.
     */
    boolean hasAppType();
}
