/*
 * Models one player in a match, with names from the stat and tag sources, a shirt number and a
 * flag. The id becomes the ContentItem id.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

/**
 * Omitted arguments give PlayerLineUp.ELSE, an empty event list and null coordinates.
 */
data class MatchPlayerModel(
    val id: String,
    val tagId: String,
    val image: String,
    val nameFromStat: LineUpPlayer,
    val nameFromTag: LineUpPlayer,
    val countryFlag: String,
    val playerLineUp: PlayerLineUp = PlayerLineUp.ELSE,
    val playerEvents: List<Any> = emptyList(),
    val playerNumber: String,
    val playersPosition: PlayersPosition?,
    val playerCoordinates: PlayerCoordinatesModel? = null,
) : ContentItem(id)
