/*
 * Checks LanguageUtils, which maps the JVM default locale to an app language and locale, and
 * DateFormatterImpl, which parses and formats date strings under the default locale and zone. Each
 * test changes those globals, and restore puts back the values read when the test instance was
 * created.
 */
package com.valvorix.common.common_utils

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.language.LanguageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class LanguageAndDateTest {

    /**
     * JUnit creates a new instance for each test, so these hold the defaults as they were before
     * that test changed them.
     */
    private val savedLocale = Locale.getDefault()
    private val savedZone = TimeZone.getDefault()
    private val formatter = DateFormatterImpl()

    @After
    fun restore() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
    }

    @Test
    fun appLanguageFollowsTheDeviceAndFallsBackToEnglish() {
        Locale.setDefault(Locale("uk"))
        assertEquals(LanguageValue.UK, LanguageUtils.getCurrentLanguage())
        assertEquals(Locale("uk", "UA"), LanguageUtils.getLocale())
        // Brazilian Portuguese is not an app language, so both the language and the locale fall
        // back to English, en_GB.
        Locale.setDefault(Locale("pt", "BR"))
        assertEquals(LanguageValue.EN, LanguageUtils.currentLanguage())
        assertEquals(Locale("en", "GB"), LanguageUtils.currentLocale())
    }

    @Test
    fun datesAreConvertedInTheAppLanguage() {
        Locale.setDefault(Locale.GERMAN)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("05 März 2024", formatter.formatDate("2024-03-05", "yyyy-MM-dd", "dd MMMM yyyy"))
        assertEquals(0L, formatter.parseTimestamp("01.01.1970", "dd.MM.yyyy"))
        // The instant 1_700_000_000_000 is 22:13 UTC on 14 November 2023, so in UTC it formats as
        // the 14th.
        assertEquals("14.11.2023", formatter.format(1_700_000_000_000L, "dd.MM.yyyy"))
    }

    @Test
    fun emptyOrUnreadableDatesGiveNothingInsteadOfThrowing() {
        assertEquals("", formatter.formatDate("", "yyyy-MM-dd", "dd.MM"))
        assertEquals("", formatter.formatDate("tomorrow", "yyyy-MM-dd", "dd.MM"))
        assertNull(formatter.parseDate("tomorrow", "yyyy-MM-dd"))
    }
}
