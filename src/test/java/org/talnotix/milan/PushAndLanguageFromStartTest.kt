package org.talnotix.milan

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.ui.MainFragment

/** A tapped push opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushAndLanguageFromStartTest {

    @get:Rule
    val app = FromStart("news_page", "push")

    private val startedByPush = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun endStartedByPush() = startedByPush.forEach { it.pause().stop().destroy() }

    /** FCMService receives a push with [data]; the intent its notification starts when tapped. */
    private fun tappedPush(vararg data: Pair<String, String>): Intent {
        val message = RemoteMessage.Builder("app").setMessageId("m${data.size}").addData("title", "Milan")
        data.forEach { (key, value) -> message.addData(key, value) }
        Robolectric.setupService(FCMService::class.java).onMessageReceived(message.build())
        val notifications = ApplicationProvider.getApplicationContext<App>().getSystemService(NotificationManager::class.java)
        return shadowOf(shadowOf(notifications).allNotifications.last().contentIntent).savedIntent
    }

    private fun startedBy(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { startedByPush += it }.get()

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(MainR.id.container)

    @Test
    fun aNewsPushStartsTheAppOnTheNewsItNames() {
        startedBy(tappedPush("contentType" to "NEWS", "contentId" to "n1")).awaitTexts("Derby won")
    }

    @Test
    fun aCommentPushWhileTheAppRunsOpensItsThread() {
        val running = app.controller()
        running.newIntent(tappedPush("contentType" to "COMMENT", "contentId" to "c1", "threadId" to "t7"))
        val thread = await("the thread") { running.get().screen() as? DiscussionFragment }
        assertEquals("t7", thread.requireArguments().getString("arg_thread_id"))
    }

    @Test
    fun aPushWithoutContentStartsTheAppOnTheMainScreen() {
        val activity = startedBy(tappedPush())
        activity.awaitTexts("Main", "Matches")
        assertTrue(activity.screen() is MainFragment)
    }
}
