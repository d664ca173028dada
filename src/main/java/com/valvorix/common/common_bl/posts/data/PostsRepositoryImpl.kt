/*
 * Pages a tag's posts from the posts feed network source. It turns a page number into an offset
 * and sends the stored user id and the current language with each request. Both public methods go
 * through one private loader inside the result handler, so they give the same result for the same
 * arguments, and an error result is logged before it is returned.
 */
package com.valvorix.common.common_bl.posts.data

import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_bl.posts.domain.PostsResponse
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * Loads a tag's posts page by page (pages start at 1) through the feed network source.
 */
class PostsRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val resultHandler: ResultHandler,
) : PostsRepository {

    override suspend fun getPosts(id: String, page: Int, pageSize: Int): PostsResponse = loadTagPosts(id, page, pageSize)

    override suspend fun getPostsPage(id: String, page: Int, pageSize: Int): PostsResponse = loadTagPosts(id, page, pageSize)

    /**
     * Converts the page to an offset: page 3 with pageSize 20 gives offset 40 and first 20, and
     * page 1 gives offset 0. Page 0 would give a negative offset, which is passed on unchecked.
     */
    private suspend fun loadTagPosts(id: String, page: Int, pageSize: Int): PostsResponse {
        return resultHandler.handle {
            postsFeedNetworkSource.loadTagPosts(
                tag = id,
                extra = userDataLocalSource.getUserId(),
                offset = (page - 1) * pageSize,
                first = pageSize,
                languageCode = settingsLocalSource.getLanguage(),
            )
        }.onError {
            Logger.logError(it)
        }
    }
}
