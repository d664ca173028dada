package com.valvorix.features.matches.feature_match_center.presentation.screen.live

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.core.core_network.models.match_center.MatchCenterItem

/**
 * Snapshot drawn by the live screen. tournamentsMatches stays null until data arrives, and
 * reloadTimeMs stays 0 until the first load starts.
 */
data class LiveMatchesScreenState(
    val loading: Boolean = false,
    val renderItems: List<ContentItem> = emptyList(),
    val error: Throwable? = null,
    val tournamentsMatches: List<MatchCenterItem>? = null,
    val reloadTimeMs: Long = 0,
)
