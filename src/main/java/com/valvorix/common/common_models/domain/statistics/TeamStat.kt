/*
 * One team's row in a statistic ranking: its tag ids, logo, name, the value as text, the statistic
 * and its rank.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamStat(
    val tagId: String,
    val tagObjectId: String,
    val teamLogo: String,
    val teamName: String,
    val statValue: String,
    val statAttribute: TeamStatAttribute,
    val rank: Int,
) {
    /**
     * Prints all seven fields in declaration order under the label TeamStatModel, not the class
     * name.
     */
    override fun toString(): String {
        return "TeamStatModel(tagId=$tagId," +
                " tagObjectId=$tagObjectId," +
                " teamLogo=$teamLogo," +
                " teamName=$teamName," +
                " statValue=$statValue," +
                " statAttribute=$statAttribute," +
                " rank=$rank" +
                ")"
    }
}
