/*
 * Turns one match team into the ordered flat list of squad rows that the UI draws. The order is a
 * coach block, then the starting, substitute, reserve and injured-and-suspended sections, then a
 * data-provider footer. mapTeam fixes that order. coachItems and sectionItems each produce a
 * spacer, a group header and person rows. sectionItems also attaches the already-mapped events to
 * each player and sets the substitution direction for that player. MatchSquadCommonUIMapper
 * decides who counts as a substitute, how substitutes are split, and how cards are formatted.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchCoach
import com.valvorix.common.common_models.domain.match_new.MatchPlayer
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_strings.StringResources
import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchSquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val personNameUIMapper: PersonNameUIMapper
) {

    /**
     * Sections with no players add nothing. If neither a coach nor any non-empty section is found,
     * the result is an empty list with no footer. When players is null, only the coach block and
     * the footer can appear.
     */
    fun mapTeam(team: MatchTeam, isSquadEmpty: Boolean, mappedEvents: List<MatchSquadEventUIModel>): List<MatchSquadUIModel> {
        val uiModels = mutableListOf<MatchSquadUIModel>()

        team.coach?.let { coach ->
            uiModels.addAll(coachItems(coach))
        }

        val players = team.players

        if (players != null) {
            // Only an explicit true counts as starting. These filters are not exclusive: a
            // starting player for whom isSubstitution holds is also passed to the substitute
            // source.
            val startingPlayersSource = players.filter { it.startingSquad == true }
            val substitutionPlayersSource = players.filter { matchSquadCommonUIMapper.isSubstitution(it) }
            val splitSubstitutionPlayers = matchSquadCommonUIMapper.getSplitSubstitutionPlayers(
                substitutionPlayers = substitutionPlayersSource,
                events = mappedEvents
            )
            // Reserve needs an explicit false, so a player whose startingSquad is null lands here
            // only if isSubstitution fails. Such a player then appears in neither this section nor
            // the starting section.
            val reservePlayersSource = players.filter { it.startingSquad == false && !matchSquadCommonUIMapper.isSubstitution(it) }

            uiModels.addAll(
                sectionItems(
                    players = startingPlayersSource,
                    events = mappedEvents,
                    sectionType = LineUpSectionType.STARTING
                )
            )

            // Only the substitute section depends on isSquadEmpty; the starting and reserve
            // sections are still added.
            if (!isSquadEmpty) {
                uiModels.addAll(
                    sectionItems(
                        players = splitSubstitutionPlayers,
                        events = mappedEvents,
                        sectionType = LineUpSectionType.SUBSTITUTION
                    )
                )
            }

            uiModels.addAll(
                sectionItems(
                    players = reservePlayersSource,
                    events = mappedEvents,
                    sectionType = LineUpSectionType.RESERVE
                )
            )

            // The whole section depends on injured being non-null. If injured is null, suspended
            // players are not shown even when that list has entries.
            team.injured?.let { injured ->
                val injuredAndSuspendedPlayers = injured + team.suspended.orEmpty()
                // distinctBy keeps the first occurrence, so an injured entry wins over a suspended
                // entry with the same id. These rows get an empty event list, so they show no
                // event texts.
                val injuredAndSuspendedPlayersToShow = injuredAndSuspendedPlayers.distinctBy { it.id }
                uiModels.addAll(
                    sectionItems(
                        players = injuredAndSuspendedPlayersToShow,
                        events = emptyList(),
                        sectionType = LineUpSectionType.INJURED_AND_SUSPENDED
                    )
                )
            }
        }

        if (uiModels.isEmpty()) {
            return emptyList()
        } else {
            // The footer uses a fixed id and a bottom-rounded background to close the card below
            // the last section.
            val commonProviderModel = MatchSquadProviderUIModel(
                id = "match_squad_provider_item_id",
                text = resourceManager.getString(StringResources.squadDataProvider),
                backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
            )
            uiModels.add(commonProviderModel)
            return uiModels
        }
    }

    /**
     * The only caller passes a non-null coach. A null coach here just yields an empty list.
     */
    private fun coachItems(coach: MatchCoach?): List<MatchSquadUIModel> {
        val items = mutableListOf<MatchSquadUIModel>()
        if (coach != null) {
            val spaceItemModel = MatchSquadSpaceUIModel(
                backgroundMainType = BackgroundMainType.FLAT,
                id = "match_squad_line_up_coach_space_item_id",
                height = 16
            )
            items.add(spaceItemModel)

            val coachGroupItemModel = MatchSquadGroupUIModel(
                id = "match_squad_line_up_coach_group_item_id",
                name = resourceManager.getString(StringResources.lineUpCoach)
            )
            items.add(coachGroupItemModel)

            // The coach row reuses the player row model. textCards holds the coach label, the card
            // flags are always false, and the border is BOTTOM because this is the block's only
            // row.
            val coachPlayerItemModel = MatchSquadPlayerUIModel(
                id = "match_squad_line_up_coach ${coach.id}",
                imageURL = coach.imageURL,
                name = personNameUIMapper.getName(coach.firstName, coach.lastName),
                number = coach.number,
                textEvents = null,
                textCards = resourceManager.getString(StringResources.lineUpCoach),
                cards = coach.cards,
                textSubstitution = null,
                isYellowCard = false,
                isRedCard = false,
                isAfterTie = false,
                borderDrawItemType = BorderDrawItemType.BOTTOM,
                isDrawBottomBorder = true
            )
            items.add(coachPlayerItemModel)
        }
        return items
    }

    private fun sectionItems(
        players: List<MatchPlayer>,
        events: List<MatchSquadEventUIModel>,
        sectionType: LineUpSectionType
    ): List<MatchSquadUIModel> {
        // Empty sections return early, so no spacer or header is left without rows below it.
        if (players.isEmpty()) {
            return emptyList()
        } else {
            val items = mutableListOf<MatchSquadUIModel>()

            val spaceItemModel = MatchSquadSpaceUIModel(
                backgroundMainType = BackgroundMainType.FLAT,
                id = "match_squad_line_up_${sectionType.name}_space_item_id",
                height = 16
            )
            items.add(spaceItemModel)

            val groupItemModel = MatchSquadGroupUIModel(
                id = "match_squad_line_up_${sectionType.name}_group_item_id",
                name = sectionTitle(sectionType)
            )
            items.add(groupItemModel)

            // Each player gets the events where they are either fromPlayer or toPlayer; all other
            // events are filtered out.
            val playerItemModels = players.mapIndexed { index, player ->
                val eventsOfPlayer = events
                    .filter { player.id == it.fromPlayer || player.id == it.toPlayer }
                    .mapNotNull { eventOfPlayer ->
                        if (eventOfPlayer.type == MatchSquadEventUIModel.Type.SUBSTITUTION) {
                            // A SUBSTITUTION event is retyped from this player's side. For an
                            // event with fromPlayer 7 and toPlayer 12, player 12's copy becomes
                            // SUBSTITUTION_OUT and player 7's copy becomes SUBSTITUTION_IN.
                            val type =
                                if (eventOfPlayer.toPlayer == player.id) {
                                    MatchSquadEventUIModel.Type.SUBSTITUTION_OUT
                                } else {
                                    MatchSquadEventUIModel.Type.SUBSTITUTION_IN
                                }

                            eventOfPlayer.copy(type = type)
                        } else {
                            eventOfPlayer
                        }
                    }

                // The row id joins the section name and the player id, so the same player can
                // appear in two sections without an id clash. For three players the borders run
                // MIDDLE, MIDDLE, BOTTOM. textTieSubstitution is filled only in the substitute
                // section, from the name and number of the first entry in substitutions.
                MatchSquadPlayerUIModel(
                    id = "match_squad_line_up_${sectionType.name} ${player.id}",
                    imageURL = player.imageURL,
                    name = personNameUIMapper.getName(player.firstName, player.lastName),
                    number = player.number,
                    textEvents = eventsOfPlayer,
                    textCards = matchSquadCommonUIMapper.getTextCards(player.cards),
                    cards = matchSquadCommonUIMapper.getCards(player.cardTypes),
                    textSubstitution = player.substitutionInfo ?: "",
                    isYellowCard = player.isYellowCard ?: false,
                    isRedCard = player.isRedCard ?: false,
                    isAfterTie = player.isAfterTie ?: false,
                    borderDrawItemType = if (index == players.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE,
                    textTieSubstitution = if (sectionType == LineUpSectionType.SUBSTITUTION && player.substitutions?.firstOrNull() != null) "${
                        personNameUIMapper.getName(
                            player.substitutions?.firstOrNull()?.firstName,
                            player.substitutions?.firstOrNull()?.lastName
                        )
                    } ${player.substitutions?.firstOrNull()?.number}" else ""
                )
            }

            // Only the first after-tie item in the section gets an inverted top border
            var isTopBorderInverted = false
            // map runs in list order, and the captured flag changes during that pass. For
            // after-tie flags [false, true, true], the invert flags come out as [false, true,
            // false].
            val topBorderInvertedPlayerItemModels = playerItemModels.map { item ->
                val isRemoveTopBorder = !isTopBorderInverted && item.isAfterTie
                if (isRemoveTopBorder) {
                    isTopBorderInverted = true
                }
                item.copy(isInvertTopBorder = isRemoveTopBorder)
            }

            items.addAll(topBorderInvertedPlayerItemModels)

            return items
        }
    }

    /**
     * The when is exhaustive, so adding a LineUpSectionType constant will not compile until it has
     * a title here.
     */
    private fun sectionTitle(sectionType: LineUpSectionType): String {
        return when (sectionType) {
            LineUpSectionType.STARTING -> resourceManager.getString(StringResources.lineUpStarting)
            LineUpSectionType.RESERVE -> resourceManager.getString(StringResources.lineUpReserve)
            LineUpSectionType.SUBSTITUTION -> resourceManager.getString(StringResources.lineUpSubstitutes)
            LineUpSectionType.INJURED_AND_SUSPENDED -> resourceManager.getString(StringResources.lineUpInjuredAndSuspended)
        }
    }

    /**
     * Constant names are built into item ids, so renaming a constant changes the ids of that
     * section's rows.
     */
    private enum class LineUpSectionType {
        STARTING, RESERVE, SUBSTITUTION, INJURED_AND_SUSPENDED
    }
}
