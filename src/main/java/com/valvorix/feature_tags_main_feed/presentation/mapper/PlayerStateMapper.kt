/*
 * Turns a KeyStatistic into the PlayerItemModel for one player, picking statistic fields and
 * localized strings according to the player's position. The three value helpers format fields of
 * the model, and the two label helpers read strings through the injected ResourceManager.
 * Goalkeepers get their own fields and strings, while defenders, midfielders and forwards share
 * the outfield ones.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.extensions.formatValue
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.PlayersPosition.DEFENDER
import com.valvorix.common.common_models.domain.match.PlayersPosition.FORWARD
import com.valvorix.common.common_models.domain.match.PlayersPosition.GOALKEEPER
import com.valvorix.common.common_models.domain.match.PlayersPosition.MIDFIELDER
import com.valvorix.common.common_models.domain.player.KeyStatistic
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerItemModel

internal class PlayerStateMapper(
    private val resourceManager: ResourceManager
) {
    fun toPlayerItemModel(model: KeyStatistic): PlayerItemModel = with(model) {
        val statsValue = formatPrimaryStat(this)
        val extraValue = selectSecondaryValue(this)
        val subtitleValue = selectPrimaryValue(this)

        // isValuesCorrect is true only when all three formatted values are non-empty, so a player
        // with a null or unhandled position is always flagged false, because the secondary and
        // primary helpers then return "".
        PlayerItemModel(
            playerNumber = "${resourceManager.getString(R.string.Q0)} $number",
            statsValue = statsValue,
            extraValue = extraValue,
            subtitle = subtitleValue,
            positionBadge = resourceManager.getString(R.string.i4),
            positionLabel = positionLabel(position),
            positionBadgeText = positionSubtitle(position),
            isValuesCorrect = statsValue.isNotEmpty() && extraValue.isNotEmpty() && subtitleValue.isNotEmpty()
        )
    }

    private fun formatPrimaryStat(model: KeyStatistic): String = model.value.formatValue()
    /**
     * Goalkeepers read goalkeeperSecondary and outfield players read outfieldSecondary; any other
     * position, including null, gives an empty string.
     */
    private fun selectSecondaryValue(model: KeyStatistic): String {
        return when (model.position) {
            GOALKEEPER -> model.goalkeeperSecondary.formatValue()
            DEFENDER, MIDFIELDER, FORWARD -> model.outfieldSecondary.formatValue()
            else -> ""
        }
    }

    private fun selectPrimaryValue(model: KeyStatistic): String {
        return when (model.position) {
            GOALKEEPER -> model.goalkeeperPrimary.formatValue()
            DEFENDER, MIDFIELDER, FORWARD -> model.outfieldPrimary.formatValue()
            else -> ""
        }
    }

    /**
     * The label and subtitle helpers split positions the same way the value helpers do, and return
     * an empty string for anything outside the four handled positions.
     */
    private fun positionLabel(position: PlayersPosition?): String {
        return when (position) {
            GOALKEEPER -> resourceManager.getString(R.string.i3)
            DEFENDER, MIDFIELDER, FORWARD -> resourceManager.getString(R.string.e3)
            else -> ""
        }
    }

    private fun positionSubtitle(position: PlayersPosition?): String {
        return when (position) {
            GOALKEEPER -> resourceManager.getString(R.string.R1)
            DEFENDER, MIDFIELDER, FORWARD -> resourceManager.getString(R.string.D)
            else -> ""
        }
    }
}
