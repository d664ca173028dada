/*
 * Selects adapter items that are MatchMeetingModel instances; null fails the type check, and the
 * list and position are not consulted.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchMeetingModel

internal class MatchMeetingsPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int) = isMatchMeetings(item, items, position)

    fun isMatchMeetings(item: Any?, items: List<*>, position: Int) = item is MatchMeetingModel
}
