/*
 * Returns the default locale's language code and the default time zone ID, overriding two
 * supertype members.
 */
package com.vungle.ads.internal.locale

import java.util.Locale
import java.util.TimeZone

public class b : a {
    override fun getLanguage(): String {
        return Locale.getDefault().language
    }

    override fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }
}
