/*
 * Converts a locale code string into the network Language enum by comparing it with each
 * LanguageValue's languageCode; a code that matches none of the eight listed values falls back to
 * Language.EN.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_network.type.Language

class LanguageMapper {

    fun fromNullableLocaleCode(localeCode: String?): Language? {
        // A null code is the only input that yields null; every non-null string, matched or not,
        // ends in a Language value.
        localeCode ?: return null

        return when (localeCode) {
            LanguageValue.RU.languageCode -> Language.RU
            LanguageValue.BE.languageCode -> Language.BE
            LanguageValue.UK.languageCode -> Language.UK
            LanguageValue.EN.languageCode -> Language.EN
            LanguageValue.ES.languageCode -> Language.ES
            LanguageValue.DE.languageCode -> Language.DE
            LanguageValue.FR.languageCode -> Language.FR
            LanguageValue.IT.languageCode -> Language.IT
            else -> Language.EN
        }
    }

    /**
     * Same mapping as fromNullableLocaleCode for callers that already hold a non-null code, so an
     * unknown code returns Language.EN and never null.
     */
    fun fromLocaleCode(localeCode: String): Language {
        return when (localeCode) {
            LanguageValue.RU.languageCode -> Language.RU
            LanguageValue.BE.languageCode -> Language.BE
            LanguageValue.UK.languageCode -> Language.UK
            LanguageValue.EN.languageCode -> Language.EN
            LanguageValue.ES.languageCode -> Language.ES
            LanguageValue.DE.languageCode -> Language.DE
            LanguageValue.FR.languageCode -> Language.FR
            LanguageValue.IT.languageCode -> Language.IT
            else -> Language.EN
        }
    }

}
