/*
 * Static setters that fill MatchMainFragment's injected fields. Only the navigator and the tabs
 * controller arrive as resolved objects; the other two stay Lazy.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main;

import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.Lazy;

public abstract class MatchMainFragmentInjector {

    /**
     * The navigator is stored directly rather than wrapped in a Lazy.
     */
    public static void injectAppNavigator(MatchMainFragment matchMainFragment, AppNavigator appNavigator) {
        matchMainFragment.appNavigator = appNavigator;
    }

    public static void injectFactoryCreator(MatchMainFragment matchMainFragment, Lazy provider) {
        matchMainFragment.factoryCreator = provider;
    }

    /**
     * A MatchMainTabsController is stored in the field named matchMainUIController.
     */
    public static void injectMatchMainUIController(MatchMainFragment matchMainFragment, MatchMainTabsController matchMainTabsController) {
        matchMainFragment.matchMainUIController = matchMainTabsController;
    }

    public static void injectScreensCounter(MatchMainFragment matchMainFragment, Lazy provider) {
        matchMainFragment.screensCounter = provider;
    }
}
