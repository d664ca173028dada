/*
 * Closes the squad screen's bottom sheet from inside an Orbit intent by handing the current state
 * to BottomSheetDismissReduction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BottomSheetDismiss {
    suspend operator fun invoke(intent: SimpleSyntax<SquadState, SquadScreenSideEffect>) {
        // Orbit's reduce runs the lambda on the current state and publishes its result as the new
        // state.
        intent.reduce { BottomSheetDismissReduction.reduceDismissBottomSheet(state) }
    }
}
