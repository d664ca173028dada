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

    /** A club app of a foreign club (a club outside the two home-league ones). */
    boolean isIntClubApp();

    /** A flagship app, which follows the national team. */
    boolean isNationalTeamApp();

    /** A club app of one of the two home-league clubs. */
    boolean isTeamApp();
}
