/*
 * Maps period names from raw strings to constants, covering FirstQuarter through SixthQuarter and
 * RemainingQuarters, with UNKNOWN__ as the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class Quarter(val rawValue: String) {
    FirstQuarter("FirstQuarter"),
    SecondQuarter("SecondQuarter"),
    ThirdQuarter("ThirdQuarter"),
    FourthQuarter("FourthQuarter"),
    FifthQuarter("FifthQuarter"),
    SixthQuarter("SixthQuarter"),
    RemainingQuarters("RemainingQuarters"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType(
            "Quarter", listOf("FirstQuarter", "SecondQuarter", "ThirdQuarter", "FourthQuarter", "FifthQuarter", "SixthQuarter",
            "RemainingQuarters")
        )

        /**
         * Names are upper camel case and compared exactly, so "firstQuarter" returns UNKNOWN__
         * while "FirstQuarter" returns FirstQuarter.
         */
        fun fromRawValue(rawValue: String): Quarter = Quarter.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
