/*
 * Translates a StatPerson selection between JSON and PersonFragment. The top-level fromJson
 * dispatches each of nine keys to a scalar adapter or to one of the nested objects Profile,
 * PersonItem, Team and NationalTeam. These follow the same read loop one level down, and
 * PersonItem in turn calls Team. NationalTeam differs: it reads only __typename, rewinds and lets
 * TeamFragmentAdapter read the same object. toJson writes every key in list order, so absent
 * values come back as explicit JSON nulls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionTypeAdapter

object PersonFragmentAdapter : Adapter<PersonFragment> {
    /**
     * Each name's position is the index matched in the when below, from 0 for avatarUrl to 8 for
     * nationalTeam.
     */
    private val RESPONSE_NAMES = listOf("avatarUrl", "shortName", "lastName", "position", "ratePosition", "articlesCount", "profile", "teams", "nationalTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment {
        var _avatarUrl: String? = null
        var _shortName: String? = null
        var _lastName: String? = null
        var _position: Position? = null
        var _ratePosition: Int? = null
        var _articlesCount: Int? = null
        var _profile: PersonFragment.Profile? = null
        var _teams: List<PersonFragment.PersonItem>? = null
        var _nationalTeam: PersonFragment.NationalTeam? = null
        // Keys may arrive in any order, and selectName passes over keys that are not listed. A key
        // that never arrives leaves its variable null, and no field at this level is required.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _avatarUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // position is decoded by PositionTypeAdapter, and a JSON null gives null.
                3 -> _position = PositionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _ratePosition = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _articlesCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                // teams is a nullable list of objects: null gives null, [] gives an empty list,
                // and [{"id":"7","team":{"name":"A"}}] gives one PersonItem whose team name is A.
                7 -> _teams = PersonItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // A present nationalTeam object goes to NationalTeam, which throws
                // JsonDataException when it lacks __typename.
                8 -> _nationalTeam = NationalTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is passed through as read, so a response with none of the keys yields a
        // PersonFragment whose fields are all null.
        return PersonFragment(
            avatarUrl = _avatarUrl,
            shortName = _shortName,
            lastName = _lastName,
            position = _position,
            ratePosition = _ratePosition,
            articlesCount = _articlesCount,
            profile = _profile,
            teams = _teams,
            nationalTeam = _nationalTeam,
        )
    }

    /**
     * Only name/value pairs are written, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment) {
        writer.name("avatarUrl")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("shortName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
        writer.name("lastName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
        writer.name("position")
        PositionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
        writer.name("ratePosition")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.ratePosition)
        writer.name("articlesCount")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.articlesCount)
        writer.name("profile")
        Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        writer.name("teams")
        // The list adapter writes a JSON array of PersonItem objects, or null when teams is null.
        PersonItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.teams)
        writer.name("nationalTeam")
        NationalTeam.obj().nullable().toJson(writer, customScalarAdapters, value.nationalTeam)
    }

    /**
     * Reads the profile object, keeping only its optional title.
     */
    object Profile : Adapter<PersonFragment.Profile> {
        private val RESPONSE_NAMES = listOf("title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment.Profile {
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonFragment.Profile(
                title = _title,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment.Profile) {
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Reads one team membership and delegates the nested team object to Team.
     */
    object PersonItem : Adapter<PersonFragment.PersonItem> {
        private val RESPONSE_NAMES = listOf("id", "team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment.PersonItem {
            var _id: String? = null
            var _team: PersonFragment.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A missing or null team leaves team null while keeping the id.
                    1 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonFragment.PersonItem(
                id = _id,
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment.PersonItem) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("team")
            // A null team writes JSON null under team rather than leaving the key out.
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Reads the nested team's optional name for each teams entry.
     */
    object Team : Adapter<PersonFragment.Team> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment.Team {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonFragment.Team(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment.Team) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Pairs the national team's typename with a TeamFragment parsed from the same object.
     */
    object NationalTeam : Adapter<PersonFragment.NationalTeam> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment.NationalTeam {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the other nested objects, a national team without __typename is rejected with
            // JsonDataException.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // After the loop has consumed the object, rewind returns to its start so
            // TeamFragmentAdapter can read the team fields from the same JSON object.
            reader.rewind()
            val _frag = TeamFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PersonFragment.NationalTeam(
                __typename = typename,
                teamFragment = _frag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment.NationalTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // TeamFragment's fields are written after __typename in the same object, matching how
            // fromJson reads them.
            TeamFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }
}
