/*
 * Fetches feed content over GraphQL with Apollo and turns the responses into domain models through
 * the injected mappers. The two main-feed loaders follow one path: the tag ids choose which
 * optional query flags are sent, the query runs in its own try so transport errors come back as
 * Failure, and a second try maps news, posts, the last ad item and the pagination flag.
 * loadMainFeedDataWithSports also maps sport filters and leaves the emptiness checks to
 * buildResult. loadClubMainFeed catches nothing, throws when content is missing and returns
 * FeedData instead of an OperationResult.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.MainFeedFirstLoadQueryWithSport
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.TeamOverview
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource

/**
 * Holds no state of its own besides the Apollo client and mappers, and each public method sends
 * exactly one query.
 */
class MainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val paginationMapper: FlagMapper,
    private val tagsMapper: TagMapper
) : MainFeedNetworkSource {

    /**
     * Never throws for query or mapping errors: both come back as Failure, and so does a response
     * where the mapped news and posts are both empty.
     */
    override suspend fun loadMainFeedData(
        tagIds: List<String>?,
        localeCode: String?,
        pageSize: Int,
        pageNumber: Int,
        showNews: Boolean,
        cursor: String?
    ): OperationResult<TeamOverview> {
        // Computed once and used both to build the query flags and to set isSportSelected, so request
        // and mapping always agree on tag mode.
        val isTagIdsNullOrEmpty = tagIds.isNullOrEmpty()
        val mainFeedFirstLoadQueryResponse =
            try {
                // Optional.presentIfNotNull leaves an argument absent when its value is null;
                // sports is absent whenever toSportIds returns null.
                val sports = Optional.presentIfNotNull(sportsMapper.toSportIds(tagIds))
                // Exactly one of these two flags is present: tagIds null or empty gives
                // restrictContent=true with map absent, and tagIds ["a"] gives map=true with
                // restrictContent absent.
                val restrictContent = Optional.presentIfNotNull(true.takeIf { isTagIdsNullOrEmpty })
                val map = Optional.presentIfNotNull(true.takeIf { !isTagIdsNullOrEmpty })
                apolloClient.query(
                    MainFeedFirstLoadQuery(
                        page = pageNumber,
                        size = pageSize,
                        sports = sports,
                        restrictContent = restrictContent,
                        map = map
                    )
                )
                    .execute()
            } catch (e: Exception) {
                // Returns from the whole function inside the try expression, so a failed request
                // never reaches the mapping block.
                return OperationResult.Failure(exception = e)
            }
        return try {
            val newsList = newsMapper.mapNewsList(
                newsList = mainFeedFirstLoadQueryResponse.data?.news?.feed?.newsFeedFragment?.items,
                isWithLabel = showNews,
                isSportSelected = !isTagIdsNullOrEmpty
            )
            val posts = postsMapper.mapPosts(
                mainFeedFirstLoadQueryResponse.data?.posts?.feed?.postsFeedFragment?.items,
                cursor
            )
            // lastOrNull yields null for missing or empty items, and the plain let still calls
            // mapAd, which then receives null; the true argument is withBackground.
            val ad = mainFeedFirstLoadQueryResponse.data?.posts?.adFeed?.postsFeedFragment?.items
                ?.lastOrNull().let { postsMapper.mapAd(it, true, cursor) }
            // Example: news mapped to an empty list and posts to one item gives Success; both null
            // or empty gives Failure.
            if (newsList.isNullOrEmpty() && posts.isNullOrEmpty()) {
                OperationResult.Failure(
                    exception = EmptyServerDataException("MainFeedFirstLoadQuery")
                )
            } else {
                // Posts go into players and news into clubs, as in buildResult.
                OperationResult.Success(
                    TeamOverview(
                        players = posts,
                        clubs = newsList,
                        sort = ad,
                        hasMore = paginationMapper.isBelowLimit(
                            mainFeedFirstLoadQueryResponse.data?.posts?.feed?.postsFeedFragment
                                ?.pageInfo
                                ?.pageInfoFragment
                        )
                    )
                )
            }
        } catch (e: Exception) {
            OperationResult.Failure(exception = e)
        }
    }

    /**
     * Has no try, so Apollo and mapper exceptions reach the caller. The converted language goes
     * into the query, while mapContentPost gets the raw localeCode.
     */
    override suspend fun loadClubMainFeed(
        localeCode: String,
        pageSize: Int,
        pageNumber: Int,
        cursor: String?,
        tag: String
    ): FeedData {
        val language = localeMapper.fromLocaleCode(localeCode = localeCode)
        val tagFilter = tagsMapper.toTagFilter(tagId = tag)
        val clubMainFeedQueryResponse =
            apolloClient.query(
                ClubMainFeedQuery(
                    tagFilter,
                    language,
                    pageSize,
                    pageNumber
                )
            )
                .execute()
        // A null data or content throws, but null feedPAL or items yields an empty list rather
        // than an error. Example: three items holding news, post and neither fragment give two
        // ContentItems at most.
        val data = clubMainFeedQueryResponse.data?.content?.let { content ->
            content.feedPAL?.items?.map {
                // The news fragment is checked first, so an item carrying both fragments is mapped
                // as news.
                when {
                    it.newsContentFeedFragment != null -> {
                        newsMapper.mapNews(news = it.newsContentFeedFragment)
                    }

                    it.postContentFeedFragment != null -> {
                        postsMapper.mapContentPost(
                            item = it.postContentFeedFragment,
                            cursor = cursor,
                            language = localeCode
                        )
                    }

                    else -> {
                        null
                    }
                }
            }?.filterIsInstance<ContentItem>()
                ?: emptyList()
        } ?: throw EmptyServerDataException("ClubMainFeedQuery")
        // A null anywhere on the path passes null to isBelowLimit, which decides the flag.
        val isAvailable = paginationMapper.isBelowLimit(
            clubMainFeedQueryResponse.data?.content?.feedPAL?.paginationInfo?.paginationInfoFragment
        )
        return FeedData(data, isAvailable)
    }

    /**
     * Same request as loadMainFeedData, but the response also carries sports, and buildResult
     * decides Success or Failure.
     */
    override suspend fun loadMainFeedDataWithSports(
        tagIds: List<String>?,
        localeCode: String?,
        pageSize: Int,
        pageNumber: Int,
        showNews: Boolean,
        cursor: String?
    ): OperationResult<TeamOverview> {
        val isTagIdsNullOrEmpty = tagIds.isNullOrEmpty()
        val mainFeedFirstLoadQueryWithSportResponse =
            try {
                val sports = Optional.presentIfNotNull(sportsMapper.toSportIds(tagIds))
                val restrictContent = Optional.presentIfNotNull(true.takeIf { isTagIdsNullOrEmpty })
                val map = Optional.presentIfNotNull(true.takeIf { !isTagIdsNullOrEmpty })
                apolloClient.query(
                    MainFeedFirstLoadQueryWithSport(
                        page = pageNumber,
                        size = pageSize,
                        sports = sports,
                        restrictContent = restrictContent,
                        map = map
                    )
                )
                    .execute()
            } catch (e: Exception) {
                return OperationResult.Failure(exception = e)
            }
        // Every return sits inside this try, so exceptions from the mappers or buildResult also
        // become Failure.
        try {
            val news = newsMapper.mapNewsList(
                newsList = mainFeedFirstLoadQueryWithSportResponse
                    .data
                    ?.news
                    ?.feed
                    ?.newsFeedFragment
                    ?.items,
                isWithLabel = showNews,
                isSportSelected = !isTagIdsNullOrEmpty
            )
            val posts = postsMapper.mapPosts(
                mainFeedFirstLoadQueryWithSportResponse
                    .data
                    ?.posts
                    ?.feed
                    ?.postsFeedFragment
                    ?.items,
                cursor
            )
            // The mapped sport filters are List<Cursor>, which is what buildResult takes as
            // sports.
            val sportFilters = sportsMapper.toSportFilters(
                sports = mainFeedFirstLoadQueryWithSportResponse
                    .data
                    ?.sports
                    ?.sportsFragment
                    ?.items
            )
            val ad = mainFeedFirstLoadQueryWithSportResponse
                .data
                ?.posts
                ?.adFeed
                ?.postsFeedFragment
                ?.items
                ?.lastOrNull()
                .let { postsMapper.mapAd(post = it, withBackground = true, cursor = cursor) }
            // dailyWeekly keeps its default of false, so an empty sportFilters list fails even
            // when news or posts exist.
            return buildResult(
                sports = sportFilters,
                news = news,
                posts = posts,
                ad = ad,
                isPaginationAvailable = paginationMapper.isBelowLimit(
                    mainFeedFirstLoadQueryWithSportResponse
                        .data
                        ?.posts
                        ?.feed
                        ?.postsFeedFragment
                        ?.pageInfo
                        ?.pageInfoFragment
                )
            )
        } catch (e: Exception) {
            return OperationResult.Failure(exception = e)
        }
    }

    // Fails when there are neither news nor posts, or when there are no sports and dailyWeekly is off
    private fun buildResult(
        sports: List<Cursor> = emptyList(),
        news: List<ContentItem>?,
        posts: List<Post>?,
        dailyWeekly: Boolean = false,
        ad: PostAdItem?,
        isPaginationAvailable: Boolean
    ): OperationResult<TeamOverview> {
        // Example: news null, posts [p] and sports empty gives Failure through the second clause;
        // the same news and posts with sports [s] give Success.
        return if ((news.orEmpty().isEmpty() && posts.orEmpty().isEmpty())
            || (sports.isEmpty() && !dailyWeekly)
        ) {
            OperationResult.Failure(
                exception = EmptyServerDataException("{$this}")
            )
        } else {
            // Unlike loadMainFeedData, this result also fills in sports.
            OperationResult.Success(
                data = TeamOverview(
                    players = posts,
                    clubs = news,
                    sort = ad,
                    sports = sports,
                    hasMore = isPaginationAvailable
                )
            )
        }
    }
}
