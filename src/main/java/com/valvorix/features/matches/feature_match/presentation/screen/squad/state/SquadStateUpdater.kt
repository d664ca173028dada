/*
 * Builds and edits the squad screen's render list without mutating the state it receives: each
 * public function copies renderItems into a mutable list, edits it and returns a new
 * SquadScreenState via copy. withSquadData has to run first, because it fills the render list and
 * caches both lineups, team tags and formations. selectTab and selectTeamSide later splice those
 * cached items in after the tabs block or the team-button row. Both first drop the run of
 * squad-section items that follows that anchor, so repeated selections replace the section rather
 * than stacking it.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.squad.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.MatchStatusBlock
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTabModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.core.core_network.models.MatchDetailsModel

class SquadStateUpdater(
    private val matchContentCreator: MatchContentCreator
) {

    // Removes the consecutive squad section items that follow the given position
    private fun removeItemsFrom(list: MutableList<ContentItem>, startIndex: Int) {
        // The index never advances, because each removal shifts the next item into idx; the loop
        // stops at the first non-removable item or at the end of the list. Example: from index 1,
        // [tabs, player, player, X] loses both players and becomes [tabs, X].
        var idx = startIndex
        while (idx <= list.lastIndex && list[idx].isRemovableItem()) {
            list.removeAt(idx)
        }
    }

    /**
     * This set defines what counts as the squad section, and an item type missing from it would be
     * left behind when a section is replaced.
     */
    private fun ContentItem.isRemovableItem(): Boolean {
        return this is MatchPlayerModel ||
                this is MatchStatusBlock ||
                this is EmptyPlaceholderItem ||
                this is MatchFormationsModel ||
                this is MatchTeamButtonModel
    }

    /**
     * Sets only the subscription-change flag and leaves the general loading flag as it is.
     */
    fun setLoading(isLoading: Boolean, state: SquadScreenState): SquadScreenState {
        return state.copy(
            loadingChangeSubscriptionStatus = isLoading
        )
    }

    /**
     * Always clears the subscription-change flag, whatever isLoading is, then writes isLoading
     * into subscribedToMatch of the first MatchSubscriptionModel. If there is no such item, only
     * the flag changes.
     */
    fun setSubscriptionLoading(isLoading: Boolean, state: SquadScreenState): SquadScreenState {
        val loadingState = setLoading(false, state)
        val list = loadingState.renderItems.toMutableList()
        val idx = list.indexOfFirst { it is MatchSubscriptionModel }
        if (idx != -1) {
            val item = list[idx] as MatchSubscriptionModel
            list[idx] = item.copy(
                subscribedToMatch = isLoading
            )
        }

        return loadingState.copy(
            renderItems = list
        )
    }

    /**
     * Lineups are stored apart from renderItems. The list holds the header, the subscription block
     * and the optional tabs, formations and extra items, and players enter it only through
     * selectTab or selectTeamSide. A null lineup becomes an empty list, and selectTab's LIST
     * branch treats that as no data.
     */
    fun withSquadData(state: SquadScreenState, data: MatchDetailsModel): SquadScreenState {
        val awayList = matchContentCreator.createLineUpItems(
            matchId = data.matchId,
            startLineup = data.awayStartLineUp,
            reserveLineup = data.awayReserveLineUp,
            season = data.awaySeason
        )
        val homeList = matchContentCreator.createLineUpItems(
            matchId = data.matchId,
            startLineup = data.homeStartLineUp,
            reserveLineup = data.homeReserveLineUp,
            season = data.homeSeason
        )
        val items = mutableListOf<ContentItem>()
        items.add(matchContentCreator.createMatchHeader(data))
        items.add(matchContentCreator.createSubscriptionBlock(data))
        // Null results are skipped, so item positions vary from match to match; the later edits
        // find items by type rather than by index.
        matchContentCreator.createTabsBlock(data)?.let { items.add(it) }
        matchContentCreator.createFormationsItem(data)?.let { items.add(it) }
        matchContentCreator.createAdditionalItems(data)?.let { items.addAll(it) }
        // Clears the general loading flag; homeTeamId and homeTeam both come from the home team
        // tag, and formations comes from liveInfo.
        return state.copy(
            loading = false,
            renderItems = items,
            awayLineUp = awayList ?: emptyList(),
            homeLineUp = homeList ?: emptyList(),
            homeTeamId = data.homeTeam?.team?.id,
            homeTeam = data.homeTeam?.team,
            awayTeam = data.awayTeam?.team,
            formations = data.liveInfo
        )
    }

    /**
     * Replaces the button row in place with the chosen side, then swaps the section after it for
     * that side's cached lineup. With no button row, the list is returned unchanged.
     */
    fun selectTeamSide(teamSide: TeamSide, state: SquadScreenState): SquadScreenState {
        val list = state.renderItems.toMutableList()
        val idx = list.indexOfFirst { it is MatchTeamButtonModel }
        if (idx != -1) {
            val item = list.removeAt(idx) as MatchTeamButtonModel
            list.add(
                idx,
                item.copy(teamSide = teamSide)
            )
            // This also removes the other side's players and any formations or placeholder after
            // the row, since all of them are removable types.
            removeItemsFrom(list = list, startIndex = idx + 1)
            val lineup = when (teamSide) {
                TeamSide.AWAY -> state.awayLineUp
                TeamSide.HOME -> state.homeLineUp
            }
            list.addAll(idx + 1, lineup)
        }

        return state.copy(
            renderItems = list
        )
    }

    /**
     * ARRANGEMENT shows the cached formations, or nothing if they are null. LIST with an empty
     * home lineup shows a placeholder. Any other case shows a team-button row set to HOME,
     * followed by the home lineup. Without a MatchTabModel the list is returned unchanged.
     */
    fun selectTab(
        matchId: String,
        tab: MatchTab,
        state: SquadScreenState
    ): SquadScreenState {
        val list = state.renderItems.toMutableList()
        val tabsBlockIdx = list.indexOfFirst { it is MatchTabModel }
        var insertIdx: Int
        if (tabsBlockIdx != -1) {
            val block = list.removeAt(tabsBlockIdx) as MatchTabModel
            list.add(tabsBlockIdx, block.copy(matchTab = tab))

            insertIdx = tabsBlockIdx + 1
            removeItemsFrom(list = list, startIndex = insertIdx)
            if (tab == MatchTab.ARRANGEMENT) {
                state.formations?.let {
                    list.add(insertIdx, it)
                }
            } else {
                // Only LIST checks for an empty lineup; other tab values still add the button row,
                // even when the home lineup is empty.
                if (tab == MatchTab.LIST && state.homeLineUp.isEmpty()) {
                    list.add(insertIdx, EmptyPlaceholderItem())
                } else {
                    list.add(
                        insertIdx,
                        MatchTeamButtonModel(
                            id = matchId,
                            homeTeamName = state.homeTeam?.name ?: "",
                            awayTeamName = state.awayTeam?.name ?: "",
                            homeTeamLogo = state.homeTeam?.logo ?: "",
                            awayTeamLogo = state.awayTeam?.logo ?: "",
                            teamSide = TeamSide.HOME
                        )
                    )
                    // Players go after the button row: with tabs at index 2, the button sits at 3
                    // and the home players start at 4.
                    insertIdx++
                    list.addAll(
                        insertIdx,
                        state.homeLineUp
                    )
                }
            }
        }


        return state.copy(
            renderItems = list
        )
    }
}
