/*
 * Wires push-notification support: a settings repository over a network source, a settings
 * interactor built on that repository plus local settings and shared coroutine tools, and a helper
 * that shows FCM notifications and reports to analytics. A request for PushSettingsInteractor
 * makes Dagger run providePushSettingsRepository first and pass its result in. None of the
 * providers is scoped, so each request builds new objects.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_main.push.PushSettingsManagerImpl
import com.valvorix.common.common_main.push.PushSettingsRepository
import com.valvorix.common.common_main.push.PushSettingsRepositoryImpl
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.firebase.domain.FirebaseProviderImpl
import dagger.Module
import dagger.Provides

@Module
class PushModule {

    @Provides
    fun providePushSettingsRepository(
        networkCoreApi: NetworkSourcesAccess,
        resultHandler: ResultHandler
    ): PushSettingsRepository {
        return PushSettingsRepositoryImpl(
            networkSource = networkCoreApi.providePushSettingsNetworkSource(),
            resultHandler = resultHandler
        )
    }

    @Provides
    fun providePushSettingsInteractor(
        pushSettingsRepository: PushSettingsRepository,
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph
    ): PushSettingsInteractor {
        // FirebaseProviderImpl is constructed here rather than injected, so each provision gets a
        // new one. The value from getMainSettings() is cast to SettingsLocalSource, and if it is
        // of another type the cast throws ClassCastException when this provider runs.
        return PushSettingsManagerImpl(
            firebaseProvider = FirebaseProviderImpl(),
            pushSettingsRepository = pushSettingsRepository,
            appScopeProvider = commonUtilsApi.coroutineScopeProvider,
            dispatcherProvider = commonUtilsApi.dispatcherProvider,
            userDataLocalSource = settingsCoreApi.getUserSettings(),
            settingsLocalSource = settingsCoreApi.getMainSettings() as SettingsLocalSource,
            networkSettingsLocalSource = settingsCoreApi.getNetworkSettings(),
            eventMediator = commonUtilsApi.eventMediator
        )
    }

    @Provides
    fun provideFcmNotificationsHelper(
        context: Context,
        analyticsInteractor: AnalyticsInteractor
    ): FcmNotificationsHelper {
        // The AnalyticsInteractor argument is resolved from CommonMainModule's
        // provideAnalyticsInteractor when this module is installed in CommonMainApi.
        return FcmNotificationsHelper(
            context = context,
            analyticsInteractor = analyticsInteractor
        )
    }
}
