/*
 * Shows ProfileSettingsFragment under SettingsTestApp. Its ProfileDependencies fake supplies a
 * MainSettingsDataSource proxy with the news switch stored on, and it records every value passed
 * to setNotificationsEnabled. The test takes the first row of the settings list as the news switch
 * and waits until it shows the stored value. It then taps the switch and waits until the switch is
 * off and a save is recorded. waitFor drives the work by sleeping briefly and idling the main
 * looper in turns, because the fragment's work spans Default threads and Dispatchers.Main. The
 * other dependencies answer just enough for the screen to build: signed out, no user id, no
 * languages and no dark mode.
 */
package com.valvorix.feature.feature_profile

import android.app.Application
import android.os.Looper
import android.widget.LinearLayout
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class SettingsTestApp : Application(), AppDependenciesProvider {
    /**
     * Holds every argument passed to setNotificationsEnabled. It is copy-on-write because the
     * proxy may be called off the test thread while the test reads the list.
     */
    val savedNewsSwitch = CopyOnWriteArrayList<Any?>()

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }

    /** News notifications are stored on; the other switches off. */
    private val mainSettings = Proxy.newProxyInstance(
        MainSettingsDataSource::class.java.classLoader,
        arrayOf(MainSettingsDataSource::class.java),
    ) { _, method, args ->
        when (method.name) {
            "getNotificationsEnabled" -> true
            "getMatchStartNotifications", "getDarkTheme" -> false
            "setNotificationsEnabled" -> { savedNewsSwitch += args[0]; Unit }
            else -> null
        }
    } as MainSettingsDataSource

    /**
     * getPushSettings answers false and getUserId a Success with an empty id; every other call
     * returning an interface gets a nested fake.
     */
    private val profileDependencies = fake(
        ProfileDependencies::class.java,
        mapOf(
            "coroutineDispatchers" to dispatchers,
            "resultHandler" to ResultHandlerImpl(dispatchers),
            "mainSettingsDataSource" to mainSettings,
            "authNotification" to AuthorizedStatusInteractorImpl(dispatchers),
            "authInteractor" to fake(com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor::class.java, mapOf("isAuthorized" to false)),
            "userDataLocalSource" to fake(com.valvorix.core.core_settings.data.user.UserDataLocalSource::class.java, mapOf("getPushSettings" to false)),
            "userInteractor" to fake(
                com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor::class.java,
                mapOf("getUserId" to OperationResult.Success("")),
            ),
            "appLanguageSource" to fake(
                com.valvorix.common.common_utils.language.LanguageRepository::class.java,
                mapOf("getSupportedLanguages" to emptyList<Any>()),
            ),
            "darkModeDetector" to fake(
                com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector::class.java,
                mapOf("isDarkMode" to false),
            ),
        ),
    ) as ProfileDependencies

    /**
     * The same instance serves every lookup.
     */
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(ProfileDependencies::class.java to Provider<ComponentDependencies> { profileDependencies })
}

/** The settings screen shows the stored notification switches, and a tap on one stores the change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class ProfileSettingsFragmentTest {

    /**
     * Returns on success or after 30 s without failing, so the assertion that follows is what
     * reports a timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun newsSwitchShowsTheStoredValueAndATapStoresTheChange() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProfileSettingsFragment.newInstance())
            .commitNow()
        // The news switch is taken to be the first child of settingsList; a different row order
        // would break the cast or the checks.
        val news = activity.findViewById<LinearLayout>(R.id.settingsList)!!.getChildAt(0) as Switch

        // Waits until the stored true has reached the switch.
        waitFor { news.isChecked }
        assertTrue(news.isChecked)

        // performClick toggles the switch, and the change should then be stored.
        news.performClick()
        // Waits for both the visual change and the save, because they can arrive at different
        // times.
        waitFor { !news.isChecked && (activity.application as SettingsTestApp).savedNewsSwitch.isNotEmpty() }
        assertFalse(news.isChecked)
        // Exactly one save, with the value false.
        assertEquals(listOf(false), (activity.application as SettingsTestApp).savedNewsSwitch.toList())
        // Destroying the activity ends the fragment before the next test builds its own.
        controller.destroy()
    }
}
