/*
 * Declares suspending loads of a single post or a single news item with its matches, each wrapped
 * in an OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.PostWithMatches

interface ContentDetailNetworkSource {
    /**
     * Both loads take a language code and a locale as separate strings.
     */
    suspend fun loadPost(postId: String, languageCode: String, locale: String): OperationResult<PostWithMatches>

    suspend fun loadNews(newsId: String, languageCode: String, locale: String): OperationResult<NewsWithMatches>
}
