/*
 * Decodes and encodes the response of GetShortTournamentListByCountryIdQuery through a chain of
 * nested adapters, one per JSON object level: Data holds country, Country holds tournaments,
 * Tournaments holds page, Page holds a list of items, and each Item holds a tournament. Each
 * fromJson picks its fields out by name with selectName and builds the model. Each toJson writes
 * the same fields back in the same shape. Every level above Tournament is nullable, so a null or
 * missing key at any depth ends the chain there without an error. Tournament requires __typename
 * and reads its whole object a second time through TagTournamentInfoFragmentAdapter.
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
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

object GetShortTournamentListByCountryIdQuery_ResponseAdapter {
    object Data : Adapter<GetShortTournamentListByCountryIdQuery.Data> {
        /**
         * selectName returns the position of a matched name in this list, so index 0 stands for
         * country.
         */
        private val RESPONSE_NAMES = listOf("country")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Data {
            var _country: GetShortTournamentListByCountryIdQuery.Country? = null
            // Reads fields until selectName returns anything other than 0. If country appears
            // twice, the later value replaces the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object, and nullable() maps a JSON
                    // null to a Kotlin null. A missing key also leaves _country null, so
                    // {"country": null} and {} both give Data(country = null).
                    0 -> _country = GetShortTournamentListByCountryIdQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShortTournamentListByCountryIdQuery.Data(
                country = _country,
            )
        }

        /**
         * Uses the same obj().nullable() wrappers as fromJson, so the written shape matches the
         * shape that is read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Data) {
            writer.name("country")
            GetShortTournamentListByCountryIdQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        }
    }

    /**
     * Same pattern one level down: only tournaments is read, and it may be null or missing.
     */
    object Country : Adapter<GetShortTournamentListByCountryIdQuery.Country> {
        private val RESPONSE_NAMES = listOf("tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Country {
            var _tournaments: GetShortTournamentListByCountryIdQuery.Tournaments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournaments = GetShortTournamentListByCountryIdQuery_ResponseAdapter.Tournaments.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShortTournamentListByCountryIdQuery.Country(
                tournaments = _tournaments,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Country) {
            writer.name("tournaments")
            GetShortTournamentListByCountryIdQuery_ResponseAdapter.Tournaments.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    object Tournaments : Adapter<GetShortTournamentListByCountryIdQuery.Tournaments> {
        private val RESPONSE_NAMES = listOf("page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Tournaments {
            var _page: GetShortTournamentListByCountryIdQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _page = GetShortTournamentListByCountryIdQuery_ResponseAdapter.Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShortTournamentListByCountryIdQuery.Tournaments(
                page = _page,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Tournaments) {
            writer.name("page")
            GetShortTournamentListByCountryIdQuery_ResponseAdapter.Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    /**
     * Reads the page object, whose only field is a nullable list of items.
     */
    object Page : Adapter<GetShortTournamentListByCountryIdQuery.Page> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Page {
            var _items: List<GetShortTournamentListByCountryIdQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() applies the Item adapter to each array element. An empty array gives
                    // an empty list, and null gives null. The elements are not wrapped in
                    // nullable(), so each one has to be an object.
                    0 -> _items = GetShortTournamentListByCountryIdQuery_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShortTournamentListByCountryIdQuery.Page(
                items = _items,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Page) {
            writer.name("items")
            GetShortTournamentListByCountryIdQuery_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<GetShortTournamentListByCountryIdQuery.Item> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Item {
            var _tournament: GetShortTournamentListByCountryIdQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole tournament object in memory before
                    // Tournament.fromJson runs. That buffering is what lets Tournament call
                    // reader.rewind() and read the same object twice.
                    0 -> _tournament = GetShortTournamentListByCountryIdQuery_ResponseAdapter.Tournament.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShortTournamentListByCountryIdQuery.Item(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Item) {
            writer.name("tournament")
            GetShortTournamentListByCountryIdQuery_ResponseAdapter.Tournament.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * This adapter only checks __typename. The remaining tournament data comes from
     * TagTournamentInfoFragmentAdapter reading the same object.
     */
    object Tournament : Adapter<GetShortTournamentListByCountryIdQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Tournament {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The check runs before the rewind, so an object without __typename fails with
            // JsonDataException before the fragment adapter is called.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Moves the buffered reader back to the start of this object. The fragment adapter
            // then sees every field, including those passed over while looking for __typename.
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetShortTournamentListByCountryIdQuery.Tournament(
                __typename = typename,
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same JSON object, with no
         * nested key. This mirrors how fromJson reads both from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Tournament) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }
}
