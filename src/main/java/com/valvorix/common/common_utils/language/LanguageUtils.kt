/*
 * Maps the device's default locale to the app's LanguageValue, and that value back to a Locale.
 * Each call reads Locale.getDefault afresh, so a changed default locale shows up on the next call.
 */
package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.fromLanguageCode
import java.util.Locale

/**
 * The app language as the device locale gives it; a language the app lacks falls back to English.
 */
object LanguageUtils {

    @JvmStatic
    fun getCurrentLanguage(): LanguageValue = Locale.getDefault().language.fromLanguageCode()

    /**
     * currentLanguage and currentLocale only forward to the getters beside them.
     */
    @JvmStatic
    fun currentLanguage(): LanguageValue = getCurrentLanguage()

    /**
     * The locale of the app language with its own region, e.g. uk-UA for Ukrainian.
     */
    @JvmStatic
    fun getLocale(): Locale = getCurrentLanguage().let { Locale(it.languageCode, it.countryCode) }

    @JvmStatic
    fun currentLocale(): Locale = getLocale()
}
