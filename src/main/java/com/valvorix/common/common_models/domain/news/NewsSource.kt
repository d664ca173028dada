/*
 * Names where a news article came from, passing the source string on to SourceModel and adding its
 * url.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.SourceModel

data class NewsSource(
    val source: String,
    val url: String
) : SourceModel(source) {
    /**
     * Prints both fields under the NewsSourceModel label.
     */
    override fun toString(): String {
        return "NewsSourceModel(" +
                "source=$source, " +
                "url=$url" +
                ")"
    }
}
