package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.table.FifaTable
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState

/**
 * The FIFA ranking screen: the table once loaded, the banners that arrived and the saved scroll.
 */
data class TagAllRankingScreenState(
    val loadState: LoadUIStateType = LoadUIStateType.NONE,
    val fifaTable: FifaTable? = null,
    val headerBanner: HeaderBannerAd? = null,
    val footerBanner: FooterBannerAd? = null,
    val scrollState: ScrollState = ScrollState(),
)
