/*
 * Derives language codes from the LanguageValue entries: the list keeps declaration order, and the
 * sets drop duplicates.
 */
package com.valvorix.core.core_network.wrapper

import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * The language codes the site puts in front of its paths, one for each language the app offers.
 */
object Languages {

    fun getLanguagesList(): List<String> = LanguageValue.entries.map { it.languageCode }

    fun getLanguages(): Set<String> = getLanguagesList().toSet()

    fun codes(): Set<String> = getLanguages()
}
