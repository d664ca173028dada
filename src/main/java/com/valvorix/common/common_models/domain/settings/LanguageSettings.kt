/*
 * Pairs a language with a flag for whether it is selected; the flag defaults to false.
 */
package com.valvorix.common.common_models.domain.settings

data class LanguageSettings(
    val selected: Boolean = false,
    val value: LanguageValue,
) {

    override fun toString(): String {
        return "AppLanguageModel(selected=$selected, value=$value)"
    }
}
