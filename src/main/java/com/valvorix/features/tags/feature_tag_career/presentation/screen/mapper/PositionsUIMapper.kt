/*
 * Builds the positions section of the career screen for players: the best-rated positions shown as
 * a row list and as markers on a pitch. buildPositionItems sorts the state's positions with
 * RatingComparator and chooses which go on the pitch with selectPlayersForPitch. It maps each
 * chosen position to a label through buildPositionItem and the per-position builders, and marks
 * the first one as highlighted. It then assembles titles, rows and the pitch block into one flat
 * list. Positions with no label for their side are dropped, and fewer than two remaining labels
 * hide the section entirely.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerPositionInfo
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_resources.R as ColorsR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PitchPosition
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PitchSize
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayerPitchItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayerPositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayersBlockUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionLabelUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsSectionTitleUIModel

internal class PositionsUIMapper(
    private val resourceManager: ResourceManager,
) {

    private companion object {
        /**
         * Every coordinate below is on this 100 by 100 grid. Defenders sit at x 85 and the striker
         * at x 15. Right-side spots sit at low y (15 or 25), left-side spots at high y (75 or 85),
         * and centre spots at y 50.
         */
        val pitchSize = PitchSize(length = 100, width = 100)

        val defenderCentrePosition = PitchPosition(x = 85f, y = 50f)
        val defenderLeftPosition = PitchPosition(x = 85f, y = 85f)
        val defenderRightPosition = PitchPosition(x = 85f, y = 15f)
        val defenderLeftCentrePosition = PitchPosition(x = 85f, y = 65f)
        val defenderCentreRightPosition = PitchPosition(x = 85f, y = 35f)

        val defensiveMidfielderPosition = PitchPosition(x = 70f, y = 50f)

        val midfielderLeftPosition = PitchPosition(x = 50f, y = 85f)
        val midfielderCentrePosition = PitchPosition(x = 50f, y = 50f)
        val midfielderRightPosition = PitchPosition(x = 50f, y = 15f)

        val attackingMidfielderPosition = PitchPosition(x = 32f, y = 50f)

        val strikerPosition = PitchPosition(x = 15f, y = 50f)

        val wingerLeftPosition = PitchPosition(x = 22f, y = 75f)
        val wingerRightPosition = PitchPosition(x = 22f, y = 25f)
    }

    /**
     * Orders by rating, highest first, because it compares the second argument to the first;
     * ratings 7, 12, 9 sort to 12, 9, 7.
     */
    class RatingComparator : Comparator<PlayerPositionInfo> {
        override fun compare(
            o1: PlayerPositionInfo,
            o2: PlayerPositionInfo
        ): Int {
            return (o2.rating).compareTo(o1.rating)
        }
    }

    /**
     * The when has no else branch, so it lists every PlayerPositionSide value, and each side gets
     * a defender label at its own spot.
     */
    private fun buildDefender(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.side) {
        PlayerPositionSide.CENTRE -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.m0),
                positionLongName = resourceManager.getString(StringsR.string.n0),
                location = defenderCentrePosition
            )
        }

        PlayerPositionSide.LEFT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.D3),
                positionLongName = resourceManager.getString(StringsR.string.E3),
                location = defenderLeftPosition
            )
        }

        PlayerPositionSide.RIGHT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.j6),
                positionLongName = resourceManager.getString(StringsR.string.k6),
                location = defenderRightPosition
            )
        }

        PlayerPositionSide.LEFT_CENTRE -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.o0),
                positionLongName = resourceManager.getString(StringsR.string.p0),
                location = defenderLeftCentrePosition
            )
        }

        PlayerPositionSide.CENTRE_RIGHT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.s0),
                positionLongName = resourceManager.getString(StringsR.string.t0),
                location = defenderCentreRightPosition
            )
        }
    }

    /**
     * Only the centre side has a defensive midfielder label; any other side returns null, and the
     * position is dropped from the section.
     */
    private fun buildDefensiveMidfielder(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.side) {
        PlayerPositionSide.CENTRE -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.w1),
                positionLongName = resourceManager.getString(StringsR.string.x1),
                location = defensiveMidfielderPosition
            )
        }

        else -> {
            null
        }
    }

    /**
     * Midfielders are labelled only on the left, centre and right; LEFT_CENTRE and CENTRE_RIGHT
     * return null.
     */
    private fun buildMidfielder(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.side) {
        PlayerPositionSide.CENTRE -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.q0),
                positionLongName = resourceManager.getString(StringsR.string.r0),
                location = midfielderCentrePosition
            )
        }

        PlayerPositionSide.LEFT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.F3),
                positionLongName = resourceManager.getString(StringsR.string.G3),
                location = midfielderLeftPosition
            )
        }

        PlayerPositionSide.RIGHT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.l6),
                positionLongName = resourceManager.getString(StringsR.string.m6),
                location = midfielderRightPosition
            )
        }

        else -> {
            null
        }
    }

    private fun buildAttackingMidfielder(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.side) {
        PlayerPositionSide.CENTRE -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.G),
                positionLongName = resourceManager.getString(StringsR.string.H),
                location = attackingMidfielderPosition
            )
        }

        else -> {
            null
        }
    }

    private fun buildStriker(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.side) {
        PlayerPositionSide.CENTRE -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.X6),
                positionLongName = resourceManager.getString(StringsR.string.Y6),
                location = strikerPosition
            )
        }

        else -> {
            null
        }
    }

    /**
     * Wingers are labelled only on the left or right; every other side returns null.
     */
    private fun buildWinger(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.side) {
        PlayerPositionSide.LEFT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.I3),
                positionLongName = resourceManager.getString(StringsR.string.J3),
                location = wingerLeftPosition
            )
        }

        PlayerPositionSide.RIGHT -> {
            PositionLabelUIModel(
                positionShortName = resourceManager.getString(StringsR.string.o6),
                positionLongName = resourceManager.getString(StringsR.string.p6),
                location = wingerRightPosition
            )
        }

        else -> {
            null
        }
    }

    /**
     * The main title rounds the top of the section's card and sets columnCount to 8, while the
     * pitch block added last rounds the bottom, so these two stay first and last in the list.
     */
    private fun buildMainTitle(): PositionsSectionTitleUIModel =
        PositionsSectionTitleUIModel(
            id = "positions_main_title_item_id",
            name = resourceManager.getString(StringsR.string.a4),
            backgroundType = BackgroundMainType.TOP_ROUNDED,
            textColor = ColorsR.color.b0,
            columnCount = 8,
        )

    /**
     * The second title has a flat background and the default column count, and it separates the
     * highlighted row from the other rows.
     */
    private fun buildTitle(): PositionsSectionTitleUIModel =
        PositionsSectionTitleUIModel(
            id = "positions_title_item_id",
            name = resourceManager.getString(StringsR.string.e5),
            backgroundType = BackgroundMainType.FLAT,
            textColor = ColorsR.color.e0,
        )

    // Positions rated 10 or more are preferred; otherwise the first two are taken
    private fun selectPlayersForPitch(players: List<PlayerPositionInfo>): List<PlayerPositionInfo> {
        // partition keeps the sorted order, so with rating-sorted input the result is either every
        // position rated 10 or more (when at least two are) or the top two overall. Ratings 15,
        // 11, 10, 3 give 15, 11, 10. Ratings 12, 9, 5 give main [12] and additional [9, 5], and
        // take(2) yields 12, 9. With fewer than two positions in total, all of them are returned.
        val (main, additional) = players.partition { it.rating >= 10 }
        return if (main.size >= 2) {
            main
        } else {
            (main + additional).take(2)
        }
    }

    /**
     * Dispatches on position, and each builder then dispatches on side; a position outside these
     * six, or a side its builder does not handle, yields null.
     */
    private fun buildPositionItem(playerPosition: PlayerPositionInfo): PositionLabelUIModel? = when (playerPosition.position) {
        Position.DEFENDER -> buildDefender(playerPosition)
        Position.DEFENSIVE_MIDFIELDER -> buildDefensiveMidfielder(playerPosition)
        Position.MIDFIELDER -> buildMidfielder(playerPosition)
        Position.ATTACKING_MIDFIELDER -> buildAttackingMidfielder(playerPosition)
        Position.STRIKER -> buildStriker(playerPosition)
        Position.WINGER -> buildWinger(playerPosition)
        else -> null
    }

    private fun buildPlayerItems(
        players: List<PlayerPositionInfo>,
        highlightEntryIndex: Int = 0,
    ): List<PlayerPositionItemUIModel> {
        // mapNotNull drops positions with no label, so the indices below count only labelled
        // positions. The id joins the model's class simple name with the long name, so it depends
        // on the label text.
        val items = players.mapNotNull { playerPosition ->
            buildPositionItem(playerPosition = playerPosition)?.let { item ->
                PlayerPositionItemUIModel(
                    id = "${PlayerPositionItemUIModel::class.simpleName} ${item.positionLongName}",
                    item = item,
                    backgroundType = BackgroundMainType.FLAT,
                )
            }
        }

        // The highlight is applied after filtering, so index 0 is the highest-rated position that
        // produced a label, which is not always the first input.
        return items.mapIndexed { index, playerPositionItemUIModel ->
            playerPositionItemUIModel.copy(
                isHighlighted = index == highlightEntryIndex,
            )
        }
    }

    private fun buildPlayersBlock(
        players: List<PlayerPositionItemUIModel>,
        highlightEntryIndex: Int = 0,
    ): PlayersBlockUIModel {
        // Uses the same index rule as buildPlayerItems, so the highlighted row and the highlighted
        // pitch marker are the same position when both get the same list and index. Each marker
        // gets the highlight or normal background and text colours, plus the shared pitchSize.
        val positionItems = players.mapIndexed { index, item ->
            val isHighlighted = index == highlightEntryIndex
            PlayerPitchItemUIModel(
                backgroundColor = if (isHighlighted) {
                    ColorsR.color.b0
                } else {
                    ColorsR.color.l
                },
                textColor = if (isHighlighted) {
                    ColorsR.color.f0
                } else {
                    ColorsR.color.c0
                },
                pitchSize = pitchSize,
                player = item.item,
            )
        }

        return PlayersBlockUIModel(
            positionItems = positionItems,
            backgroundType = BackgroundMainType.BOTTOM_ROUNDED,
        )
    }

    private fun sortByRating(players: List<PlayerPositionInfo>): List<PlayerPositionInfo> =
        players.sortedWith(RatingComparator())

    fun buildPositionItems(state: CareerScreenState): List<Any> {
        // Any person type other than PLAYER gets no positions section.
        if (state.data.personType != FootballPersonType.PLAYER) return emptyList()

        val availablePlayers = state.data.positions
        val sortedPlayers = sortByRating(players = availablePlayers)
        val pitchPlayers = selectPlayersForPitch(players = sortedPlayers)
        val players = buildPlayerItems(
            players = pitchPlayers,
            highlightEntryIndex = 0,
        )
        // The count is checked after labels are built, because positions without a label are
        // already gone; a single labelled position hides the section.
        if (players.size < 2) return emptyList()

        // Order is main title, the highlighted row, second title, the other rows, then the pitch
        // block holding every row including the highlighted one. With index 0 and at least two
        // rows, exactly one row is highlighted.
        val items = mutableListOf<Any>()
        items += buildMainTitle()
        items.addAll(players.filter { it.isHighlighted })
        items += buildTitle()
        items.addAll(players.filterNot { it.isHighlighted })
        items += buildPlayersBlock(
            players = players,
            highlightEntryIndex = 0,
        )

        return items
    }
}
