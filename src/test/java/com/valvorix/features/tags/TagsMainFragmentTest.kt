/*
 * Checks that TagsMainFragment, opened by tag id, loads the tag from a backend started from a test
 * resource directory and then builds its tab strip and its header. FakeTagsHost supplies every
 * dependency. Its network source points at backendUrl, and its pages provider titles each tab with
 * the tab's enum name. Its header provider records the arguments it receives and returns an empty
 * Fragment. The test waits for the first tab, then compares the tab titles and the recorded header
 * calls.
 */
package com.valvorix.features.tags

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounterImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tag.feature_tags_main.R
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsPage
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider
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
 * Hands the same FakeTagsHost object to every request for TagsMainDependencies.
 */
class TagsMainTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TagsMainDependencies::class.java to Provider<ComponentDependencies> { FakeTagsHost })
}

/** The host's side of a tag page: the tag comes from the stand-in backend; the host names each tab and the header. */
object FakeTagsHost : TagsMainDependencies {
    lateinit var backendUrl: String
    /**
     * One entry per header creation, in the form tagId, category, name and logo separated by
     * spaces; the object id is not recorded.
     */
    val headers = mutableListOf<String>()

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.IO
        override fun getMainDispatcher() = Dispatchers.Main
    }

    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A new Apollo client is built on each call, with its default endpoint read from backendUrl at
     * that moment.
     */
    override fun getNetworkSource(): TagInformationNetworkSource = TagInformationNetworkSourceImpl(
        NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl),
        MatchLineUpMapper(CommonMapper()), TagMapper(), LanguageMapper(),
    )
    override fun getResultHandler() = ResultHandlerImpl(dispatchers)
    override fun getMainSettings(): MainSettingsDataSource = answering { if (it == "getLanguage") "en" else null }
    /**
     * Every user setting answers the empty string, so only methods that return String can be
     * called on it without a ClassCastException.
     */
    override fun getUserSettings(): UserDataLocalSource = answering { "" }
    /**
     * Returns the same dispatchers that the result handler and the screens counter use.
     */
    override fun getCoroutines(): DispatcherProvider = dispatchers
    override fun getNavigation(): AppNavigator = answering { null }
    override fun getEventMediator() = object : EventMediator {
        override suspend fun sendEvent(event: DomainEvent) = Unit
        override fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent> = emptyFlow()
    }
    override fun getScreensCounter() = ScreensCounterImpl(dispatchers)
    /**
     * Each available tab becomes a page titled with the tab's enum name and backed by an empty
     * Fragment, which is why the test expects titles such as CALENDAR.
     */
    override fun getPagesProvider() = object : TagsMainPagesProvider {
        override fun createPages(state: com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState) =
            state.availableTabs.map { TagsPage(it, it.name, ::Fragment) }
    }
    override fun getHeaderScreenProvider() = object : TagsHeaderScreenProvider {
        // Records tagId, category, name and logo, then returns an empty Fragment, so the test sees
        // the header's arguments without the header feature.
        override fun create(tagId: String, tagCategory: TagCategory, tagObjectName: String, tagObjectLogo: String, tagObjectId: String): Fragment {
            headers += "$tagId $tagCategory $tagObjectName $tagObjectLogo"
            return Fragment()
        }
    }
}

/** A tag page opened by id shows the tag's header and the tabs its page has, as the backend gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagsMainTestApp::class)
class TagsMainFragmentTest {

    @Test
    fun showsTheTagsHeaderAndTabs() {
        // use closes the backend when the block ends, after all assertions.
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/tag_page")!!.toURI())).use { backend ->
            FakeTagsHost.backendUrl = backend.url()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow adds the fragment synchronously, so its TabLayout can be looked up right
            // after.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TagsMainFragment.newInstanceById("club", null))
                .commitNow()

            val tabs = activity.findViewById<TabLayout>(R.id.tl_tabs)!!
            val deadline = System.currentTimeMillis() + 30_000
            // Polls for up to 30 seconds until the first tab appears, sleeping so background
            // loading can advance and idling the paused main looper to run posted work. The wait
            // stops at the first tab, so all four tabs are expected to be added together.
            while (tabs.tabCount == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The titles are the tab enum names given by getPagesProvider, in the order the
            // fragment adds them.
            assertEquals(listOf("CALENDAR", "SQUAD", "TABLE", "STATISTICS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            // distinct collapses repeated header creations that have the same arguments, so the
            // check holds however many times the fragment asks for a header. The name and logo
            // come from the backend's data for the tag.
            assertEquals(listOf("club FOOTBALL_TEAM AC Milan milan.png"), FakeTagsHost.headers.distinct())
        }
    }
}
