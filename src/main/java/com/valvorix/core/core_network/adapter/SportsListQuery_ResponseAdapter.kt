/*
 * Parses the sports list query into SportsListQuery.Data, where the sports object keeps its
 * __typename plus a parsed SportFragment, and writes it back. Data reads sports with obj(true), so
 * the object is buffered. Sports scans the buffered object for __typename, rewinds and lets
 * SportFragmentAdapter read the same object from its first field. Output mirrors this: __typename
 * is written first, then the fragment's fields inline.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.fragment.SportFragmentAdapter

object SportsListQuery_ResponseAdapter {

    object Data : Adapter<SportsListQuery.Data> {
        private val RESPONSE_NAMES = listOf("sports")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsListQuery.Data {
            var _sports: SportsListQuery.Sports? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Inside this object, Sports means the adapter object nested here, not the
                    // model class, which is only reachable as SportsListQuery.Sports. obj(true)
                    // provides the buffering that the rewind in Sports.fromJson depends on.
                    0 -> _sports = Sports.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SportsListQuery.Data(
                sports = _sports,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsListQuery.Data) {
            writer.name("sports")
            Sports.obj(true).nullable().toJson(writer, customScalarAdapters, value.sports)
        }
    }

    object Sports : Adapter<SportsListQuery.Sports> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsListQuery.Sports {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // In this adapter the __typename check sits in the constructor call below, after the
            // rewind and the fragment parse. A response without __typename is therefore read in
            // full by SportFragmentAdapter before JsonDataException is thrown.
            reader.rewind()
            val _fragment = SportFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SportsListQuery.Sports(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                fragment = _fragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsListQuery.Sports) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same object right after __typename, without
            // a wrapping key.
            SportFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }
}
