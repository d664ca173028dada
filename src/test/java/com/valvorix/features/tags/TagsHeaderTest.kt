/*
 * Checks the tag header screen under Robolectric. TagsHeaderTestApp gives the feature the single
 * FakeHeaderHost object, whose network source talks to a backend started from a test resource
 * directory and whose event mediator records event names. Each test starts the backend, adds the
 * fragment from TagsHeaderScreenProviderImpl and waits until the first text is filled. It then
 * reads the header's views or clicks them.
 */
package com.valvorix.features.tags

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_main.di.application_modules.TagsHeaderScreenProviderImpl
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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

/**
 * The provider returns the same object on every get(), so whatever FakeHeaderHost records is
 * shared by every header built in the process.
 */
class TagsHeaderTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TagsHeaderDependencies::class.java to Provider<ComponentDependencies> { FakeHeaderHost })
}

/** The host's side of a tag header: the tag comes from the stand-in backend; events and analytics are recorded. */
object FakeHeaderHost : TagsHeaderDependencies {
    lateinit var backendUrl: String
    /**
     * Names of the events sent through getEventMediator, in the order they were sent; nothing here
     * clears the list.
     */
    val events = mutableListOf<String>()

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.IO
        override fun getMainDispatcher() = Dispatchers.Main
    }

    /**
     * Proxy for interface T that answers each call from its method name alone and ignores the
     * arguments.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Builds a new source and Apollo client on every call; the default endpoint is read from
     * backendUrl at that moment, so backendUrl must already be set.
     */
    override fun getNetworkSource(): TagInformationNetworkSource = TagInformationNetworkSourceImpl(
        NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl),
        MatchLineUpMapper(CommonMapper()), TagMapper(), LanguageMapper(),
    )
    override fun getMainSettings(): MainSettingsDataSource = answering { if (it == "getLanguage") "en" else null }
    override fun getResultHandler() = ResultHandlerImpl(dispatchers)
    /**
     * Calls to navigation and analytics do nothing and return null.
     */
    override fun getNavigation(): AppNavigator = answering { null }
    override fun getAnalytics(): AnalyticsTracker = answering { null }
    /**
     * Each call returns a new mediator, but every mediator appends to the shared events list;
     * topic subscriptions get an empty flow, so nothing that is sent comes back to subscribers.
     */
    override fun getEventMediator() = object : EventMediator {
        override suspend fun sendEvent(event: DomainEvent) { events += event.name }
        override fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent> = emptyFlow()
    }
}

/** A person's and a tournament's page get their headers from the host's provider, showing the tag's name from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagsHeaderTestApp::class)
class TagsHeaderTest {

    /**
     * Starts the backend for the data set and shows the header for the tag. Returns once the first
     * text is non-empty or 30 seconds have passed.
     */
    private fun showHeader(data: String, tagId: String, category: TagCategory): FragmentActivity {
        val backend = StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/$data")!!.toURI()))
        FakeHeaderHost.backendUrl = backend.url()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The three empty strings fill the remaining arguments; !! throws if the provider gives no
        // fragment for the category.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TagsHeaderScreenProviderImpl().create(tagId, category, "", "", "")!!)
            .commitNow()
        waitUntil { activity.findViewById<TextView>(R.id.first_text)!!.text.isNotEmpty() }
        // The backend is closed once the header has loaded, so anything that follows, such as the
        // table link click, happens with it closed.
        backend.close()
        return activity
    }

    /**
     * Polls done every 20 ms, sleeping so background loading can advance and idling the paused
     * main looper. After 30 seconds it returns without failing, and the next assertion reports the
     * state.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun personHeaderShowsThePersonsName() {
        val activity = showHeader("tag_header_person", "leao", TagCategory.FOOTBALL_PERSON)
        assertEquals("Rafael Leão", activity.findViewById<TextView>(R.id.first_text)!!.text.toString())
    }

    @Test
    fun tournamentHeaderShowsItsNameAndItsTableLinkOpensTheTableTab() {
        val activity = showHeader("tag_header_tournament", "serie-a", TagCategory.FOOTBALL_TOURNAMENT)
        assertEquals("Serie A", activity.findViewById<TextView>(R.id.first_text)!!.text.toString())

        // The click is expected to send exactly one event through the mediator, named open_table.
        activity.findViewById<TextView>(R.id.second_text)!!.performClick()
        waitUntil { FakeHeaderHost.events.isNotEmpty() }
        assertEquals(listOf("open_table"), FakeHeaderHost.events)
    }
}
