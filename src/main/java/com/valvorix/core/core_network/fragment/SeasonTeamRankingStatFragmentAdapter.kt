/*
 * Reads and writes SeasonTeamRankingStatFragment through nested adapters. The root takes items and
 * attribute, Item takes one ranking row, Team takes the team object, and Tag combines a type name
 * with TagTeamInfoFragment data. Keys are matched by position in each RESPONSE_NAMES list, and
 * only Team.id and Tag.__typename are required. toJson writes every key in list order, nulls
 * included. Tag depends on the buffered reader from obj(true) because it rewinds and parses the
 * same object twice.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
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
import com.valvorix.core.core_network.type.statRankingTeamAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeTypeAdapter

object SeasonTeamRankingStatFragmentAdapter : Adapter<SeasonTeamRankingStatFragment> {
    private val RESPONSE_NAMES = listOf("items", "attribute")

    /**
     * An empty object decodes to a fragment with null items and a null attribute; repeated keys
     * keep the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment {
        var _items: List<SeasonTeamRankingStatFragment.Item>? = null
        var _attribute: statRankingTeamAttribute? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For items, JSON null gives null, an empty array gives an empty list, and each
                // element is one Item object.
                0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // attribute is decoded by StatRankingTeamAttributeTypeAdapter into the
                // statRankingTeamAttribute type, with null passing through via nullable().
                1 -> _attribute = StatRankingTeamAttributeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeasonTeamRankingStatFragment(
            items = _items,
            attribute = _attribute,
        )
    }

    /**
     * Writes items, then attribute, emitting JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTeamRankingStatFragment) {
        writer.name("items")
        Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("attribute")
        StatRankingTeamAttributeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.attribute)
    }

    object Item : Adapter<SeasonTeamRankingStatFragment.Item> {
        private val RESPONSE_NAMES = listOf("rank", "value", "team")

        /**
         * All three row fields are optional, so an empty row object decodes to Item(null, null,
         * null); value is read as a Double.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Item {
            var _rank: Int? = null
            var _value: Double? = null
            var _team: SeasonTeamRankingStatFragment.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rank = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SeasonTeamRankingStatFragment.Item(
                rank = _rank,
                value = _value,
                team = _team,
            )
        }

        /**
         * Rows are written as rank, value, team, with team handed to the Team adapter inside
         * obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTeamRankingStatFragment.Item) {
            writer.name("rank")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rank)
            writer.name("value")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<SeasonTeamRankingStatFragment.Team> {
        private val RESPONSE_NAMES = listOf("id", "name", "tag")

        /**
         * id is required while name and tag are optional; a missing id throws JsonDataException
         * after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Team {
            var _id: String? = null
            var _name: String? = null
            var _tag: SeasonTeamRankingStatFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the tag object, which the rewind in Tag.fromJson relies
                    // on.
                    2 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SeasonTeamRankingStatFragment.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                tag = _tag,
            )
        }

        /**
         * Team.tag is written with the same obj(true) wrapper used for reading, so both directions
         * match.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTeamRankingStatFragment.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : Adapter<SeasonTeamRankingStatFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Makes two passes over one buffered object: the loop picks out __typename, then rewind()
         * returns to the object's start and TagTeamInfoFragmentAdapter reads its own fields from
         * there. Because the fragment is parsed first, a missing __typename throws only once that
         * parse has completed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _tagTeamInfoFragment = TagTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SeasonTeamRankingStatFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTeamInfoFragment = _tagTeamInfoFragment,
            )
        }

        /**
         * No nested key is written for the fragment; its fields go into the same object right
         * after __typename, the flat shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTeamRankingStatFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
        }
    }
}
