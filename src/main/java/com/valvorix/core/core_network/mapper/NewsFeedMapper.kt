/*
 * Turns GraphQL feed items from two different queries into domain ContentItem lists. Each entry
 * goes to NewsMapper when it carries news, or to PostsMapper when it carries a post.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.core.core_network.FormQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery

class NewsFeedMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper
) {

    fun toNewsFeed(
        list: List<FormQuery.Item>?,
        accessToken: String?,
        language: String
    ): List<ContentItem>? {
        // A null list returns null, not an empty list. An item with both news and post set is
        // mapped as news only. An item with neither is dropped, so the result can be shorter than
        // the input.
        return list?.mapNotNull { data ->
            when {
                data.news != null ->
                    newsMapper.mapNewsContentFeed(data.news)

                // The access token is passed to mapContentPost as its cursor argument, and the
                // language goes along unchanged.
                data.post != null ->
                    postsMapper.mapContentPost(
                        item = data.post,
                        cursor = accessToken,
                        language = language
                    )

                else -> null
            }
        }
    }

    fun toPostsFeed(
        list: List<TagsMainFeedFirstLoadQuery.Item>?,
        accessToken: String?,
        language: String
    ): List<ContentItem>? {
        // Same rules as toNewsFeed, applied to items of TagsMainFeedFirstLoadQuery instead of FormQuery.
        return list?.mapNotNull { data ->
            when {
                data.news != null ->
                    newsMapper.mapNewsContentFeed(data.news)

                data.post != null ->
                    postsMapper.mapContentPost(
                        item = data.post,
                        cursor = accessToken,
                        language = language
                    )

                else -> null
            }
        }
    }
}
