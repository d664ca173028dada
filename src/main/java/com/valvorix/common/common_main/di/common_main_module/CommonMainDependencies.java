package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_bl.ads.domain.AdsBlockManager;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl2;
import com.valvorix.core.core_ads.presentation.control.AdsPresenter;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything common_main needs from outside its own graph. Implementations must supply every
 * getter, and the component resolves these by return type, so two getters with the same type would
 * clash.
 */
public interface CommonMainDependencies extends ComponentDependencies {
    AdsBlockManager getAdsBlockManager();

    AdsControl2 getAdsPresentationController();

    /**
     * The getter name and return type don't match here, and the same goes for the next one.
     * Callers get a SubscriptionsRepository, whatever the name says.
     */
    SubscriptionsRepository getSubscriptionsInteractor();

    AdsPresenter getAdsPresentationHandler();

    CommonUtilsDependencies getCommonUtilsDi();

    /**
     * The router type comes from the navigation library as it is, so its name can't be shortened
     * or changed here.
     */
    com.github.terrakok.cicerone.j getRouter();

    AdsControl getAdsPresentationRegistry();

    AdsInteractor getAdsInteractor();

    CoreAdsDi getAdsDi();

    FacebookInteractor getFacebookInteractor();

    HeaderInterceptorProvider getNetworkInterceptor();

    LanguageManager getLanguageProvider();

    ResultHandler getResultHandler();

    Context getContext();

    AppNavigator getNavigationApi();

    ResourceManager getResourceManager();

    EventMediator getEventMediator();

    LanguageRepository getLanguageSettings();

    /**
     * Returns SubscriptionsInteractor despite the name. Renaming either getter changes the
     * generated graph, so both must be renamed together.
     */
    SubscriptionsInteractor getSubscriptionsRepository();

    AppTypeHolder getAppTypeHolder();

    RemoteSettingsGraph getRemoteSettingsDi();

    AnalyticsComponent getAnalyticsDi();

    AdsRepository getAdsRepository();

    AuthorizedStatusInteractor getAuthNotification();

    DarkModeDetector getDarkModeDetector();

    NetworkSourcesAccess getCoreNetworkDi();

    AuthInteractor getAuthInteractor();

    CoreSettingsGraph getSettingsDi();

    DispatcherProvider getCoroutines();
}
