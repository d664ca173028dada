/*
 * Holds the full content of one news article, split into description and body units, with an
 * optional author and source. As a plain class, it compares by reference rather than by fields.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.user.UserModel

class NewsDetails(
    val id: String,
    val title: String,
    val author: UserModel?,
    val source: NewsSource?,
    val commentsCount: Int,
    val time: Long,
    val structuredDescription: List<ArticleUnitModel>,
    val structuredBody: List<ArticleUnitModel>,
    val tags: List<MatchTags>,
    val specialLabel: String,
    val url: String,
    val image: String,
    val rating: Float
) {
    /**
     * True only when the title, body and description are all empty. For example, an empty title
     * and empty body with one description unit gives false.
     */
    fun isEmpty(): Boolean =
        title.isEmpty() && structuredBody.isEmpty() && structuredDescription.isEmpty()
}
