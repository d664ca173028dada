/*
 * Answers a completed report by posting ShowReportResult through the intent scope passed in at
 * construction, leaving the screen state untouched.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportSuccessHandler(
    private val intent: SimpleSyntax<MatchHomeState, MatchHomeEffect>,
) {
    /**
     * The complaint status is not inspected, so every status produces the same effect.
     */
    suspend operator fun invoke(complaintStatus: ComplaintStatus) {
        intent.postSideEffect(MatchHomeEffect.ShowReportResult)
    }
}
