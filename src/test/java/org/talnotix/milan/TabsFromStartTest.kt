package org.talnotix.milan

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.R as ProfileR
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.tap

/** The bottom tabs: Back inside the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TabsFromStartTest {

    @get:Rule
    val app = FromStart()

    private fun MainActivity.fragments(): List<Fragment> =
        generateSequence(supportFragmentManager.fragments) { shown -> shown.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten().toList()

    private fun MainActivity.pressBack() {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backFromResetPasswordAndSignUpInTheProfileTabShowsSignInAgain() {
        val activity = app.start()
        activity.tap("Profile")
        fun shownInTab() = activity.fragments().filterIsInstance<ProfileContainerFragment>().single()
            .childFragmentManager.findFragmentById(ProfileR.id.profileContainer)
        for ((button, screen) in listOf("Reset password" to ProfileResetPasswordFragment::class, "Sign up" to ProfileSignUpFragment::class)) {
            activity.tap(button)
            assertTrue(screen.isInstance(shownInTab()))
            activity.pressBack()
            assertTrue(shownInTab() is ProfileSignInFragment)
            assertFalse(activity.isFinishing)
        }
    }
}
