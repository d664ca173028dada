/*
 * One player's row in a ranking: identifiers, player and team logos, name, the stat value as
 * display text, the attribute measured and an integer rank.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerStat(
    val tagId: String,
    val tagObjectId: String,
    val playerLogo: String,
    val playerName: String,
    val teamLogo: String,
    val statValue: String,
    val statAttribute: PlayerStatAttribute,
    val rank: Int,
) {

    /**
     * Prints every field, including rank and statAttribute.
     */
    override fun toString(): String {
        return "PlayerStatModel(tagId=$tagId, tagObjectId=$tagObjectId, playerLogo=$playerLogo, " +
            "playerName=$playerName, teamLogo=$teamLogo, statValue=$statValue, " +
            "statAttribute=$statAttribute, rank=$rank)"
    }
}
