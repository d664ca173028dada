/*
 * Converts network MatchSummary values into MatchUi cards, one list to another, without
 * suspending.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.core.core_network.models.MatchSummary
import com.valvorix.features.content.feature_content_core.domain.model.MatchUi

interface MatchWidgetMapper {

    fun mapMatches(matches: List<MatchSummary>): List<MatchUi>
}
