/*
 * Converts the GetPlayersStatsQuery response between JSON and its nested Kotlin model, with one
 * adapter object per level. Data holds statTeam, StatTeam holds a list of groups, each Group holds
 * a list of items, each Item holds a season and a tournament, and the tournament's info carries a
 * localization. Parsing descends through these adapters in that order, and each obj() wrapper
 * opens and closes the nested JSON object around the inner adapter. Serialization walks the same
 * path. The adapters keep no mutable state between calls.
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
import com.valvorix.core.core_network.GetPlayersStatsQuery

object GetPlayersStatsQuery_ResponseAdapter {
    /**
     * Top-level adapter for the response data, entered first both when parsing and when
     * serializing.
     */
    object Data : Adapter<GetPlayersStatsQuery.Data> {
        private val RESPONSE_NAMES = listOf("statTeam")

        /**
         * Reads names one at a time until selectName gives an index outside RESPONSE_NAMES, which
         * ends the loop. A key that never appears leaves its variable null, and Data accepts that.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.Data {
            var _statTeam: GetPlayersStatsQuery.StatTeam? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null become a null statTeam without entering
                    // StatTeam.fromJson, and obj() handles the braces around the nested object.
                    0 -> _statTeam = StatTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersStatsQuery.Data(
                statTeam = _statTeam,
            )
        }

        /**
         * statTeam is written even when it is null, as an explicit JSON null, so the output always
         * has the same keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.Data) {
            writer.name("statTeam")
            StatTeam.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
        }
    }

    object StatTeam : Adapter<GetPlayersStatsQuery.StatTeam> {
        private val RESPONSE_NAMES = listOf("groups")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.StatTeam {
            var _groups: List<GetPlayersStatsQuery.Group?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each element may be null. For example, [{"items":[]},
                    // null] yields a two-element list whose second entry is null, while a null
                    // value gives a null groups.
                    0 -> _groups = Group.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersStatsQuery.StatTeam(
                groups = _groups,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.StatTeam) {
            writer.name("groups")
            Group.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.groups)
        }
    }

    object Group : Adapter<GetPlayersStatsQuery.Group> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.Group {
            var _items: List<GetPlayersStatsQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same shape as groups: items is a nullable list of nullable Item objects,
                    // each parsed by Item.fromJson below.
                    0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersStatsQuery.Group(
                items = _items,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.Group) {
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<GetPlayersStatsQuery.Item> {
        /**
         * Positions in this list are the indexes matched in fromJson, with 0 for season and 1 for
         * tournament, so reordering the list would swap the branches.
         */
        private val RESPONSE_NAMES = listOf("season", "tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.Item {
            var _season: String? = null
            var _tournament: GetPlayersStatsQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _season = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersStatsQuery.Item(
                season = _season,
                tournament = _tournament,
            )
        }

        /**
         * Both keys are always written, season as a string or null and tournament as an object or
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.Item) {
            writer.name("season")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.season)
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetPlayersStatsQuery.Tournament> {
        /**
         * Indexes 0 to 3 map to id, name, competitionFormat and info in the when below.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "competitionFormat", "info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _competitionFormat: String? = null
            var _info: GetPlayersStatsQuery.Info? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id and name use StringAdapter without nullable(), so they must be strings,
                    // while competitionFormat and info may be null.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking id or name stops parsing here with a JsonDataException that names
            // the missing field.
            return GetPlayersStatsQuery.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                competitionFormat = _competitionFormat,
                info = _info,
            )
        }

        /**
         * Writes the four fields in the same order as RESPONSE_NAMES. id and name go through
         * StringAdapter directly because the model holds them as non-null strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("competitionFormat")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionFormat)
            writer.name("info")
            Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
        }
    }

    /**
     * Info only wraps localization, so a localized tournament name is reached as
     * tournament.info.localization.name, and each step may be null.
     */
    object Info : Adapter<GetPlayersStatsQuery.Info> {
        private val RESPONSE_NAMES = listOf("localization")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.Info {
            var _localization: GetPlayersStatsQuery.Localization? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _localization = Localization.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersStatsQuery.Info(
                localization = _localization,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.Info) {
            writer.name("localization")
            Localization.obj().nullable().toJson(writer, customScalarAdapters, value.localization)
        }
    }

    object Localization : Adapter<GetPlayersStatsQuery.Localization> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersStatsQuery.Localization {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The localized name may be absent or null, and in either case _name ends up
                    // null.
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersStatsQuery.Localization(
                name = _name,
            )
        }

        /**
         * Mirror of fromJson: a null name is written as a JSON null under the name key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersStatsQuery.Localization) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
