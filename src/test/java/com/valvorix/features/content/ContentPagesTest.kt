package com.valvorix.features.content

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.CommentsFooter
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.news.NewsSource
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
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The content of a news page and a post page: the item, its body and its first comments from the stand-in backend. */
class ContentPagesTest {

    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val dispatchers = DispatcherProviderImpl()
    private val settings = answering<MainSettingsDataSource> { "en" }
    private val user = answering<UserDataLocalSource> { "u1" }
    private val ads = answering<AdsRepository> { null }
    private val embeds = InstagramInteractorImpl(answering<ContentRepository> { null }, dispatchers)
    private val currentUser = object : GetCurrentUserInfoInteractor {
        override suspend fun getUserInfo(): OperationResult<User> = OperationResult.Success(User(avatar = "me.png"))
    }

    private fun <T> content(folder: String?, load: (ContentDetailNetworkSourceImpl) -> Flow<T>): T = StandInApollo.run(folder) { apollo ->
        val common = CommonMapper()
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
        val footer = items.indexOfFirst { it is NewsFooterModel }
        assertTrue(items[footer + 1] is ReplyPlaceholder)
        assertEquals("Great", (items[footer + 2] as CommentRootModel).text)
        assertTrue(items.last() is CommentsFooter)
    }

    @Test
    fun aNewsItemThatFailsToLoadShowsTheErrorRow() {
        val data = news(null)
        assertTrue(data.errorContentItem != null)
        assertTrue(data.items.single() is ErrorContentItem)
    }

    @Test
    fun thePostShowsItsHeaderBodyFooterAndFirstComments() {
        val data = post("post_detail")
        assertEquals("p1" to "Club", data.id to data.categoryName)
        val items = data.items
        assertEquals(PostHeaderModel("Match report", "Three points"), items.first())
        assertTrue(items.any { it is StructuredBodyItem && it !is StructuredBodyItem.Caption })
        val footer = items.indexOfFirst { it is PostFooterModel }
        assertTrue(items[footer + 1] is ReplyPlaceholder)
        assertEquals("Well played", (items[footer + 2] as CommentRootModel).text)
    }
}
