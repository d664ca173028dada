/*
 * Holds a tag's tournament header: ids, a title with its localized text, a logo, SEO tabs, and two
 * objects whose type-specific parts are set for only one typename each.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.TagSeoPageType

/**
 * fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: $language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }
 */
data class TagTournamentInfoFragment(
    val id: String,
    val hru: String?,
    val slug: String,
    val title: TagTournamentInfoFragment.Title?,
    val logo: TagTournamentInfoFragment.Logo?,
    val tabs: List<TagSeoPageType>?,
    val statObject: TagTournamentInfoFragment.StatObject?,
    val extra: TagTournamentInfoFragment.Extra?,
) : Fragment.Data {
    data class Title(
        val defaultValue: String?,
        val localized: TagTournamentInfoFragment.Localized?,
    )

    data class Localized(
        val text: String?,
    )

    /**
     * url and value are both filled from the url field, the second through the alias value: url,
     * so a server answer to this query gives both the same content.
     */
    data class Logo(
        val url: Any?,
        val value: Any?,
    )

    /**
     * onStatTournament is non-null only when __typename is statTournament; any other type leaves
     * it null.
     */
    data class StatObject(
        val __typename: String,
        val onStatTournament: TagTournamentInfoFragment.OnStatTournament?,
    )

    data class OnStatTournament(
        val id: String,
        val competitionFormat: String?,
        val competitionType: String?,
    )

    /**
     * onTagTournamentExtra follows the same rule for TagTournamentExtra.
     */
    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: TagTournamentInfoFragment.OnTagTournamentExtra?,
    )

    data class OnTagTournamentExtra(
        val interfaceTitle: TagTournamentInfoFragment.InterfaceTitle?,
    )

    data class InterfaceTitle(
        val defaultValue: String?,
    )
}
