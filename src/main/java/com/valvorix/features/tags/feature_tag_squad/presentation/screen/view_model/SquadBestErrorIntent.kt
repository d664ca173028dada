/*
 * Suspend callback for a failed best-data load. It reduces the captured intent's state through
 * SquadBestErrorReducer, carrying the Throwable into the state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadBestErrorIntent(private val intent: SimpleSyntax<SquadState, SquadSideEffect>, private val viewModel: SquadViewModel) :
    suspend (Throwable) -> Unit {

    override suspend operator fun invoke(error: Throwable) {
        // The Throwable is passed on unchanged.
        intent.reduce(SquadBestErrorReducer(viewModel, error))
    }
}
