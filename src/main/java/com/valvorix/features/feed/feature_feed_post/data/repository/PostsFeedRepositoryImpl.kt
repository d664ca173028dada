/*
 * Fetches post feeds from a network source and turns each reply into a PostsFeedResult, routing
 * every request by feed type, tag and tag category. Reloads go through getPostsSource and always
 * ask for the first page. Load-more calls go straight to the network source with the caller's
 * page. Before each call the class reads the last sync value from main settings and the user id
 * from user data. The only shared state is the kept posts list: reloadData fills it, and
 * getPostsSource checks it to choose between getAllPosts and getPosts for untagged reloads.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagInfo
import com.valvorix.core.core_network.models.TeamOverview
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedResult
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository

/**
 * Holds no cache of pages beyond the kept posts list, so each call goes to the network source.
 */
class PostsFeedRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserDataLocalSource
) : PostsFeedRepository {

    // Posts kept from the last non-empty reloadData result
    private var posts = emptyList<PostShortModel>()

    /**
     * No type is passed, so loadMore takes its else branch and asks getPosts for this tag's page
     * with refresh false.
     */
    override suspend fun loadMoreForTag(
        page: Int,
        tagId: String?,
        count: Int
    ): PostsFeedResult = loadMore(count = count, page = page, tagId = tagId)

    /**
     * Neither a cursor nor refresh is passed, so reload sends no cursor ids and refresh false. The
     * category also steers getPostsSource towards team posts.
     */
    override suspend fun reloadForTag(
        tagId: String?,
        category: TagCategory?,
        name: String?,
        code: String?,
        slug: String?,
        count: Int,
        type: PostsFeedType
    ): PostsFeedResult = reload(
        type = type,
        tagId = tagId,
        category = category,
        slug = slug,
        name = name,
        code = code,
        count = count
    )

    /**
     * A null type, or any type other than POPULAR or EDITORIAL, falls through to getPosts with no
     * tag.
     */
    override suspend fun loadMoreOfType(
        type: PostsFeedType?,
        page: Int,
        count: Int,
        cursor: Cursor?
    ): PostsFeedResult = loadMore(type = type, count = count, page = page, cursor = cursor)

    /**
     * Successful non-empty results are remembered here and then shape the choice of source in
     * getPostsSource.
     */
    override suspend fun reloadData(
        cursor: Cursor?,
        count: Int,
        type: PostsFeedType
    ): PostsFeedResult = reload(type = type, cursor = cursor, count = count, refresh = true).also {
        // The kept list is replaced only by a non-empty result, so an empty or failed reload
        // leaves the previous posts in place for the choice of source in getPostsSource.
        it.posts?.let { posts ->
            if (posts.isNotEmpty()) this.posts = posts
        }
    }

    /**
     * Every reload requests DEFAULT_PAGE, so it always starts the feed from its first page. Only
     * reloadData sets refresh to true.
     */
    private suspend fun reload(
        type: PostsFeedType,
        cursor: Cursor? = null,
        tagId: String? = null,
        category: TagCategory? = null,
        slug: String? = null,
        name: String? = null,
        code: String? = null,
        count: Int,
        refresh: Boolean = false
    ): PostsFeedResult {
        // A null cursor, or one that reports empty, yields null rather than an empty list.
        val cursorIds = cursor.toListOrNull()
        // This value reaches only the getAllPosts and getPosts branches. The other branches read
        // getLastSync again themselves.
        val since = settingsLocalSource.getLastSync()
        return when (
            val result = getPostsSource(
                cursorIds = cursorIds,
                tagId = tagId,
                category = category,
                slug = slug,
                lastSync = since,
                count = count,
                page = DEFAULT_PAGE,
                refresh = refresh,
                type = type
            )
        ) {
            is OperationResult.Success -> {
                // The posts come from the reply's sports field, and a null players list is turned
                // into an empty one.
                with(result.data) {
                    PostsFeedResult(
                        hasMore = isHasMore,
                        players = players.orEmpty(),
                        posts = sports,
                        tagInfo = tagId?.let {
                            // Tag details are attached only when tagId is non-null. A missing name
                            // or code becomes an empty string, and a missing category becomes
                            // FOOTBALL_PERSON.
                            TagInfo(
                                id = it,
                                name = name ?: "",
                                code = code ?: "",
                                category = category ?: TagCategory.FOOTBALL_PERSON,
                                matchStats = lastMatchesStat
                            )
                        }
                    )
                }
            }
            is OperationResult.Failure -> PostsFeedResult(error = result.error)
        }
    }

    private suspend fun loadMore(
        type: PostsFeedType? = null,
        count: Int,
        page: Int,
        tagId: String? = null,
        cursor: Cursor? = null
    ): PostsFeedResult = when (
        val result = when (type) {
            // Popular and editorial pages pass neither tagId nor refresh, unlike their reload
            // counterparts in getPostsSource.
            PostsFeedType.POPULAR -> {
                val since = settingsLocalSource.getLastSync()
                val userId = userDataLocalSource.getUserId()
                postsFeedNetworkSource.getPopularPosts(
                    cursorIds = cursor.toListOrNull(),
                    lastSync = since,
                    count = count,
                    page = page,
                    userId = userId
                )
            }
            PostsFeedType.EDITORIAL -> {
                val since = settingsLocalSource.getLastSync()
                val userId = userDataLocalSource.getUserId()
                postsFeedNetworkSource.getEditorialPosts(
                    cursorIds = cursor.toListOrNull(),
                    lastSync = since,
                    count = count,
                    page = page,
                    userId = userId
                )
            }
            else -> {
                // This branch covers a null type and every remaining type, and always sends
                // refresh false.
                val cursorIds = cursor.toListOrNull()
                val since = settingsLocalSource.getLastSync()
                val userId = userDataLocalSource.getUserId()
                postsFeedNetworkSource.getPosts(
                    cursorIds = cursorIds,
                    tagId = tagId,
                    lastSync = since,
                    count = count,
                    page = page,
                    refresh = false,
                    userId = userId
                )
            }
        }
    ) {
        is OperationResult.Success ->
            with(result.data) {
                // Pagination results carry hasMore, players and the posts of the fetched page;
                // those posts are not merged into the kept list.
                PostsFeedResult(
                    hasMore = isHasMore,
                    players = players.orEmpty(),
                    posts = sports
                )
            }

        is OperationResult.Failure -> PostsFeedResult(error = result.error)
    }

    /**
     * Checks run in order and the first match wins. Example: type POPULAR with tag t1 goes to
     * getPopularPosts whatever the category. Another type with no tag and nothing kept goes to
     * getAllPosts. Tag t1 with FOOTBALL_TEAM goes to getTeamPosts. Any other case goes to
     * getPosts.
     */
    private suspend fun getPostsSource(
        cursorIds: List<String>?,
        tagId: String?,
        category: TagCategory?,
        slug: String?,
        lastSync: String?,
        count: Int,
        page: Int,
        refresh: Boolean,
        type: PostsFeedType
    ): OperationResult<TeamOverview> = if (type == PostsFeedType.POPULAR) {
        // The lastSync parameter is ignored here in favour of a fresh read.
        val since = settingsLocalSource.getLastSync()
        val userId = userDataLocalSource.getUserId()
        postsFeedNetworkSource.getPopularPosts(
            cursorIds = cursorIds,
            lastSync = since,
            count = count,
            page = page,
            tagId = tagId,
            refresh = refresh,
            userId = userId
        )
    } else if (type == PostsFeedType.EDITORIAL) {
        val since = settingsLocalSource.getLastSync()
        val userId = userDataLocalSource.getUserId()
        postsFeedNetworkSource.getEditorialPosts(
            cursorIds = cursorIds,
            lastSync = since,
            count = count,
            page = page,
            tagId = tagId,
            refresh = refresh,
            userId = userId
        )
    } else if (tagId == null && posts.isEmpty()) {
        // Reached only before any non-empty reloadData result has been kept. Once posts are kept,
        // untagged reloads move to the final getPosts branch.
        val userId = userDataLocalSource.getUserId()
        postsFeedNetworkSource.getAllPosts(
            cursorIds = cursorIds,
            lastSync = lastSync,
            count = count,
            page = page,
            refresh = refresh,
            userId = userId
        )
    } else if (tagId != null && category == TagCategory.FOOTBALL_TEAM) {
        // A null slug is sent as an empty string. This call carries no cursor ids and no refresh
        // flag.
        val teamSlug = slug.orEmpty()
        val since = settingsLocalSource.getLastSync()
        val userId = userDataLocalSource.getUserId()
        postsFeedNetworkSource.getTeamPosts(
            tagId = tagId,
            slug = teamSlug,
            lastSync = since,
            count = count,
            page = page,
            userId = userId
        )
    } else {
        // Handles tagged requests whose category is not FOOTBALL_TEAM, plus untagged requests made
        // after posts have been kept.
        val userId = userDataLocalSource.getUserId()
        postsFeedNetworkSource.getPosts(
            cursorIds = cursorIds,
            tagId = tagId,
            lastSync = lastSync,
            count = count,
            page = page,
            refresh = refresh,
            userId = userId
        )
    }

    /**
     * Turns a usable cursor into a one-element list of its value. For example, a cursor holding
     * value v gives listOf(v). A null value also gives null.
     */
    private fun Cursor?.toListOrNull() = this?.takeIf { it.isNotEmpty() }?.value?.let(::listOf)

    private companion object {
        // Used only by reload, so pagination never falls back to this page.
        const val DEFAULT_PAGE = 1
    }
}
