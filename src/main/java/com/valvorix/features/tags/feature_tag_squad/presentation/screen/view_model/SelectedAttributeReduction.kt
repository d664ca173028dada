/*
 * Selects a stat attribute in the squad state. It passes the item, the attribute and the open
 * sheet's league to stateReducer.selectAttribute.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class SelectedAttributeReduction(
    private val model: SquadViewModel,
    private val data: PlayerStatItem,
    private val attribute: PlayerStatAttribute
) {
    fun reduceSelectedAttribute(state: SquadState): SquadState {
        return model.stateReducer.selectAttribute(
            state = state,
            data = data,
            playerStatAttribute = attribute,
            majorLeague = state.bottomSheetState.majorLeague
        )
    }
}
