/*
 * Loads the detail data for a single post or news item, using one GraphQL query for each, and
 * returns it as an OperationResult. Both methods follow the same path. The language code chooses
 * the query locale. The reply's details, its first page of comments and its related matches are
 * then mapped separately. The call counts as a success only when the mapped details are non-null
 * and not empty. Any exception thrown while querying or mapping becomes a Failure that carries
 * that exception.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.LineUpResponse
import com.valvorix.core.core_network.MatchesResponse
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.PostWithMatches
import com.valvorix.core.core_network.source.ContentDetailNetworkSource

internal class ContentDetailNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val localeMapper: LanguageMapper,
    private val postsMapper: PostsMapper,
    private val commentsMapper: CommentsMapper,
    private val matchMapper: MatchMapper,
) : ContentDetailNetworkSource {

    override suspend fun loadPost(
        postId: String,
        languageCode: String,
        locale: String,
    ): OperationResult<PostWithMatches> = try {
        // Only three comments and three matches are requested. The comment page info mapped below
        // says whether more comments exist and holds their cursor.
        val response = apolloClient.query(
            MatchesResponse(
                id = postId,
                locale = Optional.presentIfNotNull(localeMapper.fromNullableLocaleCode(localeCode = languageCode)),
                commentsCount = 3,
                matchesCount = 3,
            ),
        ).execute()
        val data = response.data
        val postDetails = postsMapper.mapPost(postDetails = data?.post?.content?.postDetails, locale = locale)
        val commentsPageInfo = data?.post?.content?.fragments?.contentFragment?.details?.commentsPageInfo
        // Comments are mapped before the post is checked, so this work is done even when the call
        // ends in failure. A reply without page info is mapped as having no next page.
        val comments = commentsMapper.mapComments(
            comments = data?.post?.content?.fragments?.contentFragment,
            hasNextPage = commentsPageInfo?.hasNextPage ?: false,
            locale = locale,
            cursor = commentsPageInfo?.cursor ?: "",
        )
        // Example: for postId "42" with no post in the reply, the result is a Failure with
        // EmptyServerDataException("PostsByIdQuery(42)"), and the matches are never mapped.
        if (postDetails != null && !postDetails.isEmpty()) {
            val matches = matchMapper.mapRecentMatches(matches = data?.post?.content?.matches)
            OperationResult.Success(
                data = PostWithMatches(
                    post = postDetails,
                    comments = comments,
                    matches = matches,
                ),
            )
        } else {
            OperationResult.Failure(exception = EmptyServerDataException("PostsByIdQuery($postId)"))
        }
    } catch (e: Exception) {
        OperationResult.Failure(exception = e)
    }

    override suspend fun loadNews(
        newsId: String,
        languageCode: String,
        locale: String,
    ): OperationResult<NewsWithMatches> = try {
        // Works like loadPost, but uses the LineUpResponse query. News details are mapped without
        // the locale string.
        val response = apolloClient.query(
            LineUpResponse(
                id = newsId,
                locale = Optional.presentIfNotNull(localeMapper.fromNullableLocaleCode(localeCode = languageCode)),
                commentsCount = 3,
                matchesCount = 3,
            ),
        ).execute()
        val data = response.data
        val newsDetail = newsMapper.mapNewsDetail(newsDetail = data?.news?.content?.newsDetails)
        val commentsPageInfo = data?.news?.content?.fragments?.contentFragment?.details?.commentsPageInfo
        val comments = commentsMapper.mapComments(
            comments = data?.news?.content?.fragments?.contentFragment,
            hasNextPage = commentsPageInfo?.hasNextPage ?: false,
            locale = locale,
            cursor = commentsPageInfo?.cursor ?: "",
        )
        // The matches are mapped as line-ups, and only after the news detail is known to be
        // present and not empty.
        if (newsDetail != null && !newsDetail.isEmpty()) {
            val newsLineUps = matchMapper.mapLineUps(matches = data?.news?.content?.matches)
            OperationResult.Success(
                data = NewsWithMatches(
                    news = newsDetail,
                    comments = comments,
                    matches = newsLineUps,
                ),
            )
        } else {
            OperationResult.Failure(exception = EmptyServerDataException("NewsByIdQuery($newsId)"))
        }
    } catch (e: Exception) {
        OperationResult.Failure(exception = e)
    }
}
