/*
 * Passes the chosen complaint status to the UI as a ReportSelected side effect. State is not
 * touched, and the status travels inside the effect to whatever collects it.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportReasonIntent(private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>) {

    suspend operator fun invoke(status: ComplaintStatus) {
        intent.postSideEffect(ClubFeedEffect.ReportSelected(status))
    }
}
