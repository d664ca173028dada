package com.valvorix.common.common_main.presentation.screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.di.ContextDependencies
import com.valvorix.common.common_utils.di.DaggerCommonComponent
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsComponent
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.talnotix.milan.ui.MainFragment

/**
 * The app's start as MainActivity runs it: the common_main graph injects the activity, the link
 * it was started with is routed, and without one the main screen with its tabs is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class MainActivityStartTest {

    /** Collaborators the start doesn't reach: interfaces answer with more of the same, flows stay empty. */
    private fun idle(type: Class<*>): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                method.name == "toString" -> type.simpleName
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                method.returnType == Flow::class.java -> emptyFlow<Any>()
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType.isInterface -> idle(method.returnType)
                else -> null
            }
        }

    private inline fun <reified T> idle(): T = idle(T::class.java) as T

    companion object {
        // CommonMainApi keeps the first graph it is given, so every case shares this one.
        private val cicerone = Cicerone.create()
        private val navigatorCalls = mutableListOf<String>()
        private var utils: CommonUtilsDependencies? = null
        private var graph: CommonMainDependencies? = null

        private fun navigator(router: Router): AppNavigator =
            Proxy.newProxyInstance(AppNavigator::class.java.classLoader, arrayOf(AppNavigator::class.java)) { _, method, args ->
                navigatorCalls += (listOf(method.name) + args.orEmpty().filterNotNull()).joinToString(" ")
                if (method.name == "navigateToMain") {
                    router.newRootScreen(FragmentScreen { MainFragment.newInstance(route = null, liveStartScreenJson = null) })
                }
                null
            } as AppNavigator
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val english = LanguageSettings(selected = true, value = LanguageValue.EN)
    private val languages = object : LanguageRepository {
        override fun getCurrentSettings() = english
        override fun getDefaultSettings() = english
        override fun getSupportedLanguages(): List<*> = listOf(english)
    }

    @Before
    fun initGraph() {
        navigatorCalls.clear()
        if (graph == null) graph = createGraph()
        (context as StartTestApp).dependencies = mapOf(CommonMainDependencies::class.java to Provider<ComponentDependencies> { graph })
    }

    private fun createGraph(): CommonMainDependencies {
        val utils: CommonUtilsDependencies = DaggerCommonComponent.builder().setDependencies(object : ContextDependencies {
            override fun getContext(): Context = this@MainActivityStartTest.context
            override fun getResources(): Resources = this@MainActivityStartTest.context.resources
            override fun getString(): String = this@MainActivityStartTest.context.packageName
        }).build()
        val settings = CoreSettingsComponent.builder().setDependencies(object : CoreSettingsDependencies {
            override fun getContext(): Context = this@MainActivityStartTest.context
            override fun getDispatchers(): CoroutineScopeProvider = utils.coroutineScopeProvider
            override fun getLanguageManager(): LanguageRepository = languages
        }).build()
        MainActivityStartTest.utils = utils
        return object : CommonMainDependencies {
            override val adsBlockManager = idle<com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor>()
            override val adsPresentationController = idle<com.valvorix.core.core_ads.presentation.control.AdsControl2>()
            override val subscriptionsInteractor = idle<com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor>()
            override val adsPresentationHandler = idle<com.valvorix.core.core_ads.presentation.control.AdsPresenter>()
            override val commonUtilsDi = utils
            override val router = cicerone.getNavigatorHolder()
            override val adsPresentationRegistry = idle<com.valvorix.core.core_ads.presentation.control.AdsControl>()
            override val adsInteractor = idle<com.valvorix.common.common_bl.ads.domain.AdsInteractor>()
            override val adsDi = idle<com.valvorix.core.core_ads.di.CoreAdsDi>()
            override val facebookInteractor = idle<com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider>()
            override val networkInterceptor = idle<com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider>()
            override val languageProvider = utils.languageManager
            override val resultHandler = utils.resultHandler
            override val context = this@MainActivityStartTest.context
            override val navigationApi = navigator(cicerone.router)
            override val mainFragmentStarter = idle<com.valvorix.common.common_main.domain.models.MainFragmentStarter>()
            override val resourceManager = utils.resourceManager
            override val eventMediator = utils.eventMediator
            override val languageSettings = languages
            override val subscriptionsRepository = idle<com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository>()
            override val appTypeHolder = utils.appTypeHolder
            override val remoteSettingsDi = idle<com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph>()
            override val analyticsDi = idle<com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent>()
            override val adsRepository = idle<com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor>()
            override val authNotification = idle<com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor>()
            override val darkModeDetector = utils.darkModeDetector
            override val coreNetworkDi = idle<com.valvorix.core.core_network.di.NetworkSourcesAccess>()
            override val authInteractor = idle<com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor>()
            override val settingsDi = settings
            override val coroutines = utils.coroutineScopeProvider
        }
    }

    private fun start(link: String? = null): ActivityController<MainActivity> {
        val intent = Intent(context, MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun MainActivity.bottomNavigation(): BottomNavigationView =
        (supportFragmentManager.findFragmentById(R.id.container) as MainFragment)
            .requireView().findViewById<BottomNavigationView>(org.talnotix.milan.R.id.bottomNavigation)!!

    @Test
    fun startWithAProfileLinkOpensTheProfileInsteadOfTheMainScreen() {
        start("https://sportsportal.example/spbr/profile/231")

        assertEquals(listOf("openProfileFromDeepLinkClearLaunch 231"), navigatorCalls)
    }

    @Test
    fun liveMatchLinkWhileTheMainScreenShowsSwitchesToTheMatchesTab() {
        val controller = start()
        navigatorCalls.clear()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://sportsportal.example/football/match/live")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BottomTabs.MATCHES.id, controller.get().bottomNavigation().selectedItemId)
        assertEquals(emptyList<String>(), navigatorCalls)
    }

    @Test
    fun newsLinkWhileTheMainScreenShowsOpensTheFeedsNewsOnTheMainTab() {
        val controller = start()
        controller.get().bottomNavigation().selectedItemId = BottomTabs.MATCHES.id
        val feedMode = CoroutineScope(Dispatchers.Unconfined).async {
            utils!!.eventMediator.sendEventsByTopics("select_club_feed_screen_mode").first()
        }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://sportsportal.example/football/news")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BottomTabs.MAIN.id, controller.get().bottomNavigation().selectedItemId)
        assertEquals(ClubFeedTabs.NEWS, (runBlocking { withTimeout(5000) { feedMode.await() } } as BooleanEvent).value)
    }
}

/** The application the activity finds its graph's dependencies in, as the app's own App provides them. */
class StartTestApp : Application(), AppDependenciesProvider {
    override var dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> = emptyMap()
}
