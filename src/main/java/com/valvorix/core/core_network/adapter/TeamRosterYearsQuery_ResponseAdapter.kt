/*
 * Converts the team roster years response between JSON and models along Data, an optional team,
 * its optional roster, the roster's optional years and a required list of year items. Each item
 * needs id, title and alias as strings, and if any one is missing it throws JsonDataException.
 * Because the upper levels are optional, a team without roster or years still parses to a model
 * with nulls below that point, while years present without items is an error.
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
import com.valvorix.core.core_network.TeamRosterYearsQuery

object TeamRosterYearsQuery_ResponseAdapter {
    object Data : Adapter<TeamRosterYearsQuery.Data> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRosterYearsQuery.Data {
            var _team: TeamRosterYearsQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // team may be absent or null; either case yields Data with team null rather
                    // than an error.
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRosterYearsQuery.Data(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRosterYearsQuery.Data) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<TeamRosterYearsQuery.Team> {
        private val RESPONSE_NAMES = listOf("roster")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRosterYearsQuery.Team {
            var _roster: TeamRosterYearsQuery.Roster? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // roster follows the same rule, so a team without a roster parses.
                    0 -> _roster = Roster.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRosterYearsQuery.Team(
                roster = _roster,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRosterYearsQuery.Team) {
            writer.name("roster")
            Roster.obj().nullable().toJson(writer, customScalarAdapters, value.roster)
        }
    }

    object Roster : Adapter<TeamRosterYearsQuery.Roster> {
        private val RESPONSE_NAMES = listOf("years")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRosterYearsQuery.Roster {
            var _years: TeamRosterYearsQuery.Years? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // years is optional too; only once it is present do its items become required.
                    0 -> _years = Years.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRosterYearsQuery.Roster(
                years = _years,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRosterYearsQuery.Roster) {
            writer.name("years")
            Years.obj().nullable().toJson(writer, customScalarAdapters, value.years)
        }
    }

    object Years : Adapter<TeamRosterYearsQuery.Years> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRosterYearsQuery.Years {
            var _items: List<TeamRosterYearsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its elements pass through nullable(), so items is a
                    // non-null list of non-null items; an empty array yields an empty list.
                    0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A years object without items throws here.
            return TeamRosterYearsQuery.Years(
                items = _items ?: throw JsonDataException("Field 'items' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRosterYearsQuery.Years) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<TeamRosterYearsQuery.Item> {
        /**
         * The index selectName returns is the position in this list, so 0 is id, 1 is title and 2
         * is alias; reordering the list without changing the when branches would store values in
         * the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "alias")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRosterYearsQuery.Item {
            var _id: String? = null
            var _title: String? = null
            var _alias: String? = null
            while (true) {
                // A key that repeats overwrites the earlier value, because the local is simply
                // reassigned on each match.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required: for example, an item with id and title but no alias
            // throws "Field 'alias' is missing" even though the other two were read.
            return TeamRosterYearsQuery.Item(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
                alias = _alias ?: throw JsonDataException("Field 'alias' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRosterYearsQuery.Item) {
            // Writes the fields in the order id, title, alias, all as plain strings with no null
            // handling, since the model requires them.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("alias")
            StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        }
    }
}
