/*
 * Robolectric tests of a team's tag page, from opening to the main feed and its match bell.
 * TagMainFeedTestApp serves three dependency interfaces: the tag page, whose pages provider is the
 * app's and whose other getters are forwarded to FakeTagsHost; the main feed, built from real
 * network sources and mappers over Apollo; and the table, from FakeTableHost. Each test starts
 * StandInBackend from the tag_main_page resource directory, points both hosts at its URL, opens
 * TagsMainFragment for "club" and polls the main looper until the feed shows what it needs. The
 * activity is destroyed before use closes the backend.
 */
package com.valvorix.features.tags

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.di.application_modules.TagsMainPagesProviderImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsFeedMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagBlock
import com.valvorix.core.core_network.source.impl.TagMainFeedNetworkSourceImpl
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.feature_tags_main_feed.presentation.adapter.MainFeedAdapter
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.tag.feature_tags_main.R
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * Each Provider.get() builds a new dependency object for the screen that asks for it.
 */
class TagMainFeedTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> = mapOf(
        TagsMainDependencies::class.java to Provider<ComponentDependencies> { FakeTagMainFeedHost.tagPage(this) },
        TagsMainFeedDependencies::class.java to Provider<ComponentDependencies> { FakeTagMainFeedHost.mainFeed(this) },
        TableDependencies::class.java to Provider<ComponentDependencies> { FakeTableHost.create(this) },
    )
}

/** The host of a tag page whose pages come from the app's provider, the feed from the stand-in backend. */
object FakeTagMainFeedHost {

    /** The subscription statuses sent for matches, in order. */
    val subscriptionStatuses = mutableListOf<Boolean>()

    /**
     * Routes every call to answer with its method name and raw arguments, which are null when the
     * method has none.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * getMethod(name) finds only a parameterless method on FakeTagsHost, so only no-argument
     * getters can be forwarded. A name FakeTagsHost lacks throws NoSuchMethodException.
     */
    fun tagPage(app: Application): TagsMainDependencies = answering { name, args ->
        if (name == "getPagesProvider") {
            TagsMainPagesProviderImpl(answering<ResourceManager> { _, a -> app.getString(a!![0] as Int) })
        } else {
            FakeTagsHost.javaClass.getMethod(name).invoke(FakeTagsHost, *(args ?: emptyArray()))
        }
    }

    /**
     * Builds a new feed graph on each request. Every getter call creates a new object, apart from
     * source and apollo, which are shared within one graph.
     */
    fun mainFeed(app: Application): TagsMainFeedDependencies {
        // The endpoint lambda reads FakeTagsHost.backendUrl each time it is called, while the
        // default URL is read once here.
        val apollo = NetworkClientModule().provideApolloClient(
            client = OkHttpClient(), endpointProvider = { FakeTagsHost.backendUrl }, defaultEndpointUrl = FakeTagsHost.backendUrl,
        )
        val common = CommonMapper()
        // matchHelper and keyStatistics are each shared by several mappers below.
        val matchHelper = NetworkMatchMapper(common)
        val keyStatistics = KeyStatisticsMapper(common)
        val source = TagMainFeedNetworkSourceImpl(
            apollo,
            NewsFeedMapper(
                NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
                PostsMapper(TagMapper(), NetworkModelMapper(), common, ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()),
            ),
            TeaserMatchesMapper(matchHelper), LanguageMapper(), FlagMapper(), TagMapper(), matchHelper, keyStatistics,
            TopPlayersStatsMapper(TagStatisticsTournamentMapper(common), common),
            PlayerStatisticsMapper(keyStatistics, common, PlayerPositionMapper()),
        )
        // Makes a proxy of any interface whose methods all return null.
        val noService = { type: Class<*> -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } }
        // getCommentCountNotificator, getAuthorizedStatusInteractor and getVoteInteractor answer
        // an empty flow to every method. The header banner always gives Success(null), and the
        // current user info always fails. changeSubscriptionStatus answers Success(true) and
        // records its third argument, which the bell test reads as the status sent. Any other
        // getter gets the null-returning proxy.
        return answering { name, _ ->
            when (name) {
                "getTagMainFeedNetworkSource" -> source
                "getTeamsNetworkSource" -> TeamsNetworkSourceImpl(
                    apollo, common, TopPlayersStatsMapper(TagStatisticsTournamentMapper(common), common), TeamMapper(common),
                    TeamRankHistoryMapper(), PlayerStatsMapper(common),
                )
                "getResourceManager" -> answering<ResourceManager> { _, a -> app.getString(a!![0] as Int) }
                "getSettings" -> answering<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> { n, _ -> if (n == "getLanguage") "en" else null }
                "getDispatcherProvider" -> FakeTagsHost.getCoroutines()
                "getEventMediator" -> FakeTagsHost.getEventMediator()
                "getAdsPresenter" -> AdsPresenterImpl()
                "getCommentCountNotificator", "getAuthorizedStatusInteractor", "getVoteInteractor" ->
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TagsMainFeedDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> emptyFlow<Any>() }
                "getHeaderBannerAdInteractor" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TagsMainFeedDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> OperationResult.Success(null) }
                "getTransfersUtil" -> com.valvorix.common.common_utils.util.TransfersUtil()
                "getMatchesNetworkSource" -> MatchesNetworkSourceImpl(apollo, LanguageMapper(), TeaserMatchesMapper(matchHelper))
                "getContentSubscriptionManager" -> answering<ContentSubscriptionManager> { n, a ->
                    if (n == "changeSubscriptionStatus") OperationResult.Success(true).also { subscriptionStatuses += a!![2] as Boolean } else null
                }
                "getDateUtils" -> answering<DateUtils> { n, _ -> if (n == "formatTimestamp") "" else null }
                "getCurrentUserInfoInteractor" ->
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TagsMainFeedDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> OperationResult.Failure<Nothing>(IllegalStateException()) }
                else -> noService(TagsMainFeedDependencies::class.java.getMethod(name).returnType)
            }
        }
    }
}

/** A team's tag page opens on its main page, which shows the team's information, teaser matches, news and posts from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagMainFeedTestApp::class)
class TagMainFeedTest {

    /**
     * Searches child fragment managers depth first and returns the first MainFeedFragment found at
     * any depth, or null.
     */
    private fun Fragment.mainFeed(): MainFeedFragment? =
        childFragmentManager.fragments.firstNotNullOfOrNull { it as? MainFeedFragment ?: it.mainFeed() }

    @Test
    fun aTeamsTagPageOpensOnItsMainFeed() {
        // use closes the backend once the block ends, after the activity has been destroyed inside
        // it.
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/tag_main_page")!!.toURI())).use { backend ->
            FakeTagsHost.backendUrl = backend.url()
            FakeTableHost.backendUrl = backend.url()
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = controller.get()
            // Opens the page for the id "club"; the second argument is null.
            val page = TagsMainFragment.newInstanceById("club", null)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

            // Stays an empty list until the feed fragment, its view, the list and its
            // MainFeedAdapter all exist, so it can be polled from the start.
            fun feedItems() = (page.mainFeed()?.view?.findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)?.adapter as? MainFeedAdapter)?.items.orEmpty()
            val deadline = System.currentTimeMillis() + 30_000
            // Polls until the first NewsFeed item arrives, with a 30-second limit. The TagBlock
            // and teaser checks below rely on those items having arrived by then.
            while (feedItems().none { it is NewsFeed } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            val tabs = activity.findViewById<TabLayout>(R.id.tl_tabs)!!
            // The selected tab's text has to be "Main".
            assertEquals("Main", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
            // The feed has to start with the team's TagBlock.
            assertTrue(feedItems().first() is TagBlock)
            assertTrue(feedItems().any { it is MatchTeaserUIModel })
            // Takes the titles of news and post items in feed order, reading NewsFeed first and
            // PostAdItem otherwise.
            assertEquals(listOf("Team news", "Derby day"), feedItems().filter { it is NewsFeed || it is PostAdItem }.map { (it as? NewsFeed)?.title ?: (it as PostAdItem).title })
            // The page's screens release their graphs, which other cases build with their own hosts.
            controller.pause().stop().destroy()
            // Runs the main-thread work posted by the teardown before the backend closes.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aMatchTeasersBellOnTheMainFeedTogglesItsSubscription() {
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/tag_main_page")!!.toURI())).use { backend ->
            FakeTagsHost.backendUrl = backend.url()
            FakeTableHost.backendUrl = backend.url()
            // The object's list outlives each test, so it is emptied before the click.
            FakeTagMainFeedHost.subscriptionStatuses.clear()
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val page = TagsMainFragment.newInstanceById("club", null)
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

            fun list() = page.mainFeed()?.view?.findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)
            // The first match teaser in the adapter, or null while there is none yet.
            fun teaser() = (list()?.adapter as? MainFeedAdapter)?.items.orEmpty().filterIsInstance<MatchTeaserUIModel>().firstOrNull()
            val deadline = System.currentTimeMillis() + 30_000
            while (teaser() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The bell state before the click, used to work out the status that should be sent.
            val subscribed = teaser()!!.bellSelected
            val position = (list()!!.adapter as MainFeedAdapter).items!!.indexOf(teaser())
            // findViewHolderForAdapterPosition returns null for rows not laid out, so the teaser
            // is scrolled in and the looper idled first.
            list()!!.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            // Clicks the bell inside the teaser's row view.
            list()!!.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<View>(com.valvorix.common.common_delegates.R.id.bellIcon)!!.performClick()
            // Waits until changeSubscriptionStatus has been called, which can happen off the main
            // thread.
            while (FakeTagMainFeedHost.subscriptionStatuses.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // a subscribed match's bell unsubscribes it, an unsubscribed one's subscribes it
            assertEquals(listOf(!subscribed), FakeTagMainFeedHost.subscriptionStatuses)
            // Tears down the screens before the backend closes, as in the first test.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
