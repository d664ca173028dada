/*
 * Routes any MatchTeamsModel to the penalty-line delegate, ignoring the list contents and the
 * position.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.MatchTeamsModel

internal object PenaltyLineMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int) =
        item is MatchTeamsModel
}
