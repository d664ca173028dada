/*
 * Converts the team seasons-and-tournaments response between JSON and nested Kotlin data classes,
 * with one adapter object per level. The chain runs from Data through team, tournaments, groups
 * and a list of group items; each group holds tournaments, and each tournament carries info,
 * translation and a short name. Every fromJson runs with the reader already inside the object. It
 * loops on selectName to collect known keys into locals, then builds the result and throws
 * JsonDataException when a required key never appeared. Each toJson writes the same keys in
 * RESPONSE_NAMES order, and the enclosing obj() wrapper adds the braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.TeamSeasonsAndTournamentsQuery

object TeamSeasonsAndTournamentsQuery_ResponseAdapter {
    object Data : Adapter<TeamSeasonsAndTournamentsQuery.Data> {
        /**
         * The position of each entry is the index the when below matches on, so reordering or
         * renaming an entry without updating the branch numbers would store values in the wrong
         * field.
         */
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Data {
            var _team: TeamSeasonsAndTournamentsQuery.Team? = null
            // The loop ends as soon as selectName returns an index not handled below; if "team"
            // appears twice, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable() wrapper turns a JSON null into a Kotlin null, so an explicit
                    // null and a missing "team" key both give Data(team = null) without any
                    // exception.
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsAndTournamentsQuery.Data(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Data) {
            writer.name("team")
            // The value is written even when it is null, so the output always contains the "team"
            // key.
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<TeamSeasonsAndTournamentsQuery.Team> {
        private val RESPONSE_NAMES = listOf("tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Team {
            var _tournaments: TeamSeasonsAndTournamentsQuery.Tournaments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same optional pattern as team: {} and {"tournaments": null} both yield
                    // Team(tournaments = null).
                    0 -> _tournaments = Tournaments.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsAndTournamentsQuery.Team(
                tournaments = _tournaments,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Team) {
            writer.name("tournaments")
            Tournaments.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    object Tournaments : Adapter<TeamSeasonsAndTournamentsQuery.Tournaments> {
        private val RESPONSE_NAMES = listOf("groups")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Tournaments {
            var _groups: TeamSeasonsAndTournamentsQuery.Groups? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // groups itself is optional, but once it is present its items list is required
                    // by Groups below.
                    0 -> _groups = Groups.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsAndTournamentsQuery.Tournaments(
                groups = _groups,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Tournaments) {
            writer.name("groups")
            Groups.obj().nullable().toJson(writer, customScalarAdapters, value.groups)
        }
    }

    object Groups : Adapter<TeamSeasonsAndTournamentsQuery.Groups> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Groups {
            var _items: List<TeamSeasonsAndTournamentsQuery.Group>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() has no nullable() wrapper on its elements, so each entry must be a
                    // group object; an empty array is accepted and yields an empty list.
                    0 -> _items = Group.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only an absent key leaves _items null: {"items": []} gives Groups(items = []), while
            // {} throws JsonDataException("Field 'items' is missing").
            return TeamSeasonsAndTournamentsQuery.Groups(
                items = _items ?: throw JsonDataException("Field 'items' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Groups) {
            writer.name("items")
            // Each group is written through the same element adapter used for reading, so a list
            // of n groups produces an array of n objects.
            Group.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Group : Adapter<TeamSeasonsAndTournamentsQuery.Group> {
        /**
         * Index 0 is key and index 1 is tournaments, matching the two branches below.
         */
        private val RESPONSE_NAMES = listOf("key", "tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Group {
            var _key: String? = null
            var _tournaments: List<TeamSeasonsAndTournamentsQuery.Tournament>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter without nullable() expects a string value here; a key that
                    // never appears is caught by the check when the result is built.
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tournaments = Tournament.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; for example {"key": "a"} with no tournaments array throws
            // with the message for 'tournaments', even though key was read.
            return TeamSeasonsAndTournamentsQuery.Group(
                key = _key ?: throw JsonDataException("Field 'key' is missing"),
                tournaments = _tournaments ?: throw JsonDataException("Field 'tournaments' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Group) {
            writer.name("key")
            // key is written before tournaments, the same order as RESPONSE_NAMES.
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("tournaments")
            Tournament.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    object Tournament : Adapter<TeamSeasonsAndTournamentsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("id", "info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Tournament {
            var _id: String? = null
            var _info: TeamSeasonsAndTournamentsQuery.Info? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // info uses obj() without nullable(), unlike the optional levels above, so
                    // every tournament must carry an info object or the missing-field check below
                    // throws.
                    1 -> _info = Info.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsAndTournamentsQuery.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                info = _info ?: throw JsonDataException("Field 'info' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("info")
            Info.obj().toJson(writer, customScalarAdapters, value.info)
        }
    }

    object Info : Adapter<TeamSeasonsAndTournamentsQuery.Info> {
        private val RESPONSE_NAMES = listOf("name", "translation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Info {
            var _name: String? = null
            var _translation: TeamSeasonsAndTournamentsQuery.Translation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // translation is optional: a missing or null translation leaves
                    // Info.translation null, while name stays required.
                    1 -> _translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"name": "Cup"} yields Info(name = "Cup", translation = null), while
            // {"translation": null} on its own throws for 'name'.
            return TeamSeasonsAndTournamentsQuery.Info(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                translation = _translation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Info) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("translation")
            Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
        }
    }

    object Translation : Adapter<TeamSeasonsAndTournamentsQuery.Translation> {
        private val RESPONSE_NAMES = listOf("shortName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.Translation {
            var _shortName: TeamSeasonsAndTournamentsQuery.ShortName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // shortName may be null at this level, but a shortName object that is present
                    // must contain value, which ShortName.fromJson enforces.
                    0 -> _shortName = ShortName.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsAndTournamentsQuery.Translation(
                shortName = _shortName,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.Translation) {
            writer.name("shortName")
            ShortName.obj().nullable().toJson(writer, customScalarAdapters, value.shortName)
        }
    }

    object ShortName : Adapter<TeamSeasonsAndTournamentsQuery.ShortName> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsAndTournamentsQuery.ShortName {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing value throws, so {"shortName": {}} fails the whole parse instead of
            // producing a null short name.
            return TeamSeasonsAndTournamentsQuery.ShortName(
                value = _value ?: throw JsonDataException("Field 'value' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsAndTournamentsQuery.ShortName) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
