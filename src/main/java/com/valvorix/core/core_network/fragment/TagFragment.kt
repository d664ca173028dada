/*
 * Holds one parsed tag as immutable data classes nested in the same shape as the JSON that
 * TagFragmentAdapter reads and writes. At the top only id, type and name are non-null. Every
 * nested object, and every string inside one, may be null. Name also serves as the sport's name,
 * so both share one adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagType

/**
 * A tag with its sport, kind and the team, person or tournament it stands for.
 *
 * fragment TagFragment on Tag { id type name { value: defaultValue } value: statObject { value: id } sport { id name { value: defaultValue } } target: statObject { person: statPerson { name details: roles { person: role { title { value: defaultValue } } } } team: statTeam { name } tournament: statTournament { name } } }
 */
data class TagFragment(
    val id: String,
    val type: TagType,
    val name: TagFragment.Name,
    val value: TagFragment.Value?,
    val sport: TagFragment.Sport?,
    val target: TagFragment.TagTarget?,
) : Fragment.Data {
    data class Name(
        val value: String?,
    )

    /**
     * value is typed Any? because the adapter reads it with AnyAdapter. It therefore keeps
     * whatever JSON value arrived, such as a string, number, map or list.
     */
    data class Value(
        val value: Any?,
    )

    data class Sport(
        val id: SportID,
        val name: TagFragment.Name?,
    )

    /**
     * Nothing here requires exactly one of person, team and tournament to be set; any mix,
     * including none, can be built.
     */
    data class TagTarget(
        val person: TagFragment.Person?,
        val team: TagFragment.Team?,
        val tournament: TagFragment.Tournament?,
    )

    data class Person(
        val name: String?,
        val details: TagFragment.Details?,
    )

    data class Details(
        val person: TagFragment.DetailsPerson?,
    )

    data class DetailsPerson(
        val title: TagFragment.Title?,
    )

    data class Title(
        val value: String?,
    )

    data class Team(
        val name: String?,
    )

    data class Tournament(
        val name: String?,
    )
}
