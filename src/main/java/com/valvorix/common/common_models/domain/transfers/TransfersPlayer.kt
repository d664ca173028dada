package com.valvorix.common.common_models.domain.transfers

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * position and careerJobTitle are nullable. The dates are plain strings, so
 * any parsing is up to the caller.
 */
data class TransfersPlayer(
    val id: String,
    val tagId: String,
    val name: String,
    val birthDate: String,
    val deathDate: String,
    val logo: String,
    val countryLogo: String,
    val position: PlayersPosition?,
    val careerJobTitle: CareerJobTitle?,
)
