/*
 * Runs the whole app under Robolectric through a FromStart rule to check what a tapped push opens
 * and what a language chosen in the settings changes. tappedPush hands a RemoteMessage to
 * FCMService and takes the Intent behind the newest notification. startedBy launches MainActivity
 * with that Intent, or a running activity receives it through newIntent. Each push-started
 * activity is kept in startedByPush so @After can end it.
 */
package org.talnotix.milan

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_delegates.R as DelegatesR
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.features.matches.feature_match_center.R as MatchCenterR
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.row
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap
import org.talnotix.milan.FromStart.Companion.tapIn
import org.talnotix.milan.FromStart.Companion.tapMenuItem
import org.talnotix.milan.ui.MainFragment

/** A tapped push opens the screen it names (a comment push its thread, whose rows take votes, answers and deletions); a language picked in the settings applies to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushAndLanguageFromStartTest {

    @get:Rule
    val app = FromStart("news_page", "push")

    private val startedByPush = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Takes each push-started activity through pause, stop and destroy in that order, so none
     * outlives its test.
     */
    @After
    fun endStartedByPush() = startedByPush.forEach { it.pause().stop().destroy() }

    /** FCMService receives a push with [data]; the intent its notification starts when tapped. */
    private fun tappedPush(vararg data: Pair<String, String>): Intent {
        // The message id counts the pairs, so a three-pair push gets "m3" and the empty push "m0";
        // every message also carries a "title" of "Milan".
        val message = RemoteMessage.Builder("app").setMessageId("m${data.size}").addData("title", "Milan")
        data.forEach { (key, value) -> message.addData(key, value) }
        Robolectric.setupService(FCMService::class.java).onMessageReceived(message.build())
        val notifications = ApplicationProvider.getApplicationContext<App>().getSystemService(NotificationManager::class.java)
        // last() picks the notification this push just posted; the inner shadowOf lists the posted
        // notifications, the outer reads the Intent saved in its contentIntent.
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
        // newIntent hands the push to the activity already running instead of starting a second
        // one.
        running.newIntent(tappedPush("contentType" to "COMMENT", "contentId" to "c1", "threadId" to "t7"))
        val thread = await("the thread") { running.get().screen() as? DiscussionFragment }
        // The push's threadId t7 must reach the thread screen as its "arg_thread_id" argument.
        assertEquals("t7", thread.requireArguments().getString("arg_thread_id"))
    }

    @Test
    fun aTappedCommentPushShowsItsThreadWhereOneVotesAnswersAndDeletesTheAnswer() {
        val activity = startedBy(tappedPush("contentType" to "COMMENT", "contentId" to "n1", "threadId" to "k1"))
        // Before serve below adds the thread's responses, the thread fails to load and offers
        // Retry.
        activity.awaitTexts("Something went wrong", "Retry")

        app.serve("auth", "comments_actions", "thread")
        // runBlocking waits for the suspending sign-in to finish, so the reload after Retry runs
        // signed in.
        runBlocking { app.mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        activity.tap("Retry")
        // "3" is the vote count shown for "Great derby", which the Like below must raise to "4".
        activity.awaitTexts("Bianchi", "Great derby", "3", "Rossi", "Two goals", "Verdi", "Forza")

        activity.tapIn("Great derby", "Like")
        // row limits the check to that comment's row, so a "4" elsewhere on screen does not
        // satisfy it.
        await("the vote") { activity.row("Great derby").shownTexts().takeIf { "4" in it } }

        activity.tapIn("Two goals", "Reply")
        activity.awaitTexts("Reply to Rossi")
        // single throws unless exactly one visible EditText exists, the reply field just opened.
        activity.window.decorView.all().filterIsInstance<EditText>().single { it.isShown }.setText("Agreed")
        activity.tap("Send")
        activity.awaitTexts("Anna", "Agreed")
        fun shown() = activity.window.decorView.shownTexts()
        // The answer must sit below "Forza", the last text of the loaded thread; the shown texts
        // serve as the failure message.
        assertTrue(shown().toString(), shown().indexOf("Forza") < shown().indexOf("Agreed"))

        activity.tapIn("Agreed", "More")
        tapMenuItem("l") // delete
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both conditions together check that only the answer went and the rest of the thread is
        // still shown.
        await("the deletion") { shown().takeIf { "Agreed" !in it && "Forza" in it } }
    }

    @Test
    fun aPushWithoutContentStartsTheAppOnTheMainScreen() {
        val activity = startedBy(tappedPush())
        activity.awaitTexts("Main", "Matches")
        assertTrue(activity.screen() is MainFragment)
    }

    @Test
    fun aLanguagePickedInTheSettingsAppliesToTheAppAndIsTickedWhenTheScreenOpensAgain() {
        val activity = app.start()
        app.navigator().openSettings()
        activity.awaitTexts("Language")
        activity.tap("Language")
        activity.awaitTexts("English", "Deutsch")
        activity.tap("Deutsch")

        await("the settings again") { activity.screen() as? ProfileSettingsFragment }
        // takeIf yields DE only once the settings' current value equals it; null keeps await
        // polling until then.
        await("the app's language") { LanguageValue.DE.takeIf { app.mainDependencies().languageSettings.currentSettings.value == it } }
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        var sent: String? = null
        // OkHttp runs interceptors in the order added, so the capturing one sees the request after
        // the app's interceptor has set its headers.
        OkHttpClient.Builder().addInterceptor(app.mainDependencies().networkInterceptor.getInterceptor())
            .addInterceptor { chain -> sent = chain.request().header("Accept-Language"); chain.proceed(chain.request()) }
            .build().newCall(Request.Builder().url("http://127.0.0.1:8080/graphql").build()).execute().close()
        assertEquals("de", sent)

        activity.tap("Language")
        activity.awaitTexts("English", "Deutsch")
        fun ticked(language: String): Boolean {
            var row: View = activity.window.decorView.all().first { it is TextView && it.text.toString() == language }
            // Climbs from the name's TextView to the nearest ancestor whose subtree holds an
            // ivSelected image; findViewById also checks the view itself.
            while (row.findViewById<ImageView>(DelegatesR.id.ivSelected) == null) row = row.parent as View
            return row.findViewById<ImageView>(DelegatesR.id.ivSelected)!!.isShown
        }
        assertTrue(ticked("Deutsch"))
        assertFalse(ticked("English"))

        // a country's tournaments, from the match centre's tournaments button, are asked for in it too
        app.serve("match_center", "tournaments", "countries")
        app.navigator().openFeed()
        activity.awaitTexts("Serie A TIM")
        activity.findViewById<View>(MatchCenterR.id.secondIcon)!!.performClick()
        activity.tap("Italy")
        activity.awaitTexts("Serie A")
        // The last request for a country's tournaments must carry the language as "DE" in its
        // body.
        assertTrue(app.requests("GetShortTournamentListByCountryId").last().contains("\"language\":\"DE\""))
    }
}
