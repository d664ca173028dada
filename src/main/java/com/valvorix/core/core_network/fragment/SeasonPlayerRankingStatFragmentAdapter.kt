/*
 * Serialises SeasonPlayerRankingStatFragment through a chain of nested adapter objects. The root
 * handles items and attribute, Item handles one ranking row, and Player and Team handle the two
 * sides of a row; both share Tag, which uses Logo. Every fromJson fills nullable locals from keys
 * matched by position in its RESPONSE_NAMES, stops on an index outside that list and then builds
 * the value. Each toJson writes every key in the listed order. Only the id of Player, Team and Tag
 * is required; everything else may be null or absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeTypeAdapter

object SeasonPlayerRankingStatFragmentAdapter : Adapter<SeasonPlayerRankingStatFragment> {
    private val RESPONSE_NAMES = listOf("items", "attribute")

    /**
     * With no keys at all, this returns a fragment with null items and a null attribute; a key
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment {
        var _items: List<SeasonPlayerRankingStatFragment.Item>? = null
        var _attribute: StatRankingAttribute? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // items is a nullable list of objects: JSON null gives null and an empty array
                // gives an empty list. Each element is parsed by Item through obj(), which is not
                // wrapped in nullable().
                0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // attribute is converted by StatRankingAttributeTypeAdapter, with nullable()
                // letting a JSON null through as null.
                1 -> _attribute = StatRankingAttributeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeasonPlayerRankingStatFragment(items = _items, attribute = _attribute)
    }

    /**
     * Keys come out as items, then attribute, with null values written as JSON null rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment) {
        writer.name("items")
        Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("attribute")
        StatRankingAttributeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.attribute)
    }

    /**
     * Decodes one ranking row. rank and value are nullable, and value is read as a Double, so a
     * whole JSON number such as 12 becomes 12.0.
     */
    object Item : Adapter<SeasonPlayerRankingStatFragment.Item> {
        private val RESPONSE_NAMES = listOf("rank", "value", "player", "team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Item {
            var _rank: Int? = null
            var _value: Double? = null
            var _player: SeasonPlayerRankingStatFragment.Player? = null
            var _team: SeasonPlayerRankingStatFragment.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rank = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A row with none of the keys still decodes, giving Item(null, null, null, null).
            return SeasonPlayerRankingStatFragment.Item(rank = _rank, value = _value, player = _player, team = _team)
        }

        /**
         * The row is written as rank, value, player, team; the nested player and team objects are
         * written by their own adapters inside obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Item) {
            writer.name("rank")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rank)
            writer.name("value")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("player")
            Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Player requires id but lets name and tag be null. tag goes to the shared Tag adapter, the
     * same one Team uses.
     */
    object Player : Adapter<SeasonPlayerRankingStatFragment.Player> {
        private val RESPONSE_NAMES = listOf("id", "name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Player {
            var _id: String? = null
            var _name: String? = null
            var _tag: SeasonPlayerRankingStatFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id check happens only after the loop, so an id key arriving after name or tag is
            // still found.
            return SeasonPlayerRankingStatFragment.Player(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                tag = _tag,
            )
        }

        /**
         * Writes id with the non-null StringAdapter and name and tag with nullable wrappers,
         * always in the order id, name, tag.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Player) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Team has the same shape as Player minus name: id is required and tag is optional.
     */
    object Team : Adapter<SeasonPlayerRankingStatFragment.Team> {
        private val RESPONSE_NAMES = listOf("id", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Team {
            var _id: String? = null
            var _tag: SeasonPlayerRankingStatFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id throws JsonDataException, which propagates out of the enclosing
            // fromJson calls since nothing here catches it.
            return SeasonPlayerRankingStatFragment.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Shared by Player and Team, so a change here alters both. id is required and logo may be
     * null.
     */
    object Tag : Adapter<SeasonPlayerRankingStatFragment.Tag> {
        private val RESPONSE_NAMES = listOf("id", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Tag {
            var _id: String? = null
            var _logo: SeasonPlayerRankingStatFragment.Logo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SeasonPlayerRankingStatFragment.Tag(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    /**
     * url is read with AnyAdapter rather than StringAdapter, so any JSON value there is kept as
     * is; a missing url key yields Logo(null).
     */
    object Logo : Adapter<SeasonPlayerRankingStatFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SeasonPlayerRankingStatFragment.Logo(url = _url)
        }

        /**
         * Writes url through AnyAdapter, so toJson emits whatever value fromJson kept.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
