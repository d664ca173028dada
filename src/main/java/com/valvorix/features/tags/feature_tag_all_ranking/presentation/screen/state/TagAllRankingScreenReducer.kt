/*
 * Builds each new TagAllRankingScreenState from the previous one with copy, changing only the
 * fields a step names. Callers chain these pure functions and never mutate a state.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.table.FifaTable
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState

class TagAllRankingScreenReducer {

    /**
     * The table already shown is kept while loading.
     */
    fun setLoading(state: TagAllRankingScreenState): TagAllRankingScreenState =
        state.copy(loadState = LoadUIStateType.LOADING)

    /**
     * A loaded table also ends loading by resetting the load state to NONE.
     */
    fun setFifaTable(state: TagAllRankingScreenState, table: FifaTable): TagAllRankingScreenState =
        state.copy(loadState = LoadUIStateType.NONE, fifaTable = table)

    /**
     * A table loaded before stays in the state; only the load state changes.
     */
    fun setError(state: TagAllRankingScreenState): TagAllRankingScreenState =
        state.copy(loadState = LoadUIStateType.ERROR)

    /**
     * A null banner clears the one shown; the footer setter works the same way.
     */
    fun setHeaderBanner(state: TagAllRankingScreenState, banner: HeaderBannerAd?): TagAllRankingScreenState =
        state.copy(headerBanner = banner)

    fun setFooterBanner(state: TagAllRankingScreenState, banner: FooterBannerAd?): TagAllRankingScreenState =
        state.copy(footerBanner = banner)

    fun setScrollState(state: TagAllRankingScreenState, scrollState: ScrollState): TagAllRankingScreenState =
        state.copy(scrollState = scrollState)
}
