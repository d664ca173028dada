/*
 * Applies a chosen stat item for a fixed player stat attribute to the squad state. It does this
 * inside an Orbit intent and passes the work to SelectedAttributeReduction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The attribute is fixed when the object is built. Only the stat item changes from one call to the
 * next.
 */
internal class SelectedAttribute(
    private val intent: SimpleSyntax<SquadState, SquadScreenSideEffect>,
    private val model: SquadViewModel,
    private val attribute: PlayerStatAttribute
) {
    suspend operator fun invoke(data: PlayerStatItem) {
        // Each call builds a new reduction from the item and the stored attribute, then runs it on
        // the current state.
        intent.reduce { SelectedAttributeReduction(model, data, attribute).reduceSelectedAttribute(state) }
    }
}
