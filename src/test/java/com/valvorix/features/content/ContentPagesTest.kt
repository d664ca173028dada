/*
 * Checks news and post pages in two ways. The first is end to end: App starts MainActivity with
 * StandInApollo serving a folder on the app's port, the page is opened through the navigator, and
 * the test collects shown texts and the items rows were bound to. The second is direct:
 * NewsInteractorImpl and PostInteractorImpl are built over a ContentDetailNetworkSourceImpl, and
 * the test inspects the ContentData a single reload emits. The UI path polls the main looper and
 * scrolls lists so lower rows get bound. The interactor path shares fixed collaborators: settings
 * answer "en", the local user "u1", ads null, and the current user has avatar "me.png".
 */
package com.valvorix.features.content

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.CommentsFooter
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapperImpl
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import com.valvorix.features.content.feature_content_news.data.repository.NewsRepositoryImpl
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractorImpl
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_post.data.repository.PostRepositoryImpl
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractorImpl
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_navigation_api.AppNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.milan.App
import org.talnotix.milan.AppStartTest
import standin.backend.StandInBackend

/**
 * A news page and a post page: opened in the app through its navigator, they show their title, header and body
 * from the stand-in backend; their content (the item, its body and its first comments) as the interactors build it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContentPagesTest {

    /**
     * Runs both before and after each test.
     */
    @Before
    @After
    fun resetHolders() = AppStartTest.resetHolders()

    /**
     * Starts the app on the stand-in backend's folder, opens a page through the app's navigator and waits for [texts],
     * scrolling the page's list down on the way; gives the items its list's rows were bound to.
     */
    private fun opensAndShows(folder: String, open: AppNavigator.() -> Unit, vararg texts: String): Set<Any?> {
        // use closes the served port when the block ends, even when the assertion throws;
        // waitMillis is passed through as given.
        StandInApollo.onAppPort(folder, waitMillis = 60_000).use {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val app = ApplicationProvider.getApplicationContext<App>()
            (app.dependencies.getValue(CommonMainDependencies::class.java).get() as CommonMainDependencies).navigationApi.open()
            val shown = mutableSetOf<String>()
            val bound = mutableSetOf<Any?>()
            // The loop ends once every expected text has been seen or after 15 seconds. Texts
            // collect across passes, so they need not all be on screen at the same time.
            val deadline = System.currentTimeMillis() + 15_000
            while (!shown.containsAll(texts.toList()) && System.currentTimeMillis() < deadline) {
                // The short sleep lets background loading progress; idling the main looper then
                // runs the UI work posted meanwhile.
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                val root = controller.get().window.decorView
                shown += root.shownTexts()
                // Records the item behind every visible row on each pass. Because bound is a set,
                // rows seen again after scrolling are not duplicated.
                root.shownLists().forEach { list -> bound.addAll((0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).boundItem() }) }
                // Each pass scrolls every shown list by half its height, so rows further down are
                // laid out and bound on later passes.
                root.shownLists().forEach { it.scrollBy(0, it.height / 2) }
            }
            // The activity is torn down before the assertion so that teardown still happens when
            // the check fails; the message lists every text seen.
            controller.pause().stop().destroy()
            assertTrue(shown.toString(), shown.containsAll(texts.toList()))
            return bound
        }
    }

    /**
     * Both adapter-delegate holder kinds expose item; any other holder yields null, which also
     * ends up in the returned set.
     */
    private fun RecyclerView.ViewHolder.boundItem(): Any? = when (this) {
        is AdapterDelegateViewBindingViewHolder<*, *> -> item
        is AdapterDelegateViewHolder<*> -> item
        else -> null
    }


    /**
     * A view that is not shown prunes its whole subtree. Buttons and edit texts are TextViews, so
     * their text counts too.
     */
    private fun View.shownTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /**
     * Stops at the first RecyclerView on each branch, so lists nested inside a list's rows are not
     * returned on their own.
     */
    private fun View.shownLists(): List<RecyclerView> = when {
        !isShown -> emptyList()
        this is RecyclerView -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownLists() }
        else -> emptyList()
    }

    @Test
    fun aNewsItemOpenedInTheAppShowsItsTitleHeaderBodyTagsAndComments() {
        val bound = opensAndShows("news_page", { openNews("n1") },
            "Derby won", "Rossi", "Comments: 1", "Lead", "Late winner in the derby", "Milan", "Bianchi", "Great")
        // Body blocks without text, such as images, dividers, videos and linked images, are
        // checked by equality with the items the rows were bound to.
        assertTrue(bound.toString(), bound.containsAll(listOf(
            StructuredBodyItem.ImageModel("https://club.example/derby.jpg", 2f),
            StructuredBodyItem.DividerBlock("line"),
            StructuredBodyItem.YoutubeModel("https://youtu.be/goal42", 30),
            StructuredBodyItem.LinkedImageModel(StructuredBodyItem.ImageModel("https://club.example/tickets.jpg", 3f), "https://club.example/tickets"),
        )))
        // The iframe block is matched only on STREAMABLE type and an embed containing "<iframe".
        assertTrue(bound.toString(), bound.any { it is StructuredBodyItem.IframeModel && it.iframeType == IframeType.STREAMABLE && "<iframe" in it.embed })
    }

    @Test
    fun aPostOpenedInTheAppShowsItsTitleBodyAndComments() {
        opensAndShows("post_detail", { openPost("p1", null) }, "Match report", "Three points", "What a game", "Three points at home", "Well played")
    }

    /**
     * Every method of T returns answer(method.name) and the arguments are ignored; the proxy uses
     * this test class's loader.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val dispatchers = DispatcherProviderImpl()
    private val settings = answering<MainSettingsDataSource> { "en" }
    private val user = answering<UserDataLocalSource> { "u1" }
    private val ads = answering<AdsRepository> { null }
    /**
     * InstagramInteractorImpl gets a ContentRepository that answers null to every call.
     */
    private val embeds = InstagramInteractorImpl(answering<ContentRepository> { null }, dispatchers)
    /**
     * Succeeds with a User whose avatar is "me.png"; the news test reads it back as userAvatar.
     */
    private val currentUser = object : GetCurrentUserInfoInteractor {
        override suspend fun getUserInfo(): OperationResult<User> = OperationResult.Success(User(avatar = "me.png"))
    }

    /**
     * Runs load against a source over StandInApollo serving folder and returns the one value the
     * flow emits; single throws if it emits none or more than one. The error test passes a null
     * folder unchanged.
     */
    private fun <T> content(folder: String?, load: (ContentDetailNetworkSourceImpl) -> Flow<T>): T = StandInApollo.run(folder) { apollo ->
        val common = CommonMapper()
        // One NetworkMatchMapper and one TeaserMatchesMapper are shared by MatchMapper and its
        // TournamentTableMapper.
        val matchHelper = NetworkMatchMapper(common)
        val teasers = TeaserMatchesMapper(matchHelper)
        load(
            ContentDetailNetworkSourceImpl(
                apollo,
                NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
                LanguageMapper(),
                PostsMapper(TagMapper(), NetworkModelMapper(), common, ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()),
                CommentsMapper(common),
                MatchMapper(matchHelper, teasers, MatchLineUpMapper(common), StatisticsMapper(), MatchEventsMapper(common), common,
                    TournamentTableMapper(matchHelper, teasers), TagMapper()),
            ),
        ).single()
    }

    /**
     * Reloads news "n1" with null as the second argument; post below does the same for "p1".
     */
    private fun news(folder: String?): ContentData = content(folder) { source ->
        NewsInteractorImpl(embeds, NewsRepositoryImpl(source, settings), user, ads, MatchWidgetMapperImpl(), dispatchers, currentUser)
            .reloadData("n1", null)
    }

    private fun post(folder: String?): ContentData = content(folder) { source ->
        PostInteractorImpl(embeds, PostRepositoryImpl(source, settings), user, ads, MatchWidgetMapperImpl(), dispatchers, currentUser)
            .reloadData("p1", null)
    }

    @Test
    fun theNewsShowsItsTitleBodySourceFooterAndFirstComments() {
        val data = news("news_detail")
        assertEquals("n1" to "me.png", data.id to data.userAvatar)
        val items = data.items
        assertEquals(listOf("Derby won"), items.filterIsInstance<NewsTitleModel>().map { it.title })
        assertTrue(items.contains(StructuredBodyItem.TextItem("Lead")))
        assertTrue(items.contains(NewsSource("Agency", "https://agency.example")))
        // The expected order is [..., NewsFooterModel, ReplyPlaceholder,
        // CommentRootModel("Great"), ..., CommentsFooter], so the reply placeholder and first
        // comment are found by offset from the footer.
        val footer = items.indexOfFirst { it is NewsFooterModel }
        assertTrue(items[footer + 1] is ReplyPlaceholder)
        assertEquals("Great", (items[footer + 2] as CommentRootModel).text)
        assertTrue(items.last() is CommentsFooter)
    }

    @Test
    fun aNewsItemThatFailsToLoadShowsTheErrorRow() {
        // With no folder the load fails, and the data carries an errorContentItem and exactly one
        // item, an ErrorContentItem.
        val data = news(null)
        assertTrue(data.errorContentItem != null)
        assertTrue(data.items.single() is ErrorContentItem)
    }

    @Test
    fun thePostShowsItsHeaderBodyFooterAndFirstComments() {
        val data = post("post_detail")
        assertEquals("p1" to "Club", data.id to data.categoryName)
        val items = data.items
        // The header must be the very first item, holding the title and "Three points".
        assertEquals(PostHeaderModel("Match report", "Three points"), items.first())
        // At least one structured body block must be present, and a Caption alone does not count.
        assertTrue(items.any { it is StructuredBodyItem && it !is StructuredBodyItem.Caption })
        val footer = items.indexOfFirst { it is PostFooterModel }
        assertTrue(items[footer + 1] is ReplyPlaceholder)
        assertEquals("Well played", (items[footer + 2] as CommentRootModel).text)
    }
}
