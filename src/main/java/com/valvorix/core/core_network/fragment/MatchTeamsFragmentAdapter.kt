/*
 * Converts MatchTeamsFragment to and from JSON. Each side goes through a twin adapter that reads
 * __typename, rewinds the buffered object and hands it whole to LineUpFragmentAdapter, so both
 * sides are read with obj(true). Either side may be null or absent without error. Only __typename
 * inside a present side is required.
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

object MatchTeamsFragmentAdapter : Adapter<MatchTeamsFragment> {
    /**
     * The keys are the aliases homeTeam and awayTeam, and selectName indexes into this list.
     */
    private val RESPONSE_NAMES = listOf("homeTeam", "awayTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsFragment {
        var _homeTeam: MatchTeamsFragment.HomeTeam? = null
        var _awayTeam: MatchTeamsFragment.AwayTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each side's object so the nested rewind can replay it for the
                // line-up fragment.
                0 -> _homeTeam = HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _awayTeam = AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object {} yields MatchTeamsFragment(null, null).
        return MatchTeamsFragment(
            homeTeam = _homeTeam,
            awayTeam = _awayTeam,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsFragment) {
        writer.name("homeTeam")
        HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
        writer.name("awayTeam")
        AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
    }

    /**
     * HomeTeam and AwayTeam have identical bodies and differ only in the data class they build.
     */
    object HomeTeam : Adapter<MatchTeamsFragment.HomeTeam> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsFragment.HomeTeam {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the object's first key so LineUpFragmentAdapter reads the full object,
            // not just the keys after __typename.
            reader.rewind()
            val _lineUpFragment = LineUpFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is checked after the line-up read, so a line-up failure is reported
            // first.
            return MatchTeamsFragment.HomeTeam(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lineUpFragment = _lineUpFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsFragment.HomeTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The line-up pairs go into the same object right after __typename.
            LineUpFragmentAdapter.toJson(writer, customScalarAdapters, value.lineUpFragment)
        }
    }

    object AwayTeam : Adapter<MatchTeamsFragment.AwayTeam> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsFragment.AwayTeam {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This is the same rewind as in HomeTeam. Without it, LineUpFragmentAdapter would
            // start past the keys already consumed.
            reader.rewind()
            val _lineUpFragment = LineUpFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchTeamsFragment.AwayTeam(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lineUpFragment = _lineUpFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsFragment.AwayTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LineUpFragmentAdapter.toJson(writer, customScalarAdapters, value.lineUpFragment)
        }
    }
}
