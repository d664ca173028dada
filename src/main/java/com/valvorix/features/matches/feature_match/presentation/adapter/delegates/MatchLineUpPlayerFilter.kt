/*
 * Accepts an adapter item as a line-up player row by type alone: any MatchPlayerModel.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.MatchPlayerModel

class MatchLineUpPlayerFilter {
    fun isLineUpPlayer(item: Any?, items: List<*>, position: Int): Boolean = item is MatchPlayerModel
}
