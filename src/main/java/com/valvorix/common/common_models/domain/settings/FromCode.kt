package com.valvorix.common.common_models.domain.settings

/**
 * The language of a language code, default when the code names none.
 */
fun fromCode(code: String, default: LanguageValue? = null): LanguageValue = code.fromLanguageCode(default)
