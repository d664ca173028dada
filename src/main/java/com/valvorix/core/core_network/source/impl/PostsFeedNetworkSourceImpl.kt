/*
 * Loads pages of posts over GraphQL through an Apollo client and turns the responses into domain
 * results. Each public method builds one query from paging values (offset, first) and optional
 * filters, runs it, hands the returned items to the posts mapper and derives a hasMore flag from
 * the response's page info. Six methods catch every exception and return OperationResult.Success
 * or Error, while the two tag-page methods return TagPostsPage and let exceptions reach the
 * caller. The popular and editorial feeds make a second query for the sports list when no sport is
 * selected, so those calls can cost two round trips.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.EditorialPostsFeedQuery
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.PopularPostsFeedQuery
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.TeamOverview
import com.valvorix.core.core_network.models.posts.TagPostsPage
import com.valvorix.core.core_network.source.PostsFeedNetworkSource

/**
 * Holds no mutable state, only the Apollo client and the mappers that convert filters into query
 * arguments and responses into domain models, so its methods can run concurrently.
 */
class PostsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: NetworkMatchMapper,
    private val paginationMapper: FlagMapper
) : PostsFeedNetworkSource {

    /**
     * One query returns both the feed and a sports list, and the result counts as a failure if
     * either part is missing.
     */
    override suspend fun getPosts(
        sportIds: List<String>?,
        tag: String?,
        extra: String?,
        offset: Int,
        first: Int,
        isNextPage: Boolean,
        languageCode: String?
    ): OperationResult<TeamOverview> = try {
        // Optional.presentIfNotNull turns a null mapped filter into Optional.Absent, so the
        // variable is left out of the request rather than sent as null.
        val response = apolloClient.query(
            PostsFeedWithSportsQuery(
                first = first,
                offset = offset,
                sportId = Optional.presentIfNotNull(sportsMapper.toSportIds(sportIds)),
                tag = Optional.presentIfNotNull(tagsMapper.toNullableTagFilter(tag))
            )
        ).execute()
        val posts = postsMapper.mapPosts(
            payload = response.data?.feed?.node?.postFragment?.items,
            languageCode = languageCode
        )
        val sports = sportsMapper.toSportFilters(response.data?.posts?.postsList?.items)
        // && binds tighter than ||, so this reads as posts == null, or (an empty page while
        // loading a next page), or no sports. For example, an empty first page with sports returns
        // Success with no posts, but the same empty page with isNextPage true becomes an Error.
        if (posts == null || posts.isEmpty() && isNextPage || sports.isEmpty()) {
            throw EmptyServerDataException("PostsFeedWithSportsQuery")
        }
        // hasMore comes only from the feed's page-info fragment, which is passed as null when any
        // link in the response chain is missing.
        val hasMore = paginationMapper.isBelowLimit(
            response.data?.feed?.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        OperationResult.Success(
            TeamOverview(
                players = posts,
                sports = sports,
                hasMore = hasMore
            )
        )
    } catch (e: Exception) {
        // Catches every failure, including the EmptyServerDataException thrown above, and reports
        // it as Error instead of throwing.
        OperationResult.Error(e)
    }

    /**
     * Feed without a sports list; besides the tag and sport filters it sends locale, sort and the
     * sport-filter flags.
     */
    override suspend fun getAllPosts(
        sportIds: List<String>?,
        tag: String?,
        localeCode: String?,
        offset: Int,
        first: Int,
        isNextPage: Boolean,
        isSportsFilterEnabled: Boolean?,
        languageCode: String?,
        sort: String?
    ): OperationResult<TeamOverview> = try {
        // Example: sportIds ["1"] with isSportsFilterEnabled false sends newSportFilter false and
        // applySportFilter true, while empty sportIds leave applySportFilter absent.
        val response = apolloClient.query(
            PostsFeedQuery(
                first = first,
                offset = offset,
                sportIds = Optional.presentIfNotNull(sportsMapper.toSportIds(sportIds)),
                tag = Optional.presentIfNotNull(tagsMapper.toNullableTagFilter(tag)),
                newSportFilter = Optional.presentIfNotNull(isSportsFilterEnabled),
                // Only sent when sports are selected and the filter flag is given
                applySportFilter = Optional.presentIfNotNull(
                    if (!sportIds.isNullOrEmpty() && isSportsFilterEnabled != null) true else null
                ),
                locale = Optional.present(localeMapper.fromNullableLocaleCode(localeCode)),
                sort = Optional.presentIfNotNull(sort)
            )
        ).execute()
        // The check below omits the sports test used by getPosts, because this query returns no
        // sports.
        val posts = postsMapper.mapPosts(
            response.data?.feed?.node?.postFragment?.items,
            languageCode
        )
        // Same rule as getPosts: null posts always fail, and an empty list fails only on a next
        // page.
        if (posts == null || posts.isEmpty() && isNextPage) throw EmptyServerDataException("PostsFeedQuery")
        val hasMore = paginationMapper.isBelowLimit(
            response.data?.feed?.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        OperationResult.Success(
            TeamOverview(
                players = posts,
                hasMore = hasMore
            )
        )
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    /**
     * Sends only paging and sort, with no sport, tag or locale filter; localeCode is handed to the
     * mapper as its language code.
     */
    override suspend fun loadPostsBlogFeed(
        extra: String?,
        offset: Int,
        first: Int,
        isNextPage: Boolean,
        localeCode: String?,
        sort: String?
    ): OperationResult<TeamOverview> = try {
        val response = apolloClient.query(
            BlogPostsFeedQuery(
                first = first,
                offset = offset,
                sort = Optional.presentIfNotNull(sort)
            )
        ).execute()
        val posts = postsMapper.mapPosts(
            response.data?.feed?.node?.postFragment?.items,
            localeCode
        )
        if (posts == null || posts.isEmpty() && isNextPage) throw EmptyServerDataException("PostsFeedQuery")
        val hasMore = paginationMapper.isBelowLimit(
            response.data?.feed?.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        OperationResult.Success(
            TeamOverview(
                players = posts,
                hasMore = hasMore
            )
        )
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    /**
     * Unlike the feed methods, this is not wrapped in try/catch, so query errors and the exception
     * below propagate to the caller.
     */
    override suspend fun loadTagPopularPosts(
        tag: String,
        extra: String?,
        offset: Int,
        first: Int,
        languageCode: String?
    ): TagPostsPage {
        val response = apolloClient.query(
            TagPopularPostsQuery(
                tag = tagsMapper.toTagFilter(tag),
                offset = offset,
                first = first
            )
        ).execute()
        // A response with no data at all is treated as an error, but a missing feed node is not.
        val payload = response.data ?: throw EmptyServerDataException("TagPopularPostsQuery")
        // A missing node gives an empty list, and mapNotNull drops every item that mapAd maps to
        // null, so the page may hold fewer posts than first.
        val posts = payload.feed.node?.postFragment?.items.orEmpty()
            .mapNotNull { postsMapper.mapAd(it, withBackground = false, cursor = null) }
        val hasMore = paginationMapper.isBelowLimit(payload.feed.node?.postFragment?.pageInfo?.pageInfoFragment)
        return TagPostsPage(posts, hasMore)
    }

    /**
     * Only the first selected sport is used. For example, sportIds ["5", "7"] sends the converted
     * id of "5" alone.
     */
    override suspend fun getPopularPosts(
        sportIds: List<String>?,
        extra: String?,
        offset: Int,
        first: Int,
        tag: String?,
        isNextPage: Boolean,
        languageCode: String?
    ): OperationResult<TeamOverview> = try {
        val sportId = if (sportIds.isNullOrEmpty()) null else sportsMapper.toSportId(sportIds.first())
        // Optional.present sends sportId even when it is null, so the variable always appears in
        // the request.
        val response = apolloClient.query(
            PopularPostsFeedQuery(
                first = first,
                offset = offset,
                sportId = Optional.present(sportId),
                tag = Optional.presentIfNotNull(tagsMapper.toNullableTagFilter(tag))
            )
        ).execute()
        val posts = postsMapper.mapPosts(
            response.data?.feed?.node?.postFragment?.items,
            languageCode
        )
        // The sports list is only loaded when no sport is selected
        val sports = if (sportIds.isNullOrEmpty()) getSportsList() else null
        // The sports list has already been fetched when this runs, so an empty-page failure below
        // still costs the second query.
        val hasMore = paginationMapper.isBelowLimit(
            response.data?.feed?.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        // Any exception from the sports query also ends in the catch below and becomes Error.
        if (posts == null || posts.isEmpty() && isNextPage) throw EmptyServerDataException("PostsFeedQuery")
        // sports is null only when a sport was selected; when none was selected it is set even if
        // empty, and this branch is taken.
        if (sports != null) {
            OperationResult.Success(
                TeamOverview(
                    players = posts,
                    sports = sports,
                    hasMore = hasMore
                )
            )
        } else {
            OperationResult.Success(
                TeamOverview(
                    players = posts,
                    hasMore = hasMore
                )
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    override suspend fun loadTagPosts(
        tag: String,
        extra: String?,
        offset: Int,
        first: Int,
        languageCode: String?
    ): TagPostsPage {
        // Same flow as loadTagPopularPosts, using the plain tag posts query.
        val response = apolloClient.query(
            TagPostsQuery(
                tag = tagsMapper.toTagFilter(tag),
                offset = offset,
                first = first
            )
        ).execute()
        val payload = response.data ?: throw EmptyServerDataException("TagPostsQuery")
        val posts = payload.feed.node?.postFragment?.items.orEmpty()
            .mapNotNull { postsMapper.mapAd(it, withBackground = false, cursor = null) }
        val hasMore = paginationMapper.isBelowLimit(
            payload.feed.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        return TagPostsPage(posts, hasMore)
    }

    /**
     * Mirrors getPopularPosts, but passes every selected sport id through toSportIds instead of
     * only the first.
     */
    override suspend fun getEditorialPosts(
        sportIds: List<String>?,
        extra: String?,
        offset: Int,
        first: Int,
        tag: String?,
        isNextPage: Boolean,
        languageCode: String?
    ): OperationResult<TeamOverview> = try {
        val response = apolloClient.query(
            EditorialPostsFeedQuery(
                first = first,
                offset = offset,
                sportId = Optional.presentIfNotNull(sportsMapper.toSportIds(sportIds)),
                tag = Optional.presentIfNotNull(tagsMapper.toNullableTagFilter(tag))
            )
        ).execute()
        val posts = postsMapper.mapPosts(
            response.data?.feed?.node?.postFragment?.items,
            languageCode
        )
        // The sports list is only loaded when no sport is selected
        val sports = if (sportIds.isNullOrEmpty()) getSportsList() else null
        val hasMore = paginationMapper.isBelowLimit(
            response.data?.feed?.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        // Runs after the sports query, so a failure of either request turns into the same Error
        // result.
        if ((posts == null || posts.isEmpty() && isNextPage)) throw EmptyServerDataException("PostsFeedQuery")
        if (sports != null) {
            OperationResult.Success(
                TeamOverview(
                    players = posts,
                    sports = sports,
                    hasMore = hasMore
                )
            )
        } else {
            OperationResult.Success(
                TeamOverview(
                    players = posts,
                    hasMore = hasMore
                )
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    /**
     * The tag is required and teamId is passed to the query as given, null included.
     */
    override suspend fun getTeamPosts(
        tag: String,
        teamId: String?,
        extra: String?,
        offset: Int,
        first: Int,
        languageCode: String?
    ): OperationResult<TeamOverview> = try {
        val response = apolloClient.query(
            FootballTagPostsFeedQuery(
                teamId = teamId,
                offset = offset,
                first = first,
                tag = tagsMapper.toTagFilter(tag)
            )
        ).execute()
        // Only a null post list fails here; an empty list is accepted because this method has no
        // isNextPage check.
        val posts = postsMapper.mapPosts(
            response.data?.feed?.node?.postFragment?.items,
            languageCode
        ) ?: throw EmptyServerDataException("FootballTeamTagPostsFeedQuery")
        // The recent match results come from the team part of the same response, so no extra
        // request is made.
        val lastMatchesStat = matchHelperMapper.mapSecondFormResults(
            response.data?.team?.node?.list?.items
        )
        val hasMore = paginationMapper.isBelowLimit(
            response.data?.feed?.node?.postFragment?.pageInfo?.pageInfoFragment
        )
        OperationResult.Success(
            TeamOverview(
                players = posts,
                hasMore = hasMore,
                lastMatchesStat = lastMatchesStat
            )
        )
    } catch (e: Exception) {
        OperationResult.Error(e)
    }

    /**
     * Has no error handling of its own and relies on the calling method's catch; run passes the
     * possibly null item list to the mapper as this.
     */
    private suspend fun getSportsList() = apolloClient.query(
        SportsListQuery()
    ).execute().data?.sports?.fragment?.items.run {
        sportsMapper.toSportFilters(this)
    }
}
