/*
 * Saves the choice to stop showing the match notifications description when show is false. Passing
 * true does nothing, and neither case changes the screen state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SetShowMatchNotificationsDescriptionAction(
    private val show: Boolean,
    private val model: MatchViewModel,
) : suspend (SimpleSyntax<MatchScreenState, *>) -> Unit {

    override suspend operator fun invoke(syntax: SimpleSyntax<MatchScreenState, *>) {
        if (!show) {
            model.matchInteractor.setDontShowMatchNotificationsDescription()
        }
    }
}
