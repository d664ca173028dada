/*
 * News title data on SourceModel, given a fresh random UUID id per instance.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.SourceModel
import java.util.UUID

data class NewsTitleModel(
    val title: String,
    val authors: List<String>,
    val specialLabel: String,
    val dateTime: Long
) : SourceModel(UUID.randomUUID().toString()) {
    /**
     * False for zero authors or for exactly one author.
     */
    fun hasMultipleAuthors(): Boolean = authors.size > 1
}
