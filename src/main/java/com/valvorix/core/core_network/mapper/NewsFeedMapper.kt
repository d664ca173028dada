package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.core.core_network.ContentFeedQuery
import com.valvorix.core.core_network.FormQuery

class NewsFeedMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper
) {

    fun toNewsFeed(
        list: List<FormQuery.Item>?,
        accessToken: String?,
        language: String
    ): List<ContentItem>? {
        // Items that are neither news nor post are dropped; a null list stays null instead of
        // becoming empty.
        return list?.mapNotNull { data ->
            when {
                // News is checked first, so an item carrying both news and post maps as news.
                data.news != null ->
                    newsMapper.mapNewsContentFeed(data.news)

                data.post != null ->
                    postsMapper.mapPost(
                        post = data.post,
                        accessToken = accessToken,
                        locale = language
                    )

                else -> null
            }
        }
    }

    fun toPostsFeed(
        list: List<ContentFeedQuery.Item>?,
        accessToken: String?,
        language: String
    ): List<ContentItem>? {
        // Same rules as toNewsFeed, applied to items of ContentFeedQuery instead of FormQuery.
        return list?.mapNotNull { data ->
            when {
                data.news != null ->
                    newsMapper.mapNewsContentFeed(data.news)

                data.post != null ->
                    postsMapper.mapPost(
                        post = data.post,
                        accessToken = accessToken,
                        locale = language
                    )

                else -> null
            }
        }
    }
}
