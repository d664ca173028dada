/*
 * Runs the rules fragment under Robolectric with a test Application that supplies the profile
 * component's dependencies. The @Config annotation installs RulesTestApp. The app hands out a
 * proxy that answers only the navigator and the app type and throws on anything else. The test
 * attaches the fragment to an activity, checks the shown text, clicks close, and reads the
 * navigator log kept on the application.
 */
package com.valvorix.feature.feature_profile

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Supplies dependencies through AppDependenciesProvider, so fragment injection finds them without
 * a real graph.
 */
class RulesTestApp : Application(), AppDependenciesProvider {
    /**
     * Names of AppNavigator methods in call order. The test expects exactly one entry.
     */
    val navigatorCalls = mutableListOf<String>()

    /**
     * Returns null for every navigator method after logging its name.
     */
    private val appNavigator = Proxy.newProxyInstance(
        AppNavigator::class.java.classLoader,
        arrayOf(AppNavigator::class.java),
    ) { _, method, _ -> navigatorCalls += method.name; null } as AppNavigator

    /**
     * Only getAppType answers, with VALVORIX_UA; any other method gets null.
     */
    private val appTypeHolder = Proxy.newProxyInstance(
        AppTypeHolder::class.java.classLoader,
        arrayOf(AppTypeHolder::class.java),
    ) { _, method, _ -> if (method.name == "getAppType") AppType.VALVORIX_UA else null } as AppTypeHolder

    /** The rules screen reads only the navigator and the app type from the profile's dependencies. */
    private val profileDependencies = Proxy.newProxyInstance(
        ProfileDependencies::class.java.classLoader,
        arrayOf(ProfileDependencies::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "appNavigator" -> appNavigator
            "appTypeHolder" -> appTypeHolder
            else -> error("the rules screen does not use ${method.name}")
        }
    } as ProfileDependencies

    /**
     * Keyed by the dependencies interface. The provider returns the same proxy on every call.
     */
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(ProfileDependencies::class.java to Provider<ComponentDependencies> { profileDependencies })
}

/** The rules screen, injected through the profile component, shows the app's rules and closes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RulesTestApp::class)
class RulesFragmentTest {

    @Test
    fun rulesScreenShowsTheRulesTextAndTheCloseButtonGoesBack() {
        // setup() moves the activity through create, start and resume, so the fragment can be
        // added at once.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // commitNow adds the fragment synchronously, before the lookups below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RulesFragment.newInstance())
            .commitNow()
        // Runs work still queued on the main looper, so the text view is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Whitespace around the text is trimmed before comparing.
        val text = activity.findViewById<TextView>(R.id.rulesText)!!.text.toString().trim()
        // The expected text is the rules_default string resource.
        assertEquals(activity.getString(com.valvorix.common.common_strings.R.string.rules_default), text)

        // performClick runs the click listener synchronously, so the navigator call is logged
        // before the assertion.
        activity.findViewById<android.view.View>(R.id.closeButton)!!.performClick()
        // List equality means navigateBack was the only navigator call.
        assertEquals(listOf("navigateBack"), (activity.application as RulesTestApp).navigatorCalls)
        // The screens give the shared profile component back, so the next test builds its own.
        controller.destroy()
    }
}
