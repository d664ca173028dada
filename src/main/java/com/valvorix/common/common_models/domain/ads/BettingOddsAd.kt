package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.match.BettingOddsModel

/**
 * The betting odds widget of one sport, one row a bookmaker.
 */
data class BettingOddsAd(
    val sportId: String,
    val odds: List<BettingOddsModel>,
)
