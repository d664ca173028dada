/*
 * Runs MatchMainFragment in a Robolectric activity against a StandInBackend started from test
 * resources. MatchPageTestApp is the application Robolectric uses here, and it hands out the
 * feature's dependencies built by FakeMatchPageHost. FakeMatchPageHost builds real network sources
 * and mappers over an Apollo client aimed at backendUrl, and answers any other dependency getter
 * with a proxy. backendUrl must be set before the fragment first asks for dependencies, because
 * the host is created lazily on that first request. The test then waits for the tab bar to settle
 * and checks its titles.
 */
package com.valvorix.features.matches.feature_match

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.di.MatchFeatureDependencies
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

class MatchPageTestApp : Application(), AppDependenciesProvider {
    /**
     * Only MatchFeatureDependencies is mapped, and its provider returns the same lazily created
     * host on every call.
     */
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> by lazy {
        mapOf(MatchFeatureDependencies::class.java to Provider<ComponentDependencies> { matchPage })
    }
    /**
     * Created on first use, which comes after the test has set backendUrl.
     */
    private val matchPage by lazy { FakeMatchPageHost.create(this) }
}

/** The host's side of a match page: the match and its season and tables come from the stand-in backend. */
object FakeMatchPageHost {
    /**
     * Must be set before create runs; the Apollo endpoint provider also reads it again on each
     * call.
     */
    lateinit var backendUrl: String

    /**
     * Proxy for interface T that passes each call's method name and arguments to answer.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    fun create(app: Application): MatchFeatureDependencies {
        val dispatchers = object : DispatcherProvider {
            // These are the real IO and Main dispatchers. Under Robolectric, Main work runs only
            // when the main looper is idled, which the test loop does.
            override fun getIoDispatcher() = Dispatchers.IO
            override fun getMainDispatcher() = Dispatchers.Main
        }
        val apollo = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl)
        val common = CommonMapper()
        val helper = NetworkMatchMapper(common)
        val teasers = TeaserMatchesMapper(helper)
        val tables = TournamentTableMapper(helper, teasers)
        val matchMapper = MatchMapper(helper, teasers, MatchLineUpMapper(common), StatisticsMapper(), MatchEventsMapper(common), common, tables, TagMapper())
        // Keys are getter names on MatchFeatureDependencies; the dependencies proxy below looks up
        // each called getter here.
        val sources = mapOf(
            "getSourceService" to MatchNetworkSourceImpl(apollo, matchMapper, LanguageMapper()),
            "getMatchApi" to SeasonNetworkSourceImpl(apollo, SeasonMapper()),
            "getNetworkSource" to TableNetworkSourceImpl(apollo, LanguageMapper(), tables),
            "getCoroutines" to dispatchers,
            "getResultHandler" to ResultHandlerImpl(dispatchers),
            "getEventMediator" to EventMediatorImpl(),
            "getResourceManager" to answering<ResourceManager> { _, a -> app.getString(a!![0] as Int) },
            "getCoreAds" to AdsPresenterImpl(),
            "getMainSettings" to answering<MainSettingsDataSource> { name, _ -> if (name == "getLanguage") "en" else null },
        )
        // Answers a getter from sources when it is listed. Otherwise it reads that getter's return
        // type by reflection and returns a new proxy of that type, building a fresh one on each
        // call.
        return answering { name, _ ->
            sources[name] ?: run {
                val type = MatchFeatureDependencies::class.java.getMethod(name).returnType
                // The fallback proxy returns an empty flow for subscription events, false for
                // isAdsEnabled and null for everything else.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
                    when (method.name) {
                        "subscribeToSubscriptionsEvents" -> emptyFlow<Any>()
                        "isAdsEnabled" -> false
                        else -> null
                    }
                }
            }
        }
    }
}

/** A match's page: its tabs, less squad for a match the backend gives no line-ups (it gives a broadcast). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MatchPageTestApp::class)
class MatchMainFragmentTest {

    @Test
    fun matchPageShowsItsTabs() {
        // Starts the backend on the match_page resource folder; use closes it when the block ends,
        // whether the test passes or fails.
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/match_page")!!.toURI())).use { backend ->
            FakeMatchPageHost.backendUrl = backend.url()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow attaches the fragment synchronously, so its view and the tab layout exist
            // right after this call.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MatchMainFragment.newInstance("m1", null))
                .commitNow()

            val tabs = activity.findViewById<TabLayout>(R.id.W)!!
            val deadline = System.currentTimeMillis() + 30_000
            // Polls until at most four tabs remain or 30 seconds pass. Each pass sleeps 20 ms to
            // give the backend time, then idles the main looper so work posted to the main thread
            // runs.
            while (tabs.tabCount > 4 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Checks the exact titles and their order after the wait, so a timeout that leaves
            // more tabs fails here.
            assertEquals(listOf("Match", "Statistics", "Table", "Broadcast"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        }
    }
}
