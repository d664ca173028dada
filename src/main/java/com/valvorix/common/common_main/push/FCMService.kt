package com.valvorix.common.common_main.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.common_main_module.CommonMainApi
import dagger.Lazy

/**
 * Receives the app's pushes: a new token goes to the push settings, a message becomes a
 * notification. The fields are filled by FcmServiceInjector.
 */
class FCMService : FirebaseMessagingService() {

    lateinit var notificationsFactory: Lazy<FcmNotificationsHelper>
    lateinit var tokenFactory: Lazy<PushSettingsManager>

    override fun onCreate() {
        super.onCreate()
        CommonMainApi.getInstance().injectFcmService(this)
    }

    override fun onNewToken(token: String) {
        tokenFactory.get().onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        notificationsFactory.get().showNotification(message)
    }
}
