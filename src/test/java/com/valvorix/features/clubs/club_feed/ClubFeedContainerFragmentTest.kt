/*
 * Hosts ClubFeedContainerFragment with dependencies from ClubFeedHost, whose main feed the test
 * builds from the real MainFeedInteractorImpl and network source over the Apollo client of
 * StandInApollo.run. ClubFeedTestApp exposes ClubFeedHost.dependencies, so mainFeed must be
 * assigned before the fragment is added. The test waits for posts in the list adapter and checks
 * the first rows and the first bound news title. It then sends a BooleanEvent through
 * ClubFeedHost.eventMediator and waits for the container to swap in ClubFeedNewsFragment. waitFor
 * drives the main looper while polling, because loading and binding finish asynchronously.
 */
package com.valvorix.features.clubs.club_feed

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.main_feed.domain.impl.MainFeedInteractorImpl
import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The provider returns ClubFeedHost.dependencies each time it is asked.
 */
class ClubFeedTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(ClubFeedDependencies::class.java to Provider<ComponentDependencies> { ClubFeedHost.dependencies })
}

/**
 * The application's side of the club feed: the main feed through the real interactor and network source
 * (pointed at the stand-in backend by the test), the event mediator, the list ads, and news from memory;
 * every other interactor answers a failure.
 */
object ClubFeedHost {
    /**
     * The same mediator object is handed to the fragment and used by the test to send the mode
     * event.
     */
    val eventMediator = EventMediatorImpl()
    /**
     * Assigned by the test before the fragment is created; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainFeed: MainFeedInteractor
    /**
     * One failure value, returned by every method of every interactor not named in dependencies.
     */
    private val failure = OperationResult.Failure<Any>(exception = IllegalStateException("not served"))
    /**
     * News from memory: any page and page size yields the single item n9.
     */
    private val news = object : NewsInteractor {
        override suspend fun loadNews(page: Int, pageSize: Int): OperationResult<List<NewsFeed>> = OperationResult.Success(
            listOf(NewsFeed("n9", "Club news", 0, 0L, mainNews = false, mainSection = false, specialLabel = "", image = "", link = "")),
        )
    }

    /**
     * Proxy of T that answers by method name only, ignoring the arguments.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Each getter is resolved per call by name: the four named ones return real objects, and any
     * other getter returns a fresh proxy of its declared return type whose every method answers
     * failure. Because resolution happens at call time, getMainFeedRepository reads mainFeed only
     * when the fragment asks, after the test has set it.
     */
    val dependencies: ClubFeedDependencies = answering { name ->
        when (name) {
            "getMainFeedRepository" -> mainFeed
            "getNewsRepository" -> news
            "getEventMediator" -> eventMediator
            "getAdsSettings" -> AdsPresenterImpl()
            else -> answering<Any?>(returnType(name)) { failure }
        }
    }

    /**
     * getMethod is called with no parameter types, so each dependency getter must take no
     * arguments or the lookup throws NoSuchMethodException.
     */
    private fun returnType(getter: String): Class<*> = ClubFeedDependencies::class.java.getMethod(getter).returnType

    /**
     * Non-reified variant for a type known only at runtime; the unchecked cast relies on the
     * caller asking for a T that matches type.
     */
    private fun <T> answering(type: Class<*>, answer: (String) -> Any?): T =
        @Suppress("UNCHECKED_CAST")
        (Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T)
}

/** The club feed tab shows the club's main feed from the backend, and the mode event switches its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubFeedTestApp::class)
class ClubFeedContainerFragmentTest {

    /**
     * Polls until check holds or 30 seconds pass, sleeping 20 ms and running main-looper tasks
     * each round; on timeout it returns quietly, and the assertion after it reports the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun mainPageShowsTheClubFeedAndTheModeEventSwitchesToNews() = StandInApollo.run("club_main_feed") { apollo ->
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainSettingsDataSource::class.java)) { _, method, _ ->
            if (method.name == "getLanguage") "en" else null
        } as MainSettingsDataSource
        // Must be set before the fragment is added, because the fragment asks ClubFeedHost for its
        // main feed only when it is created.
        ClubFeedHost.mainFeed = MainFeedInteractorImpl(
            MainFeedNetworkSourceImpl(
                apollo,
                NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
                PostsMapper(TagMapper(), NetworkModelMapper(), CommonMapper(), ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()),
                SportFilterMapper(), LanguageMapper(), FlagMapper(), TagMapper(),
            ),
            settings,
            ResultHandlerImpl(object : DispatcherProvider {
                override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
                override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
            }),
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = ClubFeedContainerFragment.newInstance("milan")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()

        // The posts list is looked up by id once the container's view exists.
        val list = activity.findViewById<RecyclerView>(R.id.clubFeedPostsList)!!
        @Suppress("UNCHECKED_CAST")
        val items = { (list.adapter as AsyncListDifferDelegationAdapter<Any>).items.orEmpty() }
        // Waits until at least one post row has reached the adapter.
        waitFor { items().any { it is PostAdItem } }
        // the stand-in answers every page alike, and the paging row asks for the next at once: the first page leads
        assertEquals(listOf("n1", "p1"), items().mapNotNull { (it as? NewsFeed)?.id ?: (it as? PostAdItem)?.id }.take(2))
        // The layout can lag behind the adapter's list, so the test waits until row 0 has a view
        // holder before reading its title.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Team news", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.newsTitle)!!.text)

        // The event names the NEWS tab; the container reacts by replacing the fragment in its
        // content container.
        ClubFeedHost.eventMediator.sendEvent(BooleanEvent("select_club_feed_screen_mode", ClubFeedTabs.NEWS))
        // The swap is asynchronous, so the test polls for the news fragment before asserting.
        waitFor { container.childFragmentManager.findFragmentById(R.id.clubFeedContentContainer) is ClubFeedNewsFragment }
        assertTrue(container.childFragmentManager.findFragmentById(R.id.clubFeedContentContainer) is ClubFeedNewsFragment)
    }
}
