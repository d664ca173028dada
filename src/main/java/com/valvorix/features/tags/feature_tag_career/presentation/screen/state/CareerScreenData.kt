/*
 * Holds the career screen's content as plain values: an optional ad item, the player's position
 * and person type, lists of UI models, and domain career and position lists. Each field has a
 * default, so a no-argument instance describes an empty screen.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.career.CareerEntry
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerPositionInfo
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionItemUIModel

/**
 * Defaults are FORWARD and UNKNOWN with empty lists; `adModel` stays null until an ad item is
 * supplied.
 */
data class CareerScreenData(
    val adModel: ContentItem? = null,
    val playersPosition: PlayersPosition = PlayersPosition.FORWARD,
    val personType: FootballPersonType = FootballPersonType.UNKNOWN,
    val playerPositions: List<PositionItemUIModel> = listOf(),
    val careerPeriods: List<CareerPeriodUIModel> = listOf(),
    val playerInjuries: List<PlayerInjuriesPeriodUIModel> = listOf(),
    val careers: List<CareerEntry> = listOf(),
    val positions: List<PlayerPositionInfo> = listOf(),
)
