package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_network.type.Language

class LanguageMapper {

    /**
     * Null stays null so callers can omit the language; any other unmatched code falls back to
     * English.
     */
    fun fromNullableLocaleCode(localeCode: String?): Language? {
        localeCode ?: return null

        return when (localeCode) {
            LanguageValue.RU.code -> Language.RU
            LanguageValue.BE.code -> Language.BE
            LanguageValue.UK.code -> Language.UK
            LanguageValue.EN.code -> Language.EN
            LanguageValue.ES.code -> Language.ES
            LanguageValue.DE.code -> Language.DE
            LanguageValue.FR.code -> Language.FR
            LanguageValue.IT.code -> Language.IT
            else -> Language.EN
        }
    }

    /**
     * Same table as the nullable variant; unknown codes, including an empty string, map to
     * English.
     */
    fun fromLocaleCode(localeCode: String): Language {
        return when (localeCode) {
            LanguageValue.RU.code -> Language.RU
            LanguageValue.BE.code -> Language.BE
            LanguageValue.UK.code -> Language.UK
            LanguageValue.EN.code -> Language.EN
            LanguageValue.ES.code -> Language.ES
            LanguageValue.DE.code -> Language.DE
            LanguageValue.FR.code -> Language.FR
            LanguageValue.IT.code -> Language.IT
            else -> Language.EN
        }
    }

}
