/*
 * Assigns the navigator and the app type holder to the rules fragment's fields;
 * injectAndroidInjector is the method that stores the AppNavigator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.core_navigation_api.AppNavigator;

public abstract class RulesFragmentInjector {
    public static void injectAndroidInjector(RulesFragment rulesFragment, AppNavigator appNavigator) {
        rulesFragment.appNavigator = appNavigator;
    }

    public static void injectAppTypeHolder(RulesFragment rulesFragment, AppTypeHolder appTypeHolder) {
        rulesFragment.appTypeHolder = appTypeHolder;
    }
}
