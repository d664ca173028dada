/*
 * Maps cost-and-salary insight category strings to constants, covering LEGIONNAIRE, three age
 * groups and four positions, with UNKNOWN__ for anything unlisted.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatCostAndSalaryInsightType(val rawValue: String) {
    LEGIONNAIRE("LEGIONNAIRE"),
    UNDER_23("UNDER_23"),
    /**
     * Raw strings carry digits and underscores, such as AGE_24_33, and must match exactly.
     */
    AGE_24_33("AGE_24_33"),
    ABOVE_34("ABOVE_34"),
    FORWARD("FORWARD"),
    MIDFIELDER("MIDFIELDER"),
    DEFENDER("DEFENDER"),
    GOALKEEPER("GOALKEEPER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name starts with a lowercase letter, and the list omits UNKNOWN__.
         */
        private val type: EnumType = EnumType(
            "statCostAndSalaryInsightType",
            listOf("LEGIONNAIRE", "UNDER_23", "AGE_24_33", "ABOVE_34", "FORWARD", "MIDFIELDER", "DEFENDER", "GOALKEEPER")
        )

        fun fromRawValue(rawValue: String): StatCostAndSalaryInsightType = StatCostAndSalaryInsightType.entries.find {
            it.rawValue.equals(rawValue)
        } ?: UNKNOWN__
    }
}
