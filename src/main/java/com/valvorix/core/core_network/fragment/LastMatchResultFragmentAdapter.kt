/*
 * Converts a last-form JSON object to LastMatchResultFragment and back. fromJson collects match
 * and result by their index in RESPONSE_NAMES, reading match through the nested Match adapter
 * wrapped by obj() and result through StatResultTypeAdapter, and then checks that match was
 * present. toJson writes match and then result into an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter

object LastMatchResultFragmentAdapter : Adapter<LastMatchResultFragment> {
    private val RESPONSE_NAMES = listOf("match", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchResultFragment {
        var _match: LastMatchResultFragment.Match? = null
        var _result: StatResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // match has no nullable() wrapper, unlike result, so only result may be JSON null.
                0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
                1 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing result stays null, but a missing match throws JsonDataException; an object
        // holding only result fails here.
        return LastMatchResultFragment(
            match = _match ?: throw JsonDataException("Field 'match' is missing"),
            result = _result,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment) {
        writer.name("match")
        Match.obj().toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }

    /**
     * Reads the inner match object and keeps only its required id; an object without id throws
     * before the outer fragment is built.
     */
    object Match : Adapter<LastMatchResultFragment.Match> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchResultFragment.Match {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LastMatchResultFragment.Match(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment.Match) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
