/*
 * Matches a list entry to the referee delegate by type alone, ignoring the list and position, and
 * null never matches.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.MatchRefereeModel

class RefereeItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int,
    ) = item is MatchRefereeModel
}
