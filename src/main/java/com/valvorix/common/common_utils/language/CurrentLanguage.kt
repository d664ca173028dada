/*
 * Top-level shortcut to LanguageUtils.getCurrentLanguage for Kotlin callers.
 */
package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue

fun currentLanguage(): LanguageValue = LanguageUtils.getCurrentLanguage()
