/*
 * Holds one immutable snapshot of the all-matches screen. renderItems is derived from the other
 * fields by AllMatchCenterUIMapper, and selectedDate has no default, so every state must supply
 * it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.core.core_network.models.match_center.MatchCenterItem

internal data class AllMatchesScreenState(
    val renderItems: List<ContentItem> = emptyList(),
    val loading: Boolean = false,
    val error: Throwable? = null,
    val selectedDate: Long,
    val liveMatchesCount: Int = 0,
    val tournamentsMatches: List<MatchCenterItem>? = null,
    val adTeaserModel: TeaserAd? = null,
    val reloadTimeMs: Long = 0L
)
