/*
 * Shows ProfileMainFragment inside a Robolectric activity, with ProfileTestApp as the application
 * that supplies ProfileDependencies. The file also holds fake, the proxy helper shared by the
 * other tests in this package. The dependencies are a fake that answers by method name with
 * dispatchers, a result handler, a user source giving user-7, and a profile network source
 * returning a fixed User and no posts. The IO dispatcher is Default and the main one is
 * Dispatchers.Main. So the test alternates short sleeps with idling the main looper until the
 * header text appears, then checks it and tears the activity down.
 */
package com.valvorix.feature.feature_profile

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An object of [type] that answers by method name from [answers], with further such objects for
 * methods returning interfaces and null for the rest.
 */
internal fun fake(type: Class<*>, answers: Map<String, Any?> = emptyMap()): Any =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when {
            // Checked with in, so a key mapped to null still answers null instead of falling
            // through. Overloads share one answer, since only the name is matched.
            method.name in answers -> answers[method.name]
            // Interfaces get a further fake with no answers, so chained calls through interfaces
            // keep returning objects; other types get null.
            method.returnType.isInterface -> fake(method.returnType)
            else -> null
        }
    }

class ProfileTestApp : Application(), AppDependenciesProvider {
    /**
     * Main is Dispatchers.Main, which runs on Robolectric's main looper and so only makes progress
     * when the test idles it.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }

    /**
     * Keys are method names of ProfileDependencies; any other method returning an interface yields
     * a nested fake.
     */
    private val profileDependencies = fake(
        ProfileDependencies::class.java,
        mapOf(
            "coroutineDispatchers" to dispatchers,
            "resultHandler" to ResultHandlerImpl(dispatchers),
            "userDataLocalSource" to fake(
                com.valvorix.core.core_settings.data.user.UserDataLocalSource::class.java,
                mapOf("getUserId" to "user-7"),
            ),
            "profileNetworkSource" to fake(
                com.valvorix.core.core_network.source.ProfileNetworkSource::class.java,
                mapOf(
                    "loadUserInfo" to User(id = "user-7", nickname = "Curva Sud", description = "Since 1990", reputation = 42),
                    "loadUserPosts" to UserPosts(emptyList(), hasMore = false),
                ),
            ),
        ),
    ) as ProfileDependencies

    /**
     * The provider hands out the same instance on every call.
     */
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(ProfileDependencies::class.java to Provider<ComponentDependencies> { profileDependencies })
}

/** A user's profile page, built by the profile component, shows the user's header from the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ProfileMainFragmentTest {

    @Test
    fun profilePageShowsTheUsersHeader() {
        // setup takes the activity through create, start and resume, so the fragment joins a live
        // view tree.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // commitNow adds the fragment at once, so its views exist before polling starts.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProfileMainFragment.newInstance("user-7"))
            .commitNow()

        // Polls for up to 30 s. Each sleep gives Default threads time to load, each idle runs what
        // they posted to the main looper, and the loop ends once the name shows.
        val deadline = System.currentTimeMillis() + 30_000
        var name: String
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            name = activity.findViewById<TextView>(R.id.profileName)?.text?.toString().orEmpty()
        } while (name.isEmpty() && System.currentTimeMillis() < deadline)

        assertEquals("Curva Sud", name)
        assertEquals("Since 1990", activity.findViewById<TextView>(R.id.profileDescription)!!.text.toString())
        // Reputation 42 is shown as the plain text 42.
        assertEquals("42", activity.findViewById<TextView>(R.id.profileReputation)!!.text.toString())
        // The screens give the shared profile component back, so the next test builds its own; the
        // posts list's compose work that the teardown queues runs here, not in a later test.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
