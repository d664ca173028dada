/*
 * A Dagger module that says how each shared service is built. None of its methods has a scope
 * annotation, so every injection calls the method again and gets a new object. DispatcherProvider
 * is the root that most services here depend on. Context, Resources and a String appId arrive as
 * parameters from the graph. ViewContext and ResourceManager build on ActivitiesWatcher, and
 * AppTypeHolder builds on AppTypeResolver.
 */
package com.valvorix.common.common_utils.di

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeResolver
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.coroutines.AppScopeProviderImpl
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetectorImpl
import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector
import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetectorImpl
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.impl.DeviceShakeDetectorImpl
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.resource_manager.ResourceManagerImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.screens_counter.ScreensCounterImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcherImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificatorImpl
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.common.common_utils.ui.view_context.ViewContext
import com.valvorix.common.common_utils.util.TransfersUtil
import dagger.Module
import dagger.Provides

/**
 * The module of the common component: how each shared service is made.
 */
@Module
class AppComponent {

    /**
     * Each provider below that takes DispatcherProvider receives its own new
     * DispatcherProviderImpl.
     */
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

    /**
     * Builds the app scope provider on top of the injected dispatchers.
     */
    @Provides
    fun provideCoroutineScopeProvider(dispatcherProvider: DispatcherProvider): CoroutineScopeProvider =
        AppScopeProviderImpl(dispatcherProvider)

    /**
     * Each injection point gets its own AuthorizedStatusInteractorImpl, built on the injected
     * dispatchers.
     */
    @Provides
    fun provideNotificationManager(dispatcherProvider: DispatcherProvider): AuthorizedStatusInteractor =
        AuthorizedStatusInteractorImpl(dispatcherProvider)

    /**
     * ScreensCounterImpl is built on the injected dispatchers, one per injection.
     */
    @Provides
    fun provideScreensCounter(dispatcherProvider: DispatcherProvider): ScreensCounter = ScreensCounterImpl(dispatcherProvider)

    /**
     * CommentCountNotificatorImpl is built on the injected dispatchers, one per injection.
     */
    @Provides
    fun provideCommentCountNotificator(dispatcherProvider: DispatcherProvider): CommentCountNotificator =
        CommentCountNotificatorImpl(dispatcherProvider)

    /**
     * The notificator has no members: nothing in the app sends or reads profile updates through it.
     */
    @Provides
    fun provideProfileUpdateNotificator(dispatcherProvider: DispatcherProvider): ProfileUpdateNotificator =
        object : ProfileUpdateNotificator {}

    /**
     * ResultHandlerImpl is built on the injected dispatchers, one per injection.
     */
    @Provides
    fun provideResultHandler(dispatcherProvider: DispatcherProvider): ResultHandler = ResultHandlerImpl(dispatcherProvider)

    /**
     * The watcher learns of activities only once the application registers it for their
     * lifecycle callbacks.
     */
    @Provides
    fun provideActivitiesWatcher(): ActivitiesWatcher = ActivitiesWatcherImpl()

    /**
     * ViewContext wraps whichever ActivitiesWatcher the graph supplies at this point.
     */
    @Provides
    fun provideViewContext(activitiesWatcher: ActivitiesWatcher): ViewContext = ViewContext(activitiesWatcher)

    /**
     * ResourceManagerImpl receives the app Resources together with the ViewContext built above.
     */
    @Provides
    fun provideResourceManager(resources: Resources, viewContext: ViewContext): ResourceManager =
        ResourceManagerImpl(resources, viewContext)

    /**
     * EventMediatorImpl takes no arguments, and every injection point gets its own instance.
     */
    @Provides
    fun provideEventMediator(): EventMediator = EventMediatorImpl()

    /**
     * Wraps the appId String bound in the graph.
     */
    @Provides
    fun provideAppType(appId: String): AppTypeResolver = AppTypeResolver(appId)

    /**
     * Resolves the app type once, when the holder is built, and passes it with the same appId to
     * AppTypeHolderImpl; an existing holder keeps that result.
     */
    @Provides
    fun provideAppTypeHolder(appTypeResolver: AppTypeResolver, appId: String): AppTypeHolder =
        AppTypeHolderImpl(appTypeResolver.resolveAppType(), appId)

    /**
     * Supplies the MiUiDetector that provideDarkModeDetector takes as darkModeConfig; its flag is
     * fixed at construction.
     */
    @Provides
    fun provideDarkModeConfig(): MiUiDetector = MiUiDetectorImpl()

    /**
     * DarkModeDetectorImpl gets the MiUiDetector above as its only argument.
     */
    @Provides
    fun provideDarkModeDetector(darkModeConfig: MiUiDetector): DarkModeDetector = DarkModeDetectorImpl(darkModeConfig)

    /**
     * The manager has no members: the language itself is read through LanguageRepository.
     */
    @Provides
    fun provideLanguageManager(context: Context): LanguageManager = object : LanguageManager {}

    /**
     * AppLifecycleObserver is constructed directly with the injected EventMediator.
     */
    @Provides
    fun provideAppLifecycleObserver(eventMediator: EventMediator): AppLifecycleObserver = AppLifecycleObserver(eventMediator)

    /**
     * The shake detector takes a Context and the coroutine scope provider, which is itself built
     * on the dispatchers.
     */
    @Provides
    fun provideShakeDetector(context: Context, coroutineScopeProvider: CoroutineScopeProvider): ShakeDetector =
        DeviceShakeDetectorImpl(context, coroutineScopeProvider)

    /**
     * DateUtils is bound to DateFormatterImpl, which takes no arguments.
     */
    @Provides
    fun provideDateUtils(): DateUtils = DateFormatterImpl()

    /**
     * TransfersUtil is constructed with no arguments, one per injection.
     */
    @Provides
    fun provideUtils(): TransfersUtil = TransfersUtil()
}
