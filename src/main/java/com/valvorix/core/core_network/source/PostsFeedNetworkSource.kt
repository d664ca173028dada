/*
 * Declares the suspending post feed loads: general, all, popular, editorial and team feeds return
 * an OperationResult of TeamOverview paged by count and page, while tag and blog feeds page by
 * offset and first.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamOverview
import com.valvorix.core.core_network.models.posts.TagPostsPage

interface PostsFeedNetworkSource {
    /**
     * tagId, userId, lastSync and cursorIds may be null; refresh has no default here.
     */
    suspend fun getPosts(
        cursorIds: List<String>?,
        tagId: String?,
        lastSync: String?,
        count: Int,
        page: Int,
        refresh: Boolean,
        userId: String?,
    ): OperationResult<TeamOverview>

    /**
     * tag, isSportsFilterEnabled and sort default to null, so callers may leave them out.
     */
    suspend fun getAllPosts(
        cursorIds: List<String>?,
        tag: String? = null,
        lastSync: String?,
        count: Int,
        page: Int,
        refresh: Boolean,
        isSportsFilterEnabled: Boolean? = null,
        userId: String?,
        sort: String? = null,
    ): OperationResult<TeamOverview>

    /**
     * Pages by offset and first instead of count and page, and also takes an isNextPage flag.
     */
    suspend fun loadPostsBlogFeed(
        extra: String?,
        offset: Int,
        first: Int,
        isNextPage: Boolean,
        localeCode: String?,
        sort: String?,
    ): OperationResult<TeamOverview>

    /**
     * Returns a TagPostsPage whose hasMore tells whether another page can be requested.
     */
    suspend fun loadTagPopularPosts(tag: String, extra: String?, offset: Int, first: Int, languageCode: String?): TagPostsPage

    /**
     * tagId defaults to null and refresh to false.
     */
    suspend fun getPopularPosts(
        cursorIds: List<String>?,
        lastSync: String?,
        count: Int,
        page: Int,
        tagId: String? = null,
        refresh: Boolean = false,
        userId: String?,
    ): OperationResult<TeamOverview>

    /**
     * Takes the same parameters as loadTagPopularPosts and returns the same TagPostsPage.
     */
    suspend fun loadTagPosts(tag: String, extra: String?, offset: Int, first: Int, languageCode: String?): TagPostsPage

    /**
     * Has the same parameters and defaults as getPopularPosts.
     */
    suspend fun getEditorialPosts(
        cursorIds: List<String>?,
        lastSync: String?,
        count: Int,
        page: Int,
        tagId: String? = null,
        refresh: Boolean = false,
        userId: String?,
    ): OperationResult<TeamOverview>

    /**
     * tagId is required here and slug may be null; there is no refresh flag or cursor list.
     */
    suspend fun getTeamPosts(tagId: String, slug: String?, lastSync: String?, count: Int, page: Int, userId: String?): OperationResult<TeamOverview>
}
