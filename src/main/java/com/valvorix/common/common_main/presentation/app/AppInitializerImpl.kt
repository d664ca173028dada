/*
 * Of the three steps, setup wires the activity watcher and the lifecycle observer into the
 * process, and start initialises ads and then subscriptions. The watcher is registered only if it
 * implements ActivityLifecycleCallbacks; otherwise that registration is skipped without error.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

/**
 * Runs the start of the app: the activity watcher's and the app lifecycle observer's registration,
 * and the ads and billing set-up.
 */
class AppInitializerImpl(
    private val firstLaunchChecker: AdsRepository,
    private val pushTopicsChecker: SubscriptionsInteractor,
    networkSourcesAccess: CoreSettingsGraph,
    private val commonUtilsApi: CommonUtilsDependencies,
    headerInterceptor: HeaderInterceptorProvider,
    languagesProvider: LanguageRepository,
    userDataMigration: IntUserDataMigration,
    appTypeHolder: AppTypeHolder
) : AppInitializer {

    override fun initializeDependencies() {
    }

    /**
     * The watcher knows the current activity only through the application's lifecycle callbacks.
     */
    override fun setup(application: Application) {
        (commonUtilsApi.activitiesWatcher as? Application.ActivityLifecycleCallbacks)
            ?.let(application::registerActivityLifecycleCallbacks)
        // ProcessLifecycleOwner reports the whole app moving to foreground or background, so the
        // observer sees one start and one stop for all activities together.
        ProcessLifecycleOwner.get().lifecycle.addObserver(commonUtilsApi.appLifecycleObserver)
    }

    override fun start(application: Application, packageName: String) {
        // Ads are initialised before the subscriptions interactor, which gets the application as
        // its context.
        firstLaunchChecker.init()
        pushTopicsChecker.init(application)
    }
}
