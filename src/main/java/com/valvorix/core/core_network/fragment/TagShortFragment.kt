/*
 * Holds one parsed result of the GraphQL fragment quoted below as an Apollo fragment data object,
 * with each nested class mirroring one sub-selection under its alias. Only the id, slug, page and
 * type fields are guaranteed present; the others are nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

/**
 * A tag in short: what a tag chip or link shows and where it leads.
 *
 * fragment TagShortFragment on Tag { id slug: hru image: logo { value: url } page: seoPage { path } sport { sportId: id } type title { localized: localizedTitle { text } fallback: fallbackTitle { text } other: otherTitle { text } } tabs: seoPages statObject { id } }
 */
data class TagShortFragment(
    val id: String,
    val slug: String,
    val image: TagShortFragment.Image?,
    val page: TagShortFragment.Page,
    val sport: TagShortFragment.Sport?,
    val type: TagType,
    val title: TagShortFragment.Title?,
    val tabs: List<TagSeoPageType>?,
    val statObject: TagShortFragment.StatObject? = null,
) : Fragment.Data {
    /**
     * Defaults to null, so callers that build a tag by hand may leave it out.
     */
    data class StatObject(
        val id: String,
    )

    /**
     * The url scalar is kept as Any?, so readers must check its runtime type before use.
     */
    data class Image(
        val value: Any?,
    )

    /**
     * The page object is always present, but its path may still be null.
     */
    data class Page(
        val path: String?,
    )

    data class Sport(
        val sportId: SportID,
    )

    /**
     * The three title variants are stored side by side; nothing here picks one, so each caller
     * chooses which non-null text to show.
     */
    data class Title(
        val localized: TagShortFragment.Localized?,
        val fallback: TagShortFragment.Fallback?,
        val other: TagShortFragment.Other?,
    )

    data class Localized(
        val text: String?,
    )

    data class Fallback(
        val text: String?,
    )

    data class Other(
        val text: String?,
    )
}
