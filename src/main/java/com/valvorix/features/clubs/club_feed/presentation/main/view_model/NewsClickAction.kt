/*
 * Handles a tap on a feed news item. A non-empty link is passed to openLink; otherwise the news is
 * opened by its id.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsClickAction(
    private val viewModel: ClubFeedMainViewModel,
    private val newsId: String,
    private val link: String
) {

    suspend operator fun invoke(intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>) {
        // An empty string selects openNews. For example, link "" with newsId "42" calls
        // openNews("42").
        if (link.isNotEmpty()) viewModel.router.openLink(link) else viewModel.router.openNews(newsId)
    }
}
