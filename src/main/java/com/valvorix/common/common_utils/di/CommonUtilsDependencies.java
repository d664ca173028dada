/*
 * Interface listing getters for the shared utility objects, with no default methods, so an
 * implementer must supply every one of its seventeen getters. Each returned type except
 * ActivitiesWatcher is also produced by one of the factories in this package.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;

public interface CommonUtilsDependencies {
    /**
     * ActivitiesWatcher is also what ViewContextFactory needs to build a ViewContext.
     */
    ActivitiesWatcher getActivitiesWatcher();

    AppLifecycleObserver getAppLifecycleObserver();

    AppTypeHolder getAppTypeHolder();

    CommentCountNotificator getCommentCountNotificator();

    CoroutineScopeProvider getCoroutineScopeProvider();

    /**
     * DarkModeDetectorFactory builds this detector from a MiUiDetector, which is not exposed here.
     */
    DarkModeDetector getDarkModeDetector();

    DateUtils getDateUtils();

    DispatcherProvider getDispatcherProvider();

    EventMediator getEventMediator();

    LanguageManager getLanguageManager();

    /**
     * The getter is named for a notification manager but returns AuthorizedStatusInteractor, the
     * type NotificationManagerFactory produces.
     */
    AuthorizedStatusInteractor getNotificationManager();

    ProfileUpdateNotificator getProfileUpdateNotificator();

    ResourceManager getResourceManager();

    ResultHandler getResultHandler();

    ScreensCounter getScreensCounter();

    ShakeDetector getShakeDetector();

    /**
     * Named getUtils, it returns TransfersUtil, the type UtilFactory.provideUtils produces.
     */
    TransfersUtil getUtils();
}
