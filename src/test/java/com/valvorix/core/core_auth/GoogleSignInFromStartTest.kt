/*
 * Runs the whole app from its first screen through a Google sign-in whose picker ends cancelled,
 * then an e-mail sign-in on the same screen. The FromStart rule starts the app, and tap and
 * awaitTexts act on what is shown. Robolectric only records activities started for a result, so
 * the test builds the started picker itself and passes its result back to the waiting activity. It
 * then fills the e-mail form and checks the session through the app's dependencies rather than the
 * screen.
 */
package com.valvorix.core.core_auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.milan.App
import org.talnotix.milan.FromStart
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.tap

/**
 * Google sign-in on the Profile tab, through the sign-in stand-in: its account picker ends cancelled
 * (no Google account here), the screen says so and stays, and e-mail sign-in still works after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GoogleSignInFromStartTest {

    @get:Rule
    val app = FromStart("auth")

    @Test
    fun aCancelledGoogleSignInShowsTheFailureAndEmailSignInWorksAfterIt() {
        val activity = app.start()
        activity.tap("Profile")
        activity.tap("Sign in with Google")

        // Android's part: it runs the activity the app started and hands its result back.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The class to build is read from the recorded intent's component, so the picker's class
        // is never named here. The same intent is passed in so the picker sees its extras. Its
        // result is read right after create(), so the picker must set it during creation.
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent)
            .create().get()
        // The result is passed back under the original intent, so the activity's result callback
        // matches it to the request it made.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        activity.awaitTexts("It did not work, please try again", "Sign in with Google")
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.etEmail)!!.setText("fan@club.example")
        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret1")
        activity.findViewById<View>(R.id.btnSignIn)!!.performClick()
        // The lambda yields Unit once the sign-in button is gone from the view tree and null
        // before that, which is the condition await waits for.
        FromStart.await("the signed-in profile tab") { Unit.takeIf { activity.findViewById<View>(R.id.btnSignIn) == null } }
        // isAuthorized is a suspend call, so runBlocking waits for the session's answer on the
        // test thread.
        assertTrue(runBlocking { app.mainDependencies().authInteractor.isAuthorized() })
    }
}
