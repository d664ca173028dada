/*
 * Checks under Robolectric how the helper turns a data-only push into a posted notification. The
 * title and text come from the message's "title" and "body" data entries, and a message with
 * neither entry posts nothing. JUnit builds a new instance for each test, so every test gets its
 * own helper. Posted notifications are read back through the Robolectric shadow of the system
 * notification manager.
 */
package com.valvorix.common.common_main.push

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A received push becomes a notification with the push's title and text; a push with neither
 * shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FcmNotificationsHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The analytics dependency is a dynamic proxy whose handler returns null for every call, so
     * the helper can be built without a real analytics implementation.
     */
    private val helper = FcmNotificationsHelper(
        context,
        Proxy.newProxyInstance(AnalyticsInteractor::class.java.classLoader, arrayOf(AnalyticsInteractor::class.java)) { _, _, _ -> null }
            as AnalyticsInteractor
    )
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun pushWithTitleAndTextIsShown() {
        helper.showNotification(
            RemoteMessage.Builder("app").setMessageId("1").addData("title", "Goal").addData("body", "1:0").build()
        )

        // single() fails the test unless exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals("Goal", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("1:0", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun pushWithoutTitleOrTextShowsNothing() {
        // The message carries only a "match" entry, with neither title nor body.
        helper.showNotification(RemoteMessage.Builder("app").setMessageId("2").addData("match", "7").build())

        assertEquals(0, notifications.allNotifications.size)
    }
}
