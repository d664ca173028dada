/*
 * Turns one post into the ordered list of items a screen shows, delivered as a Flow of ContentData
 * that runs on the IO dispatcher. reloadData fetches the post through the repository. A failure
 * becomes a single error item; a success goes through createReloadData, which builds the list in
 * this order: header, info, body, caption, extra body, match widgets, author, tags, footer and
 * flattened comments. Embed blocks in the body are replaced by ads from AdsRepository, and the
 * finished list then goes through the Instagram interactor. The user's id and avatar are read
 * separately and attached to the emitted data.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.comments.MoreRepliesItem
import com.valvorix.common.common_models.domain.comments.RepliesMeta
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.PostWithMatches
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapper
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.domain.model.TagsBlock
import com.valvorix.features.content.feature_content_post.domain.models.PostAuthorModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostInfoModel
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.UUID

class PostInteractorImpl(
    private val embedInteractor: InstagramInteractor,
    private val postRepository: PostRepository,
    private val userDataLocalSource: UserDataLocalSource,
    private val adsManager: AdsRepository,
    private val matchWidgetCreator: MatchWidgetMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : PostInteractor {

    /**
     * Created once per instance on first use, so every TagsBlock this interactor builds, across
     * reloads, carries the same id.
     */
    private val tagsModelId by lazy { UUID.randomUUID().toString() }

    override fun reloadData(
        postId: String,
        langCode: String?
    ): Flow<ContentData> = flow {
        val newDataResult = postRepository.getPost(
            postId = postId,
            langCode = langCode
        )
        val newData = when (newDataResult) {
            is OperationResult.Success -> createReloadData(newDataResult.data)

            is OperationResult.Failure -> {
                // A failed fetch emits ContentData with only the error and a single
                // ErrorContentItem. It skips the user id and avatar lookups and leaves out all
                // post fields.
                emit(
                    ContentData(
                        errorContentItem = newDataResult.error,
                        items = listOf(ErrorContentItem()),
                        repliesMeta = emptyMap()
                    )
                )
                // Ends the flow here, so the success emission below never runs after a failure.
                return@flow
            }
        }
        // Only reached for Success, so the getOrThrow calls here return the data rather than
        // throw. With no authors, authorName is "", and with no comments, repliesMeta is an empty
        // map.
        emit(
            ContentData(
                id = (newDataResult as? OperationResult.Success)?.data?.post?.id ?: "",
                userId = getUserId(),
                userAvatar = getUserAvatar(),
                categoryId = newDataResult.getOrThrow().post.categoryId,
                errorContentItem = null,
                items = embedInteractor.resolveInstagramEmbeds(newData),
                repliesMeta = newDataResult.getOrThrow().comments?.repliesMeta ?: emptyMap(),
                categoryName = newDataResult.getOrThrow().post.categoryName,
                authorName = newDataResult.getOrThrow().post.authors.firstOrNull()?.name ?: ""
            )
        )
    }.flowOn(dispatcherProvider.ioDispatcher)

    private fun buildCommentsItem(
        rootCommentId: String,
        repliesMeta: RepliesMeta?
    ): MoreRepliesItem? {
        // Returns an item only when the metadata exists and hasMore is true. For example, hasMore
        // true with count 4 gives MoreRepliesItem(rootCommentId, remaining = 4); null metadata or
        // hasMore false gives null.
        return if (repliesMeta?.hasMore == true) {
            MoreRepliesItem(
                rootCommentId = rootCommentId,
                remaining = repliesMeta.count
            )
        } else {
            null
        }
    }

    private suspend fun createReloadData(data: PostWithMatches): List<ContentItem> {
        val newList = mutableListOf<ContentItem>()
        val post = data.post
        // Only when body, bodyExtra and title are all empty does the list hold a lone EmptyItem.
        // In that case comments, footer and everything else are left out.
        if (post.body.isEmpty() && post.bodyExtra.isEmpty() && post.title.isEmpty()) {

            newList.add(element = EmptyItem())

        } else {

            newList.add(
                element = PostHeaderModel(
                    title = post.title,
                    subtitle = post.subtitle
                )
            )

            newList.add(
                element = PostInfoModel(
                    postId = post.id,
                    commentsCount = post.commentsCount,
                    url = post.url
                )
            )

            // Non-embed items pass through unchanged. Each Embed is swapped for the ad that
            // loadInlineAd returns for its id, and mapNotNull drops the embed entirely when no ad
            // comes back.
            val newBody: List<ContentItem> =
                post.body.mapNotNull { item ->
                    var element: ContentItem? = item
                    if (element is StructuredBodyItem.Embed) {
                        element = loadInlineAd(element.id)
                    }
                    element
                }
            newList.addAll(elements = newBody)

            // The caption sits between the main body and the extra body, and only when it is
            // non-empty.
            if (post.caption.isNotEmpty()) {
                newList.add(
                    element = StructuredBodyItem.Caption(
                        caption = post.caption,
                        captionSize = post.captionSize
                    )
                )
            }

            // Same embed-to-ad replacement as the main body, applied to the extra body blocks.
            val newExtraBody: List<ContentItem> = post.bodyExtra.mapNotNull { item ->
                var element: ContentItem? = item
                if (element is StructuredBodyItem.Embed) {
                    element = loadInlineAd(element.id)
                }
                element
            }
            newList.addAll(elements = newExtraBody)

            // Match widgets follow all body content and come before the author block.
            newList.addAll(
                elements = matchWidgetCreator.mapMatches(
                    matches = data.matches
                )
            )

            newList.add(
                element = PostAuthorModel(
                    authors = post.authors,
                    authorName = post.authorName,
                    authorSlug = post.authorSlug,
                    postDate = post.publishedAt,
                    authorImage = post.authorAvatar
                )
            )

            if (post.tags.isNotEmpty()) {
                newList.add(
                    element = TagsBlock(
                        id = tagsModelId,
                        tags = post.tags
                    )
                )
            }

            newList.add(
                element = PostFooterModel(
                    postId = post.id,
                    isEditable = post.isEditable,
                    commentsCount = post.commentsCount,
                    vote = post.vote,
                    isVoteLoading = false,
                    postShareUrl = post.url
                )
            )

            // ReplyPlaceholder is added only when there is at least one root comment. LoadMoreItem
            // depends only on hasMore, so it can appear even with no roots.
            data.comments?.let { comments ->
                if (comments.roots.isNotEmpty()) {
                    newList.add(ReplyPlaceholder())
                    newList.addAll(elements = flattenComments(comments))
                }
                if (comments.hasMore) {
                    newList.add(element = LoadMoreItem())
                }
            }
        }
        return newList
    }

    /**
     * Produces each root followed by its replies, then an optional "more replies" item. For
     * example, root A with replies r1 and r2 and metadata hasMore true, count 3 gives A, r1, r2,
     * MoreRepliesItem(A, 3). A root with no entry in the replies map gets no MoreRepliesItem, even
     * if its metadata says hasMore.
     */
    private fun flattenComments(comments: Comments): List<ContentItem> = buildList {
        comments.roots.forEach { root ->
            add(element = root)
            if (comments.replies.containsKey(key = root.id)) {
                val replies = comments.replies.getValue(root.id)
                addAll(elements = replies)
                val repliesMeta = comments.repliesMeta[root.id]
                val viewMoreCommentsItem = buildCommentsItem(
                    rootCommentId = root.id,
                    repliesMeta = repliesMeta
                )
                viewMoreCommentsItem?.let { more ->
                    add(element = more)
                }
            }
        }
    }

    private suspend fun loadInlineAd(adKey: String): ContentItem? {
        // This key goes to the ads counter instead of a new ad request. Every other embed id gets
        // the same POST-page request, so the id does not affect which ad is created.
        return if (adKey == "0_UA_Postscript_News") {
            adsManager.getAdsCounter()
        } else {
            val request = AdRequest(pageType = AdPageType.POST)
            // A result that is not a ContentItem becomes null, and the caller then removes the
            // embed from the list.
            adsManager.createAd(adRequest = request) as? ContentItem
        }
    }

    private suspend fun getUserAvatar(): String {
        // A failed or empty user-info result yields an empty avatar string rather than an error,
        // so the content still emits.
        val data = getCurrentUserInfoInteractor.getUserInfo().getOrNull()
        return data?.avatar ?: ""
    }

    private suspend fun getUserId(): String {
        return userDataLocalSource.getUserId()
    }
}
