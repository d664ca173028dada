/*
 * Reads and writes the response of ChangeMatchSubscriptionStatusMutation, which comes back as
 * match, then subscriptions, then a list of items, each pairing a matchId with its isSubscribed
 * flag. Each outer adapter passes its nested object down to the next one through obj(). Only Item
 * has required fields, so a reply can stop at any nullable level and still parse. toJson mirrors
 * fromJson key for key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.ChangeMatchSubscriptionStatusMutation

object ChangeMatchSubscriptionStatusMutation_ResponseAdapter {

    object Data : Adapter<ChangeMatchSubscriptionStatusMutation.Data> {
        private val RESPONSE_NAMES = listOf("match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.Data {
            var _match: ChangeMatchSubscriptionStatusMutation.Match? = null
            // Unknown keys are skipped by selectName, and the loop ends when it returns -1 at the
            // end of the object, so key order in the JSON does not matter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent match leaves Data.match null, and nothing below it is read.
                    0 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeMatchSubscriptionStatusMutation.Data(
                match = _match,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.Data) {
            writer.name("match")
            Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
        }
    }

    object Match : Adapter<ChangeMatchSubscriptionStatusMutation.Match> {
        private val RESPONSE_NAMES = listOf("subscriptions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.Match {
            var _subscriptions: ChangeMatchSubscriptionStatusMutation.Subscriptions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // subscriptions is nullable like match, so a Match with no subscriptions key
                    // still builds.
                    0 -> _subscriptions = Subscriptions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeMatchSubscriptionStatusMutation.Match(
                subscriptions = _subscriptions,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.Match) {
            writer.name("subscriptions")
            Subscriptions.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptions)
        }
    }

    object Subscriptions : Adapter<ChangeMatchSubscriptionStatusMutation.Subscriptions> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.Subscriptions {
            var _items: List<ChangeMatchSubscriptionStatusMutation.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // items itself may be null, so {"items":null} gives items = null while
                    // {"items":[]} gives an empty list. Elements are read with obj() and no
                    // nullable(), so each one must be an object.
                    0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeMatchSubscriptionStatusMutation.Subscriptions(
                items = _items,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.Subscriptions) {
            writer.name("items")
            // Writes null for a null list and an array otherwise, so toJson keeps the difference
            // between having no list and having an empty one.
            Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<ChangeMatchSubscriptionStatusMutation.Item> {
        /**
         * Indexes 0 and 1 in the when below follow this order, so adding or reordering names means
         * renumbering the branches.
         */
        private val RESPONSE_NAMES = listOf("matchId", "isSubscribed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.Item {
            var _matchId: String? = null
            var _isSubscribed: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, and an item missing either one throws JsonDataException
            // naming the first missing field; {"matchId":"m1"} fails on isSubscribed.
            return ChangeMatchSubscriptionStatusMutation.Item(
                matchId = _matchId ?: throw JsonDataException("Field 'matchId' is missing"),
                isSubscribed = _isSubscribed ?: throw JsonDataException("Field 'isSubscribed' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.Item) {
            writer.name("matchId")
            StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
            writer.name("isSubscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
        }
    }
}
