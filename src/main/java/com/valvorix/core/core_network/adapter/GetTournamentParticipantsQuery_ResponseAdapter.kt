/*
 * Reads and writes the JSON response of the tournament participants query, with one adapter object
 * per nested selection. Parsing starts at Data and goes down through tournament, squad, node,
 * years, teams and details, then ends at title and logo. Each level hands off to the next through
 * obj(), which reads and writes the braces of that nested object around the inner adapter. Every
 * fromJson works the same way: its fields start as null, selectName chooses which variable the
 * next value fills, and the model is built once the loop ends. Each toJson writes all of its keys,
 * nulls included, in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object GetTournamentParticipantsQuery_ResponseAdapter {
    /**
     * This is the entry point for the whole response. A missing or null tournament gives
     * Data(tournament = null) rather than an error.
     */
    object Data : Adapter<GetTournamentParticipantsQuery.Data> {
        /**
         * Each name's position in this list is the index that selectName returns and that the when
         * branches match, so the list must stay in step with those branches.
         */
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Data {
            var _tournament: GetTournamentParticipantsQuery.StatTournament? = null
            // The loop keeps reading names until selectName returns a value that no branch lists.
            // A key that appears twice simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable wrapper turns a JSON null into Kotlin null before obj() is
                    // reached, so a null tournament never starts an object read.
                    0 -> _tournament = GetTournamentParticipantsQuery_ResponseAdapter.StatTournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model is built only after the loop ends, and the field stays null if its key
            // never appeared.
            return GetTournamentParticipantsQuery.Data(
                tournament = _tournament,
            )
        }

        /**
         * The key is written even when tournament is null, which gives "tournament": null instead
         * of leaving the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Data) {
            writer.name("tournament")
            GetTournamentParticipantsQuery_ResponseAdapter.StatTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * Holds only the squad selection; like every wrapper below it, a missing field here is not an
     * error.
     */
    object StatTournament : Adapter<GetTournamentParticipantsQuery.StatTournament> {
        private val RESPONSE_NAMES = listOf("squad")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.StatTournament {
            var _squad: GetTournamentParticipantsQuery.Squad? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _squad = GetTournamentParticipantsQuery_ResponseAdapter.Squad.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.StatTournament(
                squad = _squad,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.StatTournament) {
            writer.name("squad")
            GetTournamentParticipantsQuery_ResponseAdapter.Squad.obj().nullable().toJson(writer, customScalarAdapters, value.squad)
        }
    }

    /**
     * Connects squad to node, whose model is read by the Tournament adapter below, not by
     * StatTournament above.
     */
    object Squad : Adapter<GetTournamentParticipantsQuery.Squad> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Squad {
            var _node: GetTournamentParticipantsQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = GetTournamentParticipantsQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.Squad(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Squad) {
            writer.name("node")
            GetTournamentParticipantsQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Tournament : Adapter<GetTournamentParticipantsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("years")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Tournament {
            var _years: List<GetTournamentParticipantsQuery.Year?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There are two nullable layers: the years array may be null, and so may each
                    // entry. For example, [null, {...}] gives a list whose first element is null.
                    0 -> _years = GetTournamentParticipantsQuery_ResponseAdapter.Year.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.Tournament(
                years = _years,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Tournament) {
            writer.name("years")
            GetTournamentParticipantsQuery_ResponseAdapter.Year.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.years)
        }
    }

    /**
     * Pairs a year string with the teams listed under it; both fields are optional.
     */
    object Year : Adapter<GetTournamentParticipantsQuery.Year> {
        private val RESPONSE_NAMES = listOf("year", "teams")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Year {
            var _year: String? = null
            var _teams: List<GetTournamentParticipantsQuery.Team>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _year = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Unlike years, the teams list may be null but its elements have no nullable
                    // wrapper, so each entry is read as a JSON object.
                    1 -> _teams = GetTournamentParticipantsQuery_ResponseAdapter.Team.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.Year(
                year = _year,
                teams = _teams,
            )
        }

        /**
         * year and teams are always written, in RESPONSE_NAMES order, with null values written as
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Year) {
            writer.name("year")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.year)
            writer.name("teams")
            GetTournamentParticipantsQuery_ResponseAdapter.Team.obj().list().nullable().toJson(writer, customScalarAdapters, value.teams)
        }
    }

    /**
     * The only adapter in this file with a required field: id must appear in the JSON for a Team
     * to be built.
     */
    object Team : Adapter<GetTournamentParticipantsQuery.Team> {
        private val RESPONSE_NAMES = listOf("id", "details")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Team {
            var _id: String? = null
            var _details: GetTournamentParticipantsQuery.Details? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read without a nullable wrapper, so a present id is a non-null string.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _details = GetTournamentParticipantsQuery_ResponseAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id, for example in {"details": null}, leaves _id null and throws
            // JsonDataException with the message that field 'id' is missing.
            return GetTournamentParticipantsQuery.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                details = _details,
            )
        }

        /**
         * id is written without a nullable wrapper because the model holds it as a non-null
         * string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("details")
            GetTournamentParticipantsQuery_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
        }
    }

    /**
     * Collects the optional id, title and logo of a team; unlike Team.id, this id may be null.
     */
    object Details : Adapter<GetTournamentParticipantsQuery.Details> {
        private val RESPONSE_NAMES = listOf("id", "title", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Details {
            var _id: String? = null
            var _title: GetTournamentParticipantsQuery.Title? = null
            var _logo: GetTournamentParticipantsQuery.Logo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _title = GetTournamentParticipantsQuery_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logo = GetTournamentParticipantsQuery_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.Details(
                id = _id,
                title = _title,
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Details) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            GetTournamentParticipantsQuery_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("logo")
            GetTournamentParticipantsQuery_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    /**
     * Holds the team's name one level below Details, so the name is reached as
     * details?.title?.name.
     */
    object Title : Adapter<GetTournamentParticipantsQuery.Title> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Title {
            // Title and Logo are the leaves of the tree: they hold only scalar or untyped values
            // and hand off to no other object adapter in this file.
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.Title(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Title) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * url has type Any?, so it keeps whatever generic Kotlin value AnyAdapter builds from the
     * JSON.
     */
    object Logo : Adapter<GetTournamentParticipantsQuery.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter reads whatever JSON value sits under url, whether a string,
                    // number, object or array, without checking its shape.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentParticipantsQuery.Logo(
                url = _url,
            )
        }

        /**
         * Writing goes back through AnyAdapter, so the stored value has to be one of the types
         * that AnyAdapter can emit as JSON.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
