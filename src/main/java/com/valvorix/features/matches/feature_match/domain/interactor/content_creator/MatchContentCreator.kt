/*
 * Turns a loaded MatchDetailsModel, broadcast messages grouped by MatchBroadcastStatus, ads and
 * play-off data into DisplayableItem lists and single items for the match screens. Most builders
 * have nullable results, so callers must handle null as well as an empty list. On the broadcast
 * side, getBroadcastSort and createBroadcastHeader are keyed on MatchState. The
 * BroadcastMessagesSort that getBroadcastSort returns is the same type that
 * createAllBroadcastItems and createKeyMomentBroadcastItems take as their sort. insertAdIfNeeded
 * differs from the rest because it edits the caller's list in place rather than building a new
 * one, and it returns an Int.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.content_creator

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBetAndWatchUIModel
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButtonModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.domain.model.BroadcastSortSelectorModel
import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel

/**
 * Maps match details into list items for the match screens and arranges ad placement, tab and
 * broadcast ordering.
 */
interface MatchContentCreator {

    /**
     * Returns a MatchBannerItem or null; the item it builds holds the stadium, attendance and
     * referees, not a score.
     */
    fun buildMatchScore(data: MatchDetailsModel): MatchBannerItem?

    fun buildAllCommentsButton(
        broadcastMessages: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
    ): BroadcastButtonModel?

    fun buildMeetingsHistory(
        meetingsHistory: List<MatchMeetingItemModel>,
        headToHeadTeam1Wins: Int?,
        headToHeadTeam1Draws: Int?,
        headToHeadTeam2Wins: Int?,
        matchId: String,
        awayLogo: String,
        homeLogo: String,
    ): List<DisplayableItem?>?

    fun createBroadcastHeader(matchState: MatchState): BroadcastSortSelectorModel

    /**
     * The broadcast order comes from the match state alone and is always one of the two
     * BroadcastMessagesSort values. That value is what the two broadcast item builders take as
     * sort.
     */
    fun getBroadcastSort(matchState: MatchState): BroadcastMessagesSort

    /**
     * The home and away builders take the same whole MatchDetailsModel, so the team side comes
     * from which method is called, not from an argument.
     */
    fun buildHomeTeamItems(data: MatchDetailsModel): List<DisplayableItem>?

    fun buildAwayTeamItems(data: MatchDetailsModel): List<DisplayableItem>?

    fun buildMatchEventItems(data: MatchDetailsModel): List<DisplayableItem>?

    fun buildRedCardEvents(data: MatchDetailsModel): List<DisplayableItem>?

    fun buildLineUpSection(data: MatchDetailsModel): List<DisplayableItem>?

    fun createFormationsItem(data: MatchDetailsModel): MatchFormationsItemModel?

    /**
     * When the tab is omitted it is MatchTab.ARRANGEMENT.
     */
    fun createTabsBlock(data: MatchDetailsModel, selectedTab: MatchTab = MatchTab.ARRANGEMENT): DisplayableItem?

    fun mapAd(ad: AdDomainModel?): AdsBetAndWatchUIModel

    /**
     * When expanded is omitted it is false.
     */
    fun createAllBroadcastItems(
        broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
        sort: BroadcastMessagesSort,
        expanded: Boolean = false,
    ): List<DisplayableItem>?

    fun createKeyMomentBroadcastItems(
        broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
        sort: BroadcastMessagesSort,
        expanded: Boolean,
    ): List<DisplayableItem>?

    fun createAdditionalItems(data: MatchDetailsModel): List<DisplayableItem>?

    fun createMatchHeader(data: MatchDetailsModel): MatchSubscriptionHeader

    /**
     * The rounds list is nullable, so a null table must still produce a Boolean.
     */
    fun hasLiveMatch(data: List<TablePlayOffRoundModel>?): Boolean

    /**
     * Unlike most builders here, the result is non-null, so every MatchDetailsModel must yield a
     * MatchShortInfoModel.
     */
    fun createMatchInfo(response: MatchDetailsModel): MatchShortInfoModel

    /**
     * selectedGroup is nullable, so filters must be buildable with no group passed.
     */
    fun buildTableFilters(data: MatchDetailsModel, selectedGroup: String?): List<DisplayableItem>?

    fun sortEventsForState(events: List<DisplayableItem>, matchState: MatchState): List<DisplayableItem>

    /**
     * Callers that omit insertCount get 2.
     */
    fun insertAdIfNeeded(index: Int, data: MutableList<in DisplayableItem>, insertCount: Int = 2): Int

    /**
     * Also non-null: a subscription block is required for every details model, just like
     * createMatchHeader.
     */
    fun createSubscriptionBlock(response: MatchDetailsModel): MatchSubscriptionModel

    /**
     * Unlike the other line-up builders, this one takes the match id and the start and reserve
     * player lists directly rather than a MatchDetailsModel. The season argument is a nullable
     * MatchPlayerModel.
     */
    fun createLineUpItems(
        matchId: String,
        startLineup: List<MatchPlayerModel>,
        reserveLineup: List<MatchPlayerModel>,
        season: MatchPlayerModel?,
    ): List<DisplayableItem>?

    fun createTeamsItem(matchData: MatchDetailsModel): MatchTeamButtonModel

    /**
     * The last-results, news, tournament and team-rank builders all read the same
     * MatchDetailsModel. Only createTeamRankItems also takes awayTeamId, which may be null.
     */
    fun createLastResultsItems(matchData: MatchDetailsModel): List<DisplayableItem>?

    fun createNewsItems(matchData: MatchDetailsModel): List<DisplayableItem>?

    fun createTournamentItems(matchData: MatchDetailsModel): List<DisplayableItem>?

    fun createTeamRankItems(matchData: MatchDetailsModel, awayTeamId: String?): List<DisplayableItem>?
}
