/*
 * Converts TeamRankHistoryFragment data to and from JSON for the Apollo runtime, with one nested
 * adapter object per class of the fragment. Reading walks the object keys with selectName, hands
 * each known key to the adapter of its child type, and builds the class once the loop ends.
 * Writing emits every field by name in a fixed order, null values included. The top adapter calls
 * Item, which calls Standing and Match, which in turn call Place, Round and Result. A change to a
 * fragment field therefore needs matching changes in both reading and writing here.
 */
package com.valvorix.core.core_network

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

object TeamRankHistoryFragmentAdapter : Adapter<TeamRankHistoryFragment> {
    /**
     * The index of each name in this list decides which when branch handles that key, since
     * selectName returns the position of the matched name.
     */
    private val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment {
        var _items: List<TeamRankHistoryFragment.Item?>? = null
        // Reads keys until selectName returns an index with no branch, which the else treats as
        // the end of the object. If a key appears twice, the later value overwrites the earlier
        // one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() wraps the nullable Item adapter, so a JSON null inside the array becomes
                // a null element. No nullable() sits around list(), so the array itself is read as
                // present.
                0 -> _items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing items key leaves _items null and throws JsonDataException, so such a reply
        // fails to parse instead of yielding an empty list.
        return TeamRankHistoryFragment(
            items = _items ?: throw JsonDataException("Field 'items' is missing"),
        )
    }

    /**
     * Writes items with the same adapter chain used for reading, so a null element in the list
     * goes out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment) {
        writer.name("items")
        Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    object Item : Adapter<TeamRankHistoryFragment.Item> {
        private val RESPONSE_NAMES = listOf("standing", "match")

        /**
         * Both fields are optional: a key absent from the JSON leaves its local at null, and the
         * Item is built with nulls instead of failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment.Item {
            var _standing: TeamRankHistoryFragment.Standing? = null
            var _match: TeamRankHistoryFragment.Match? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _standing = Standing.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRankHistoryFragment.Item(
                standing = _standing,
                match = _match,
            )
        }

        /**
         * Writes both keys even when their values are null, so the output always has standing and
         * match.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment.Item) {
            writer.name("standing")
            Standing.obj().nullable().toJson(writer, customScalarAdapters, value.standing)
            writer.name("match")
            Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
        }
    }

    object Standing : Adapter<TeamRankHistoryFragment.Standing> {
        private val RESPONSE_NAMES = listOf("place", "position")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment.Standing {
            var _place: TeamRankHistoryFragment.Place? = null
            // _position is an Int? only so that a missing key can be told apart from a real value
            // such as 0. The model field itself is a non-null Int.
            var _position: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _place = Place.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // position is the one required scalar in the fragment. If the key never appears, the
            // adapter throws JsonDataException, while a missing place just stays null. For
            // example, {"place":{"value":"1"}} without position fails, and {"position":3} gives
            // Standing(place = null, position = 3).
            return TeamRankHistoryFragment.Standing(
                place = _place,
                position = _position ?: throw JsonDataException("Field 'position' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment.Standing) {
            writer.name("place")
            Place.obj().nullable().toJson(writer, customScalarAdapters, value.place)
            writer.name("position")
            IntAdapter.toJson(writer, customScalarAdapters, value.position)
        }
    }

    object Place : Adapter<TeamRankHistoryFragment.Place> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment.Place {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRankHistoryFragment.Place(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment.Place) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    object Match : Adapter<TeamRankHistoryFragment.Match> {
        private val RESPONSE_NAMES = listOf("round", "outcome", "result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment.Match {
            var _round: TeamRankHistoryFragment.Round? = null
            var _outcome: String? = null
            var _result: TeamRankHistoryFragment.Result? = null
            while (true) {
                // Indices 0 to 2 follow the order of RESPONSE_NAMES. outcome is read as a nullable
                // string, while round and result are nested objects read through their own
                // adapters.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _round = Round.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _outcome = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _result = Result.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRankHistoryFragment.Match(
                round = _round,
                outcome = _outcome,
                result = _result,
            )
        }

        /**
         * Output order is round, outcome, result, the same as RESPONSE_NAMES. Reading does not
         * depend on this order, since keys are matched by name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment.Match) {
            writer.name("round")
            Round.obj().nullable().toJson(writer, customScalarAdapters, value.round)
            writer.name("outcome")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
            writer.name("result")
            Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    object Round : Adapter<TeamRankHistoryFragment.Round> {
        private val RESPONSE_NAMES = listOf("number")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment.Round {
            var _number: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // number is read as a string, not an Int; no numeric conversion happens here.
                    0 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRankHistoryFragment.Round(
                number = _number,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment.Round) {
            writer.name("number")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
        }
    }

    object Result : Adapter<TeamRankHistoryFragment.Result> {
        private val RESPONSE_NAMES = listOf("text")

        /**
         * Follows the same pattern as Place and Round: one optional string field, which is null
         * when the key is absent or the JSON value is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryFragment.Result {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamRankHistoryFragment.Result(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryFragment.Result) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }
}
