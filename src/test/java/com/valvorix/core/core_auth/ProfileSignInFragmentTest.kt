/*
 * Shows the e-mail sign-in fragment in a bare FragmentActivity and checks what it asks of the
 * session and of navigation. AuthTestApp gives the auth module FakeAuth as its dependencies.
 * FakeAuth's interactors and navigator proxy append short strings to one calls list and return the
 * shared result, so a test sets result first and reads calls afterwards. submit fills the form,
 * clicks, runs the main looper and returns the error text shown, if any.
 */
package com.valvorix.core.core_auth

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class AuthTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(AuthDependencies::class.java to Provider<ComponentDependencies> { FakeAuth })
}

/** Records what the sign-in screen asks of the session and the navigation. */
object FakeAuth : AuthDependencies {
    /**
     * Calls in the order made, as strings such as "email <address> <password>", "send
     * verification", "authorized <flag>" or "navigate <method>". Tests compare the whole list.
     */
    val calls = mutableListOf<String>()
    /**
     * Returned by every auth operation. A test sets a Failure here to drive the error paths, and
     * setup puts Success back because the object is shared across tests.
     */
    var result: OperationResult<Unit> = OperationResult.Success(Unit)

    /**
     * Only signInWithEmail and sendEmailVerification record a call. The other operations return
     * result without recording, and isAuthorized is always false.
     */
    override val authInteractor: AuthInteractor = object : AuthInteractor {
        override suspend fun isAuthorized() = false
        override suspend fun signIn() = result
        override suspend fun signInWithEmail(email: String, password: String) = result.also { calls += "email $email $password" }
        override suspend fun signInWithGoogle(token: String) = result
        override suspend fun authenticate(token: String) = result
        override suspend fun signUp(email: String, password: String) = result
        override suspend fun resetPassword(email: String) = result
        override suspend fun sendEmailVerification() = result.also { calls += "send verification" }
        override suspend fun logout() = Unit
    }

    override val authorizedStatusInteractor: AuthorizedStatusInteractor = object : AuthorizedStatusInteractor {
        override fun observeAuthorizedStatus() = emptyFlow<Boolean>()
        // Emitting a status is recorded too, so a test that compares the whole list also catches
        // any status the screen emits.
        override suspend fun emitAuthorizedStatus(authorized: Boolean) { calls += "authorized $authorized" }
    }

    /**
     * A dynamic proxy implements every AppNavigator method at once. Each call records only the
     * method's name, not its arguments, and returns null.
     */
    override val appNavigator: AppNavigator = Proxy.newProxyInstance(
        AppNavigator::class.java.classLoader, arrayOf(AppNavigator::class.java)
    ) { _, method, _ -> calls += "navigate ${method.name}"; null } as AppNavigator
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AuthTestApp::class)
class ProfileSignInFragmentTest {

    private lateinit var view: View

    @Before
    fun showScreen() {
        FakeAuth.calls.clear()
        FakeAuth.result = OperationResult.Success(Unit)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists when the next line looks
        // it up.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProfileSignInFragment.newInstance(isModal = true))
            .commitNow()
        view = activity.findViewById<View>(android.R.id.content)!!
    }

    /**
     * Returns the error TextView's text only while it is visible, and an empty string otherwise,
     * so "" means no error was shown. Idling the main looper first lets the work started by the
     * click finish.
     */
    private fun submit(email: String, password: String): String {
        view.findViewById<EditText>(R.id.etEmail)!!.setText(email)
        view.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        view.findViewById<Button>(R.id.btnSignIn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val error = view.findViewById<TextView>(R.id.tvError)!!
        return if (error.visibility == View.VISIBLE) error.text.toString() else ""
    }

    @Test
    fun emptyOrMalformedInputIsRefusedBeforeSigningIn() {
        // The input is checked before any interactor call, so no refused submit records anything.
        // A missing e-mail or password gives one message, and an address such as fan.club.example
        // gives another.
        assertEquals("Enter your e-mail and password", submit("", "secret1"))
        assertEquals("Enter your e-mail and password", submit("fan@club.example", ""))
        assertEquals("Enter a valid e-mail", submit("fan.club.example", "secret1"))
        assertEquals(emptyList<String>(), FakeAuth.calls)
    }

    @Test
    fun wellFormedInputSignsInAndClosesTheScreen() {
        // The spaces around the address are trimmed before it reaches signInWithEmail, as the
        // recorded call shows. Success then navigates back.
        assertEquals("", submit(" fan@club.example ", "secret1"))
        assertEquals(listOf("email fan@club.example secret1", "navigate back"), FakeAuth.calls)
    }

    @Test
    fun failedSignInStaysWithAnError() {
        FakeAuth.result = OperationResult.Failure(IllegalStateException("wrong password"))
        // A Failure shows a general message, not the exception's text, and no navigation is
        // recorded.
        assertEquals("It did not work, please try again", submit("fan@club.example", "secret1"))
        assertEquals(listOf("email fan@club.example secret1"), FakeAuth.calls)
    }
}
