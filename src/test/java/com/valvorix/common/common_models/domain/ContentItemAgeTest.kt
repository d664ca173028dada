/*
 * Checks age in full years at a transfer date. A birthday on that date counts and one a day later
 * does not, time parts are allowed on either date, and a blank or unparsable date gives an empty
 * string.
 */
package com.valvorix.common.common_models.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class ContentItemAgeTest {

    @Test
    fun ageCountsFullYearsOnTheTransferDate() {
        assertEquals("24", ContentItem.calculateAge("2000-07-15", "2024-07-15T00:00:00Z"))
        assertEquals("23", ContentItem.calculateAge("2000-07-16", "2024-07-15"))
        assertEquals("23", computePlayerTimeData("2000-07-16T10:00:00Z", "2024-07-15"))
    }

    @Test
    fun unknownDatesGiveNoAge() {
        assertEquals("", ContentItem.calculateAge("", "2024-07-15"))
        assertEquals("", ContentItem.calculateAge("2000-07-15", "soon"))
    }
}
