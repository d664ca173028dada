/*
 * Reads and writes the team seasons response, a chain of nested objects from data through team,
 * tournaments and groups down to a list of season groups. Each group holds its own tournaments and
 * their info. Each adapter object handles one level: fromJson runs with the reader inside the
 * object, collects known keys by their index in RESPONSE_NAMES, then builds the data class and
 * throws JsonDataException for any required key that never arrived. toJson writes every key in the
 * same order, including explicit nulls for optional values, while obj() supplies the surrounding
 * braces.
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
import com.valvorix.core.core_network.TeamSeasonsQuery

object TeamSeasonsQuery_ResponseAdapter {
    object Data : Adapter<TeamSeasonsQuery.Data> {
        /**
         * The position of a key in this list is the index selectName returns for it.
         */
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Data {
            var _team: TeamSeasonsQuery.Team? = null
            // Each pass handles one recognised key; any other result of selectName ends the loop,
            // and a repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and a missing "team" key both leave team null; neither case
                    // throws.
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsQuery.Data(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Data) {
            writer.name("team")
            // nullable() writes a JSON null for a null team, so the key is always present in the
            // output.
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<TeamSeasonsQuery.Team> {
        private val RESPONSE_NAMES = listOf("tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Team {
            var _tournaments: TeamSeasonsQuery.Tournaments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Optional like team: {"tournaments": null} yields Team(tournaments = null).
                    0 -> _tournaments = Tournaments.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsQuery.Team(
                tournaments = _tournaments,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Team) {
            writer.name("tournaments")
            Tournaments.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    object Tournaments : Adapter<TeamSeasonsQuery.Tournaments> {
        private val RESPONSE_NAMES = listOf("groups")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Tournaments {
            var _groups: TeamSeasonsQuery.Groups? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // groups is optional here, but if the object is present its items array is
                    // mandatory.
                    0 -> _groups = Groups.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsQuery.Tournaments(
                groups = _groups,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Tournaments) {
            writer.name("groups")
            Groups.obj().nullable().toJson(writer, customScalarAdapters, value.groups)
        }
    }

    object Groups : Adapter<TeamSeasonsQuery.Groups> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Groups {
            var _items: List<TeamSeasonsQuery.Group>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Elements are not nullable, so every array entry is parsed as a full group;
                    // [] is valid and gives an empty list.
                    0 -> _items = Group.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only an absent "items" key reaches the throw; an empty array does not.
            return TeamSeasonsQuery.Groups(
                items = _items ?: throw JsonDataException("Field 'items' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Groups) {
            writer.name("items")
            // Each Group is written through the same adapter used for reading, so the array
            // round-trips element by element.
            Group.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Group : Adapter<TeamSeasonsQuery.Group> {
        /**
         * There are five keys with indices 0 to 4, and the branch numbers in fromJson depend on
         * this order.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "startDate", "endDate", "tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Group {
            var _id: String? = null
            var _name: String? = null
            var _startDate: String? = null
            var _endDate: String? = null
            var _tournaments: List<TeamSeasonsQuery.Tournament>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // startDate and endDate are kept as raw strings with no date parsing or range
                    // check, so an end date earlier than the start date passes through unchanged.
                    2 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _tournaments = Tournament.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five fields are required and checked in this order, so a group missing both name
            // and endDate reports 'name' first.
            return TeamSeasonsQuery.Group(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                startDate = _startDate ?: throw JsonDataException("Field 'startDate' is missing"),
                endDate = _endDate ?: throw JsonDataException("Field 'endDate' is missing"),
                tournaments = _tournaments ?: throw JsonDataException("Field 'tournaments' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Group) {
            // Writes the five fields in RESPONSE_NAMES order; obj() adds the braces around them.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("startDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
            writer.name("tournaments")
            Tournament.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    object Tournament : Adapter<TeamSeasonsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("id", "info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Tournament {
            var _id: String? = null
            var _info: TeamSeasonsQuery.Info? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // info is required: it has no nullable() wrapper, and a missing key is
                    // rejected when the Tournament is built.
                    1 -> _info = Info.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsQuery.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                info = _info ?: throw JsonDataException("Field 'info' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("info")
            // info is written without a null wrapper, matching the required read in fromJson.
            Info.obj().toJson(writer, customScalarAdapters, value.info)
        }
    }

    object Info : Adapter<TeamSeasonsQuery.Info> {
        /**
         * hidden sits between name and translation, so it is index 1 and translation is index 2.
         */
        private val RESPONSE_NAMES = listOf("name", "hidden", "translation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Info {
            var _name: String? = null
            var _hidden: String? = null
            var _translation: TeamSeasonsQuery.Translation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // hidden is an optional string: absent and null both give null, while name
                    // next to it stays mandatory.
                    1 -> _hidden = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"name": "League", "hidden": null} gives Info(name = "League", hidden =
            // null, translation = null).
            return TeamSeasonsQuery.Info(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                hidden = _hidden,
                translation = _translation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Info) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("hidden")
            // The nullable adapter writes hidden as a JSON null when it is null, so the key is
            // never dropped.
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.hidden)
            writer.name("translation")
            Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
        }
    }

    object Translation : Adapter<TeamSeasonsQuery.Translation> {
        private val RESPONSE_NAMES = listOf("fullName", "shortName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.Translation {
            var _fullName: TeamSeasonsQuery.FullName? = null
            var _shortName: TeamSeasonsQuery.ShortName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // fullName and shortName are each optional at this level, so {} yields
                    // Translation(fullName = null, shortName = null).
                    0 -> _fullName = FullName.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _shortName = ShortName.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsQuery.Translation(
                fullName = _fullName,
                shortName = _shortName,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.Translation) {
            writer.name("fullName")
            // Both names are written even when null, as JSON nulls.
            FullName.obj().nullable().toJson(writer, customScalarAdapters, value.fullName)
            writer.name("shortName")
            ShortName.obj().nullable().toJson(writer, customScalarAdapters, value.shortName)
        }
    }

    object FullName : Adapter<TeamSeasonsQuery.FullName> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.FullName {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike in ShortName, the value inside FullName is nullable, so {"value":
                    // null} and {} both give FullName(value = null).
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamSeasonsQuery.FullName(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.FullName) {
            writer.name("value")
            // A null value is written as a JSON null rather than being left out.
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    object ShortName : Adapter<TeamSeasonsQuery.ShortName> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSeasonsQuery.ShortName {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // value is required here: a shortName object without a value string makes
                    // fromJson throw.
                    0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"value": "LG"} gives ShortName(value = "LG"), while {} throws
            // JsonDataException("Field 'value' is missing").
            return TeamSeasonsQuery.ShortName(
                value = _value ?: throw JsonDataException("Field 'value' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSeasonsQuery.ShortName) {
            writer.name("value")
            // Written with the non-null StringAdapter, matching the requirement in fromJson.
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
