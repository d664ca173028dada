package com.valvorix.common.common_models.domain.settings

/**
 * Whether the app has a language with this code.
 */
fun isSupportedLanguage(languageCode: String): Boolean =
    LanguageValue.entries.any { it.languageCode == languageCode }
