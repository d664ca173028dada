/*
 * Reloads the feed only when no data is loaded yet or a reload is forced. It requests the optional
 * header banner first, then reduces every state the clean-load flow emits.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MainFeedState, MainFeedSideEffect>.reloadData(
    viewModel: MainFeedViewModel,
    forceReload: Boolean,
) {
    if (state.isDataLoaded.not() || forceReload) {
        viewModel.loadAdHeaderBannerOptional()
        viewModel.cleanLoadSource(this).collect(ReloadDataCollector(this))
    }
}
