/*
 * Opens the e-mail verification screen the way the profile feature does, through a Cicerone router
 * whose navigator is an AppNavigator on a bare FragmentActivity, then drives the screen's view
 * model directly. FakeAuth, provided by AuthTestApp, records calls and supplies what each send
 * returns. It is one shared object, so setup resets it before each test. awaitState pumps the main
 * looper until the view model's state meets a condition.
 */
package com.valvorix.core.core_auth

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.VerificationState
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import com.valvorix.feature.feature_profile.navigation.ProfileRouterNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile's navigator opens the e-mail verification screen for an address; sending the e-mail
 * again starts the wait before the next sending, and a failed sending shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthTestApp::class)
class ProfileEmailVerificationFragmentTest {

    private lateinit var viewModel: ProfileEmailVerificationViewModel

    @Before
    fun openScreen() {
        // FakeAuth lives across tests, so its recorded calls and its result are reset before
        // anything can add to them.
        FakeAuth.calls.clear()
        FakeAuth.result = OperationResult.Success(Unit)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cicerone = Cicerone.create()
        cicerone.getNavigatorHolder().setNavigator(AppNavigator(activity, android.R.id.content))
        // The navigator is set on the holder before this command, so the command can be carried
        // out. Idling the main looper then lets the fragment transaction run.
        ProfileRouterNavigator(cicerone.router).openEmailVerification("fan@club.example")
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ProfileEmailVerificationFragment
        // Confirms that the navigator put the address into the fragment's arguments under
        // arg_user_email.
        assertEquals("fan@club.example", fragment.requireArguments().getString("arg_user_email"))
        // The owner is the fragment and the factory is the fragment's own, so the provider returns
        // the view model instance the screen already uses.
        viewModel = ViewModelProvider(fragment, fragment.factoryCreator.get())[ProfileEmailVerificationViewModel::class.java]
    }

    /**
     * Polls for up to 30 seconds, idling the main looper and sleeping 10 ms between checks. If
     * done never holds, it still returns the last state, so the caller's assertion fails and shows
     * that state.
     */
    private fun awaitState(done: (VerificationState) -> Boolean): VerificationState {
        val end = System.currentTimeMillis() + 30_000
        while (!done(viewModel.container.stateFlow.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.container.stateFlow.value
    }

    @Test
    fun sentEmailBlocksSendingAgainUntilTheWaitIsOver() {
        viewModel.onEmailVerificationSend()
        val state = awaitState { it.message.isNotEmpty() }
        // The pattern accepts minutes and seconds from 02:00 to 03:59. The message is passed as
        // the assertion text, so a failure shows what was actually displayed.
        assertTrue(state.message, state.message.matches(Regex("0[23]:[0-5][0-9]")))
        viewModel.onEmailVerificationSend()
        // The second send must be refused while the wait runs. The short sleep gives a wrongly
        // started send time to reach FakeAuth before the calls are compared.
        Thread.sleep(100)
        assertEquals(listOf("send verification"), FakeAuth.calls)
        // onLoginClick goes through the AppNavigator proxy, which records only the called method's
        // name, here openLogin.
        viewModel.onLoginClick()
        assertEquals(listOf("send verification", "navigate openLogin"), FakeAuth.calls)
    }

    @Test
    fun failedSendingShowsTheError() {
        FakeAuth.result = OperationResult.Failure(IllegalStateException("offline"))
        viewModel.onEmailVerificationSend()
        val state = awaitState { it.error != null }
        assertEquals("offline", state.error?.message)
        // A failed send starts no wait, so the message stays empty.
        assertEquals("", state.message)
    }
}
