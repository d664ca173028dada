/*
 * Turns a message into a system notification: it reads the title and body, makes sure the channel
 * exists, builds a launch intent carrying every data entry as an extra, and posts the notification
 * under an id taken from the message id.
 */
package com.valvorix.common.common_main.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor

/**
 * Shows a received push as a notification; tapping it starts the app with the push's data as
 * the intent's extras.
 */
class FcmNotificationsHelper(
    private val context: Context,
    private val analyticsInteractor: AnalyticsInteractor
) {

    fun showNotification(message: RemoteMessage) {
        // The notification payload wins; the data keys "title" and "body" are used only when it
        // lacks that field, and a message with neither shows nothing.
        val title = message.notification?.title ?: message.data[KEY_TITLE]
        val body = message.notification?.body ?: message.data[KEY_BODY]
        if (title == null && body == null) return

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on, and creating one whose id already exists keeps
        // the existing channel, so calling this for every message still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            message.data.forEach { (key, value) -> putExtra(key, value) }
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .apply {
                if (launch != null) {
                    setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            message.messageId.hashCode(),
                            launch,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            }
            .build()
        manager.notify(message.messageId.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "push"
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
    }
}
