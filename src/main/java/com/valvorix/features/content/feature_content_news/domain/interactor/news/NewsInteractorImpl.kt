/*
 * Loads one news article through the repository, turns it into an ordered list of display items
 * and emits it once as ContentData on the IO dispatcher. reloadData stores the requested id,
 * fetches the article and then does one of two things: it emits an error payload, or it builds
 * items with createReloadData. createReloadData keeps a fixed order: title, header, description,
 * image, body, match widgets, source, tags, footer, then comments. Ad placeholders are swapped out
 * by loadAd, which reads currentNewsId, so reloadData must set that id before any items are built.
 * Comments are flattened by collectComments, with CommentLink items for threads that have more
 * replies to load.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentLink
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.CommentsFooter
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapper
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.domain.model.TagsBlock
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.UUID

internal class NewsInteractorImpl(
    private val embedInteractor: InstagramInteractor,
    private val newsRepository: NewsRepository,
    private val userDataLocalSource: UserDataLocalSource,
    private val adsManager: AdsRepository,
    private val matchWidgetCreator: MatchWidgetMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
) : NewsInteractor {

    /**
     * Created lazily once per interactor instance, so the TagsBlock keeps the same id across every
     * reload done by this object.
     */
    private val tagsModelId by lazy { UUID.randomUUID().toString() }
    /**
     * Written by reloadData before fetching and read by loadAd as the ad category; it holds the
     * most recently requested id.
     */
    private var currentNewsId: String? = null

    /**
     * The flow is cold: each collection fetches again and emits exactly one ContentData.
     */
    override fun reloadData(newsId: String, langCode: String?) = flow {

        currentNewsId = newsId
        val result = newsRepository.getNews(newsId, userDataLocalSource.getUserId(), langCode)

        // A failure pairs its error with a single ErrorContentItem; a success pairs null with the
        // built items.
        val (error, itemsToEmit) = when (result) {
            is OperationResult.Success -> null to createReloadData(result.value)
            is OperationResult.Failure -> result.error to listOf(ErrorContentItem())
        }

        // The error payload carries no id, user data or comment threads.
        if (error != null) {
            emit(
                ContentData(
                    errorContentItem = error,
                    items = itemsToEmit,
                    commentDataList = emptyMap(),
                )
            )
        } else {
            // Here result was a Success, so the cast yields its value. The id falls back to an
            // empty string only if that value is null.
            val newsWithMatches = (result as? OperationResult.Success<NewsWithMatches>)?.value
            val comments = newsWithMatches?.comments
            // Items pass through resolveInstagramEmbeds before emitting; commentDataList is empty
            // when the article has no comments.
            emit(
                ContentData(
                    id = newsWithMatches?.news?.id ?: "",
                    userId = getUserId(),
                    userAvatar = getUserAvatar(),
                    errorContentItem = null,
                    items = embedInteractor.resolveInstagramEmbeds(itemsToEmit),
                    commentDataList = comments?.threads ?: emptyMap(),
                )
            )
        }
    }.flowOn(context = dispatcherProvider.ioDispatcher)

    private suspend fun createReloadData(newsWithMatches: NewsWithMatches): List<ContentItem> {
        val news = newsWithMatches.news
        val newsContent = mutableListOf<ContentItem>()

        // An empty article yields a single EmptyItem and returns at once, so the comment section
        // is skipped as well.
        if (news.isEmpty()) {
            newsContent.add(EmptyItem())
            return newsContent
        } else {
            // authors holds at most one name, taken from the single author when present.
            newsContent.add(
                NewsTitleModel(
                    title = news.title,
                    authors = news.author?.let { listOf(it.name) } ?: emptyList(),
                    dateTime = news.time,
                    specialLabel = news.specialLabel,
                )
            )
            newsContent.add(
                NewsHeaderModel(
                    id = news.id,
                    url = news.url,
                    commentsCount = news.commentsCount
                )
            )
            // Ad placeholders are replaced one at a time by loaded ads, and any that load to null
            // are dropped; for example, [Text, Ad, Text] with a failed ad becomes [Text, Text].
            newsContent += news.structuredDescription
                .map { if (it is StructuredBodyItem.AdModel) loadAd(it.name) else it }
                .filterNotNull()
            // The image sits between the description and the body, and only when it is non-empty.
            if (news.image.isNotEmpty()) {
                newsContent.add(StructuredBodyItem.ImageModel(news.image, news.rating))
            }
            newsContent += news.structuredBody
                .map { if (it is StructuredBodyItem.AdModel) loadAd(it.name) else it }
                .filterNotNull()

            val matchWidgets = matchWidgetCreator.mapMatches(newsWithMatches.matches)
            if (matchWidgets.isNotEmpty()) {
                newsContent.addAll(matchWidgets)
            }

            news.source?.let { newsContent.add(it) }

            if (news.tags.isNotEmpty()) {
                newsContent.add(TagsBlock(tagsModelId, news.tags))
            }
            newsContent.add(
                NewsFooterModel(
                    newsId = news.id,
                    newsUrl = news.url,
                    commentsCount = news.commentsCount
                )
            )
        }
        // ReplyPlaceholder is added only when there is at least one root comment, and
        // CommentsFooter only when the server reports more comments.
        newsWithMatches.comments?.let { comments ->
            val commentsContent = comments.collectComments()
            if (commentsContent.isNotEmpty()) {
                newsContent.add(ReplyPlaceholder())
                newsContent.addAll(commentsContent)
                if (comments.hasMore) {
                    newsContent.add(CommentsFooter())
                }
            }
        }
        return newsContent
    }

    private suspend fun loadAd(adKey: String): ContentItem? {
        // This key gets the ads counter instead of a requested ad. Every other key requests a
        // NEWS-page ad whose category is the current id, or null when that id is null or empty. A
        // result that is not a ContentItem becomes null.
        return if (adKey == "0_UA_Postscript_News") {
            adsManager.getAdsCounter()
        } else {
            adsManager.createAd(
                AdRequest(
                    pageType = AdPageType.NEWS,
                    wtCategory = currentNewsId.takeIf { it.isNullOrEmpty().not() }
                )
            ) as? ContentItem
        }
    }

    /**
     * A link is produced only for a non-null thread that has more replies; it carries the thread
     * cursor for the next page.
     */
    private fun CommentThread?.createCommentsItem(commentId: String): CommentLink? =
        if (this?.hasMore == true) {
            CommentLink(
                commentId = commentId,
                cursor = cursor
            )
        } else {
            null
        }

    /**
     * The output order is each root, then its replies, then an optional link; roots with no
     * replies entry get no link even if their thread has more.
     */
    private fun Comments.collectComments() = mutableListOf<ContentItem>().apply {
        roots.forEach { root ->
            add(root)
            if (replies.containsKey(root.id)) {
                // The non-null assertion relies on the containsKey check just above.
                addAll(replies[root.id]!!)
                threads[root.id].createCommentsItem(root.id)?.let { nonNullWrapper ->
                    add(nonNullWrapper)
                }
            }
        }
    }

    private suspend fun getUserAvatar(): String {
        // Gives an empty string when user info fails or has no avatar.
        return getCurrentUserInfoInteractor.getUserInfo().getOrNull()?.avatar.orEmpty()
    }

    private suspend fun getUserId() = userDataLocalSource.getUserId()
}
