/*
 * News header data whose own id is also handed to ContentItem as its id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.ContentItem

data class NewsHeaderModel(
    val id: String,
    val url: String,
    val commentsCount: Int
) : ContentItem(id)
