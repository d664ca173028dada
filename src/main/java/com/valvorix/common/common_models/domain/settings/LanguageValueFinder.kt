/*
 * Maps a language code string to a LanguageValue, trying default next and then EN.
 */
package com.valvorix.common.common_models.domain.settings

fun String.fromLanguageCode(
    default: LanguageValue? = null,
): LanguageValue {
    return LanguageValue.entries
        .firstOrNull { it.languageCode == this } ?: default ?: LanguageValue.EN
}
