/*
 * Decodes and encodes SeasonFragment through a small tree of adapters. The top level reads the
 * season scalars and hands the tournament object to Tournament, which in turn uses Logo and Tag.
 * Each fromJson gathers keys into nullable locals, then checks the required ones and throws
 * JsonDataException for the first one missing. Tag reads __typename, rewinds and lets
 * TagTournamentInfoFragmentAdapter parse the same object again, which is why it is always used
 * through obj(true). toJson mirrors this, writing keys in a fixed order and nulls for absent
 * optional values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object SeasonFragmentAdapter : Adapter<SeasonFragment> {
    private val RESPONSE_NAMES = listOf("id", "name", "shortName", "tournament")

    /**
     * id, name, shortName and tournament are all required. The checks run in constructor argument
     * order, so when both id and name are absent the error names id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonFragment {
        var _id: String? = null
        var _name: String? = null
        var _shortName: String? = null
        var _tournament: SeasonFragment.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                // tournament is read without nullable(), unlike the nested optional fields.
                3 -> _tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeasonFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
            tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
        )
    }

    /**
     * Writes the four required values with non-null adapters; the Tournament adapter writes the
     * nested object's keys in the order id, name, competitionFormat, logo, tag.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
    }

    /**
     * Adapter for the tournament object: id and name are required, while competitionFormat, logo
     * and tag may be null or absent.
     */
    object Tournament : Adapter<SeasonFragment.Tournament> {
        private val RESPONSE_NAMES = listOf("id", "name", "competitionFormat", "logo", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonFragment.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _competitionFormat: String? = null
            var _logo: SeasonFragment.Logo? = null
            var _tag: SeasonFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    // tag needs the buffered obj(true) because Tag.fromJson calls reader.rewind()
                    // to read the same object a second time.
                    4 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SeasonFragment.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                competitionFormat = _competitionFormat,
                logo = _logo,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonFragment.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("competitionFormat")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionFormat)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * main is read with AnyAdapter, so whatever JSON value sits there is kept as a plain Kotlin
     * value without a typed model. An object with no main key gives Logo(null).
     */
    object Logo : Adapter<SeasonFragment.Logo> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonFragment.Logo {
            var _main: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _main = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SeasonFragment.Logo(
                main = _main,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonFragment.Logo) {
            writer.name("main")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
        }
    }

    object Tag : Adapter<SeasonFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Parses one buffered object in two passes: first it picks out __typename, then it rewinds
         * to the start so TagTournamentInfoFragmentAdapter can read the fields it needs. The
         * fragment pass runs before the __typename check, so a missing __typename is reported only
         * after that adapter has finished.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonFragment.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SeasonFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * The fragment fields are written straight after __typename into the same object, with no
         * nested key, mirroring the flat layout that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }
}
