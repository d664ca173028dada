/*
 * Opens news through the app navigator: a non-empty link wins, otherwise the news id is used.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

internal fun MainFeedViewModel.openNews(
    link: String,
    newsId: String,
) = with(appNavigator) {
    if (link.isNotEmpty()) {
        openLink(link)
    } else {
        openNews(newsId)
    }
}
