/*
 * Holds, as one immutable value, everything a tag-based main feed screen shows: the TagCategory it
 * serves, loading, error, refresh and paging flags, items to render kept apart from several raw
 * data lists, and saved widget layout state. Only tagCategory must be given, and every other
 * property has a default, so a state can start from a category alone and change through copy.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.player.KeyStatistic
import com.valvorix.common.common_models.domain.player.LatestTeamSeason
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.StatisticsSummary
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * The collections are typed Any, so nothing here checks their contents.
 * changingSubscriptionMatchesIds defaults to a LinkedHashSet, which keeps insertion order, and
 * currentUserRoles starts with UserRole.USER alone.
 */
data class MainFeedScreenState(
    val tagCategory: TagCategory,
    val loading: Boolean = false,
    val renderItems: List<Any> = emptyList(),
    val feedRawData: List<Any> = emptyList(),
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
    val hasMore: Boolean = false,
    val selectedTeamRankTournamentId: String = "",
    val voteProgressSet: Set<Any> = emptySet(),
    val transfersRawData: List<Any> = emptyList(),
    val teaserMatchesRawData: List<Any> = emptyList(),
    val teammatesRawData: List<Any> = emptyList(),
    val transfersWidgetState: Parcelable? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val playerRecommendationLayoutState: Parcelable? = null,
    val keyStatisticRawData: KeyStatistic? = null,
    val teamSeasonWithTeamIdData: LatestTeamSeason? = null,
    val teamPlayersRankingStatsRawData: StatisticsSummary? = null,
    val tournamentPlayersRankingStatsRawData: PlayerStatItem? = null,
    val teamInformationRawData: TeamInformationDataModel? = null,
    val teamRankInTournamentRawData: TeamRanksInTournamentModel? = null,
    val teamRankTournaments: List<Any> = emptyList(),
    val changingSubscriptionMatchesIds: Set<Any> = LinkedHashSet(),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
