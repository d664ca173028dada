/*
 * Pairs a news item with its optional comments and the summaries of its related matches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.news.NewsDetails

class NewsWithMatches(
    val news: NewsDetails,
    val comments: Comments?,
    val matches: List<MatchSummary>
)
