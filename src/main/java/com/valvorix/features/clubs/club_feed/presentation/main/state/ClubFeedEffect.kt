/*
 * Effects the main feed view model emits once each; the main fragment turns every one into a
 * toast.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * One-off events of the club's main feed for the screen.
 */
internal sealed interface ClubFeedEffect {

    object ActionFailed : ClubFeedEffect

    object ReportFailed : ClubFeedEffect

    data class ReportSelected(val status: ComplaintStatus) : ClubFeedEffect
}
