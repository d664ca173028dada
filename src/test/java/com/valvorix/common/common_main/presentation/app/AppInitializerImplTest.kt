/*
 * Builds AppInitializerImpl over a real common component assembled from the application context
 * and an app id. The settings core is created through its holder. The ads, subscriptions and
 * header collaborators are recording proxies that share one call list. The first case shows that
 * the activity watcher tracks only activities resumed after setup ran. The second checks that
 * start makes exactly two init calls, the second passing a context.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_main.di.application_modules.ContextDependenciesImpl
import com.valvorix.common.common_main.di.application_modules.CoreSettingsDependenciesImpl
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.di.DaggerCommonComponent
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_settings.di.SettingsCoreHolder
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.talnotix.milan.di.NetworkModule

/**
 * The app start over the common component the app builds from its context and id: the activity
 * watcher learns of activities once setup ran, and start sets up ads and billing.
 */
@RunWith(RobolectricTestRunner::class)
class AppInitializerImplTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val calls = mutableListOf<String>()

    /**
     * Each call builds a new component, so the watcher state of one case's component is not the
     * other's.
     */
    private fun commonUtils(appId: String): CommonUtilsDependencies =
        DaggerCommonComponent.builder().setDependencies(ContextDependenciesImpl(application, appId)).build()

    /**
     * Records each call as the method name plus a (context) marker for every Context argument, and
     * returns null. A method with a primitive return type would throw when called.
     */
    private inline fun <reified T> recording(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, args ->
        calls += method.name + (args?.filterIsInstance<Context>()?.map { "(context)" }?.joinToString("") ?: "")
        null
    } as T

    private fun initializer(commonUtilsApi: CommonUtilsDependencies) = AppInitializerImpl(
        firstLaunchChecker = recording<AdsRepository>(),
        pushTopicsChecker = recording<SubscriptionsInteractor>(),
        networkSourcesAccess = SettingsCoreHolder.getOrCreate(
            CoreSettingsDependenciesImpl(application, NetworkModule().provideLanguageRepository(), commonUtilsApi),
        ),
        commonUtilsApi = commonUtilsApi,
        headerInterceptor = recording<HeaderInterceptorProvider>(),
        languagesProvider = NetworkModule().provideLanguageRepository(),
        userDataMigration = object : IntUserDataMigration {},
        appTypeHolder = commonUtilsApi.appTypeHolder,
    )

    @Test
    fun setupLetsTheWatcherSeeTheResumedActivity() {
        val commonUtilsApi = commonUtils("org.talnotix.milan")
        // This activity is resumed before setup, and the watcher must not report it.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertNull(commonUtilsApi.activitiesWatcher.getCurrentActivity())

        initializer(commonUtilsApi).setup(application)
        // setup() drives the activity through create, start and resume, after the initializer's
        // setup has run.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertSame(activity, commonUtilsApi.activitiesWatcher.getCurrentActivity())
    }

    @Test
    fun startInitialisesAdsThenBillingWithTheApplication() {
        initializer(commonUtils("org.talnotix.milan")).start(application, "org.talnotix.milan")

        // Only these two calls reach the proxies, in this order, and the second passes a Context.
        assertEquals(listOf("init", "init(context)"), calls)
    }
}
