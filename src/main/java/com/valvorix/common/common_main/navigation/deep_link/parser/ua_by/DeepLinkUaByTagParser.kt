/*
 * Recognizes tag-page paths and returns a main-tab link carrying the tag segment, or null. Short
 * paths are either one bare tag or a language followed by a tag. Three- or four-segment paths need
 * a sport id and then a sub folder before the final tag. Sport ids and languages are loaded once,
 * on first use, by lazy delegates that take no lock.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import kotlin.LazyThreadSafetyMode

class DeepLinkUaByTagParser {

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }
    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }

    fun parse(segments: List<String>): AppLink? {
        return when {
            // Sizes 0, 1, 2 and 5 or more land here, and only sizes 1 and 2 can yield a link.
            segments.size !in 3..4 -> {
                when {
                    // A lone segment becomes the tag only if it is not a language, a sport id or a
                    // sub-folder value, so a lone sport id gives null.
                    segments.size == 1 && !isSupportedLanguage(segments.first()) && isUnrecognizedTag(
                        segments.first()
                    ) -> AppLink.MainTabLink(segments.first())

                    segments.size == 2
                            && isSupportedLanguage(segments.first())
                            && isUnrecognizedTag(segments.last()) -> AppLink.MainTabLink(segments.last())

                    else -> return null
                }
            }

            // Sport id, then sub folder, then the tag as the last segment
            matchesSubFolder(segments[segments.lastIndex - 1]) && isSportId(segments[segments.lastIndex - 2]) -> {
                // With three segments the sport id must be first; with four the first segment is
                // never checked, so [anything, sport id, "club", tag] also matches.
                AppLink.MainTabLink(segments.last())
            }

            else -> return null
        }
    }

    /**
     * Sport ids and sub-folder values are never taken as tags when they stand alone.
     */
    private fun isUnrecognizedTag(tag: String): Boolean {
        return tag !in this.sportIds && !matchesSubFolder(tag)
    }

    private fun matchesSubFolder(subFolder: String): Boolean {
        return TagSubFolder.entries.any { it.value == subFolder }
    }

    private fun isSportId(id: String): Boolean {
        return id in sportIds
    }

    private fun isSupportedLanguage(language: String): Boolean {
        return language in this.languages
    }

    private enum class TagSubFolder(val value: String) {
        PERSON("person"),
        CLUB("club"),
        TEAM("team"),
        TOURNAMENT("tournament"),
        STADIUM("stadium"),
        ORGANIZATION("organization"),

        GAME("game"),
        OTHER("other")
    }
}
