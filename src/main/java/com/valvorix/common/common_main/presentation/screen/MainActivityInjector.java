/*
 * Writes twelve dependencies into twelve distinct MainActivity fields, using one static method per
 * field. Because no two methods share a target field, the calls can run in any order, and
 * repeating a call replaces the previous value. Four methods take a dagger.Lazy and store the
 * wrapper itself, so the wrapped object is built only when the activity first calls get on it.
 */
package com.valvorix.common.common_main.presentation.screen;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.language.LanguageManager;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl2;
import com.valvorix.core.core_ads.presentation.control.AdsPresenter;

/**
 * Each method assigns one MainActivity field with no null check, so the target fields must stay
 * non-private and reachable from this package. Several method names differ from the field they
 * set, so go by the field. For example, injectAdsControl2 fills casInitialController and
 * injectAdsPresenter fills requestGdprViewController.
 */
public abstract class MainActivityInjector {
    /**
     * Stores the Lazy wrapper in interstitialHelper; nothing is created until get is called.
     */
    public static void injectCoreAdsDi(MainActivity mainActivity, dagger.Lazy provider) {
        mainActivity.interstitialHelper = provider;
    }

    public static void injectLanguageManager(MainActivity mainActivity, LanguageManager languageManager) {
        mainActivity.languageSwitcher = languageManager;
    }

    public static void injectDarkModeDetector(MainActivity mainActivity, DarkModeDetector darkModeDetector) {
        mainActivity.forcedIncompatibleDarkModeDetector = darkModeDetector;
    }

    public static void injectViewModelFactory(MainActivity mainActivity, dagger.Lazy provider) {
        mainActivity.factory = provider;
    }

    public static void injectAdsControl2(MainActivity mainActivity, AdsPresenter adsPresenter) {
        mainActivity.casInitialController = adsPresenter;
    }

    /**
     * Despite the router in its name, this stores the Lazy in userFeedbackUIController.
     */
    public static void injectCommonRouter(MainActivity mainActivity, dagger.Lazy provider) {
        mainActivity.userFeedbackUIController = provider;
    }

    public static void injectAdsPresenter(MainActivity mainActivity, AdsControl2 adsControl2) {
        mainActivity.requestGdprViewController = adsControl2;
    }

    /**
     * Writes navigatorHolder, the NavigatorHolder type, not a router.
     */
    public static void injectRouter(MainActivity mainActivity, NavigatorHolder navigatorHolder) {
        mainActivity.navigatorHolder = navigatorHolder;
    }

    /**
     * Fills appUpdateViewController; the appTypeHolder field is set by injectAppTypeHolder below.
     */
    public static void injectAppTypeHolderFromModule(MainActivity mainActivity, AppUpdateViewController appUpdateViewController) {
        mainActivity.appUpdateViewController = appUpdateViewController;
    }

    public static void injectAppTypeHolder(MainActivity mainActivity, AppTypeHolder appTypeHolder) {
        mainActivity.appTypeHolder = appTypeHolder;
    }

    public static void injectAppLinks(MainActivity mainActivity, dagger.Lazy provider) {
        mainActivity.appLinksHandler = provider;
    }

    public static void injectAdsControl(MainActivity mainActivity, AdsControl adsControl) {
        mainActivity.adsCatfishViewController = adsControl;
    }
}
