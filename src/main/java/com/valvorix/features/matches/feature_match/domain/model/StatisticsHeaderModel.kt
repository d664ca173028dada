/*
 * Header of the statistics section with both team logos and two card lists. Its ContentItem id is
 * built from the logos, and equality is written by hand.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The id is the plain concatenation of the two logos. For example, "a" plus "bc" and "ab" plus "c"
 * both give "abc", so different logo pairs can share an id.
 */
class StatisticsHeaderModel(
    val homeLogo: String,
    val awayLogo: String,
    val homeCards: List<*>,
    val awayCards: List<*>,
) : ContentItem(
    id = (homeLogo + awayLogo),
) {
    /**
     * Cards are compared with list equality, so the same elements in a different order make the
     * headers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticsHeaderModel) return false

        if (homeLogo != other.homeLogo) return false
        if (awayLogo != other.awayLogo) return false
        if (homeCards != other.homeCards) return false
        if (awayCards != other.awayCards) return false

        return true
    }

    /**
     * Combines the logo hashes and both lists' content hashes with factor 31, in equals order.
     */
    override fun hashCode(): Int {
        var result = homeLogo.hashCode()
        result = 31 * result + awayLogo.hashCode()
        result = 31 * result + homeCards.hashCode()
        result = 31 * result + awayCards.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatisticsHeaderModel(" +
            "homeLogo=$homeLogo, " +
            "awayLogo=$awayLogo, " +
            "homeCards=$homeCards, " +
            "awayCards=$awayCards" +
            ")"
    }
}
