/*
 * News footer data: id, URL, comment count, under a ContentItem id randomly generated per
 * instance.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.ContentItem
import java.util.UUID

data class NewsFooterModel(
    val newsId: String,
    val newsUrl: String,
    val commentsCount: Int
) : ContentItem(UUID.randomUUID().toString())
