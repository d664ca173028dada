/*
 * Analytics events the club feed reports, most taking the id of the ad unit, post, match or blog
 * involved.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

interface ClubFeedAnalyticsInteractor {

    fun trackProgrammaticAdClick(adUnitId: String)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun trackReportDialog(postId: String)

    fun trackOpenMatchFromTeaser(matchId: String)

    fun trackGoToBlog(blogId: String)

    fun trackScrollMatchesTeaser(visible: Boolean)
}
