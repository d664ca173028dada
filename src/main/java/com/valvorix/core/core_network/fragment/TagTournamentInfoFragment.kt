package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url }
 * tabs(lang: $language) statObject { __typename ... on statTournament { id competitionFormat
 * competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue }
 * } } }
 */
data class TagTournamentInfoFragment(
    val id: String,
    val hru: String?,
    val title: Title?,
    val logo: Logo?,
    val tabs: List<String>?,
    val statObject: StatObject?,
    val extra: Extra?
) : Fragment.Data {
    data class Title(val defaultValue: String?)

    data class Logo(val url: Any?)

    /**
     * onStatTournament is set only when the stat object is a statTournament.
     */
    data class StatObject(val __typename: String, val onStatTournament: OnStatTournament?)

    data class OnStatTournament(
        val id: String,
        val competitionFormat: String?,
        val competitionType: String?
    )

    /**
     * onTagTournamentExtra is set only when the extra object is a TagTournamentExtra.
     */
    data class Extra(val __typename: String, val onTagTournamentExtra: OnTagTournamentExtra?)

    data class OnTagTournamentExtra(val interfaceTitle: InterfaceTitle?)

    data class InterfaceTitle(val defaultValue: String?)
}
