/*
 * Queries the news feed by page and a single news item by id through Apollo and maps both with
 * NewsMapper. The language code goes through LanguageMapper, and a null result from it is sent as
 * an absent argument through Optional.presentIfNotNull.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.core.core_network.LineUpResponse
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.news.NewsItemRequest
import com.valvorix.core.core_network.source.NewsFeedNetworkSource

/**
 * The news feed and a news item. Missing data throws EmptyServerDataException; the repository
 * turns it into a failed result.
 */
class NewsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: NetworkMatchMapper,
    private val paginationMapper: FlagMapper,
) : NewsFeedNetworkSource {

    /**
     * Null items still reach mapNewsList; only a null from the mapper throws, so an empty list it
     * returns passes through as an empty feed.
     */
    override suspend fun loadNews(page: Int, pageSize: Int, languageCode: String): List<NewsFeed> =
        newsMapper.mapNewsList(
            apolloClient.query(
                NewsFeedQuery(
                    page = page,
                    pageSize = pageSize,
                    locale = Optional.presentIfNotNull(localeMapper.fromNullableLocaleCode(languageCode)),
                )
            ).execute().data?.news?.feed?.newsListFragment?.items
        ) ?: throw EmptyServerDataException("NewsFeedQuery")

    // This source has no comment or match mapper, so it asks for neither
    override suspend fun loadNewsDetails(newsItemRequest: NewsItemRequest, languageCode: String): NewsWithMatches {
        // The mapper receives newsDetails even when it is null; the check below decides.
        val news = newsMapper.mapNewsDetail(
            apolloClient.query(
                LineUpResponse(
                    id = newsItemRequest.newsId,
                    locale = Optional.presentIfNotNull(localeMapper.fromNullableLocaleCode(languageCode)),
                    commentsCount = 0,
                    matchesCount = 0,
                )
            ).execute().data?.news?.content?.newsDetails
        )
        // Unlike loadNews, an empty result throws too; the message carries the id, so id 42 gives
        // NewsByIdQuery(42).
        if (news == null || news.isEmpty()) throw EmptyServerDataException("NewsByIdQuery(${newsItemRequest.newsId})")
        // comments is null and matches empty, in step with the zero counts requested above.
        return NewsWithMatches(news = news, comments = null, matches = emptyList())
    }
}
