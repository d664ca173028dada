/*
 * Receives messaging callbacks and passes them on: onCreate builds and injects the dependencies,
 * then a new token goes to PushSettingsManager and each message goes to FcmNotificationsHelper.
 * The callbacks read the lateinit fields, so they rely on onCreate having run first, which the
 * service lifecycle ensures.
 */
package com.valvorix.common.common_main.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.common_main_module.CommonMainApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Provider

/**
 * Receives the app's pushes: a new token goes to the push settings, a message becomes a
 * notification. The fields are filled by FcmServiceInjector.
 */
class FCMService : FirebaseMessagingService() {

    lateinit var notificationsFactory: Lazy<FcmNotificationsHelper>
    lateinit var tokenFactory: Lazy<PushSettingsManager>

    override fun onCreate() {
        super.onCreate()
        // A push may start the service before any activity, so it registers the graph as well
        val provider = (applicationContext as? AppDependenciesProvider)
            ?.dependencies?.get(CommonMainDependencies::class.java) as? Provider<*>
        // Fails with IllegalStateException when the application is not an AppDependenciesProvider
        // or has no entry for CommonMainDependencies; an entry that yields another type throws
        // ClassCastException at the cast.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommonMainDependencies::class.java} $this"
            )
        CommonMainApi.init(dependencies as CommonMainDependencies)
        CommonMainApi.getInstance().injectFcmService(this)
    }

    override fun onNewToken(token: String) {
        // Lazy.get() builds the manager on first use and reuses it afterwards.
        tokenFactory.get().onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        notificationsFactory.get().showNotification(message)
    }
}
