/*
 * Converts MatchTeamFragment between JSON and its data classes, with one nested adapter object for
 * each nested type. Each fromJson walks the object's keys through selectName, stores matched
 * values in local vars, then builds the data class, throwing JsonDataException when a non-null
 * field never arrived. Each toJson writes the same keys in RESPONSE_NAMES order. Match reads its
 * object twice, once for __typename and again after rewind for MatchShortDataFragment, so its
 * caller passes a buffered reader through obj(true).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter

object MatchTeamFragmentAdapter : Adapter<MatchTeamFragment> {
    /**
     * Response keys in the order the adapter writes them. selectName returns an index into this
     * list, so the when branches below must keep the same positions.
     */
    private val RESPONSE_NAMES = listOf("score", "penalties", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment {
        var _score: Int? = null
        var _penalties: Int? = null
        var _team: MatchTeamFragment.Team? = null
        // Keys may arrive in any order. The loop ends when selectName returns -1, and the locals
        // then hold whatever was matched.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _penalties = IntAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for team becomes null through nullable(). A present object is read
                // by Team.fromJson inside the braces that obj() opens and closes.
                2 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // score and penalties are required. For example, {"score": 2, "team": null} throws for
        // missing 'penalties', while a missing team just stays null.
        return MatchTeamFragment(
            score = _score ?: throw JsonDataException("Field 'score' is missing"),
            penalties = _penalties ?: throw JsonDataException("Field 'penalties' is missing"),
            team = _team,
        )
    }

    /**
     * Writes only name/value pairs, so the enclosing braces come from the caller. Every key is
     * written even when its value is null, so a null team appears as "team": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penalties")
        IntAdapter.toJson(writer, customScalarAdapters, value.penalties)
        writer.name("team")
        Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }

    /**
     * Reads the team object. Only id is checked after the loop, so {"id": "7"} yields a Team whose
     * other fields are all null.
     */
    object Team : Adapter<MatchTeamFragment.Team> {
        private val RESPONSE_NAMES = listOf("id", "name", "logo", "logoDefault", "tag", "formResults")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Team {
            var _id: String? = null
            var _name: String? = null
            var _logo: MatchTeamFragment.Logo? = null
            var _logoDefault: LogoDefaultFragment? = null
            var _tag: MatchTeamFragment.Tag? = null
            var _formResults: List<MatchTeamFragment.MatchTeamResultFragment?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id goes through the plain StringAdapter rather than a nullable one, matching
                    // its non-null type in the data class.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logoDefault = LogoDefaultFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The wrappers apply outside-in. formResults itself may be null; otherwise it
                    // is an array whose elements may each be null; otherwise each element is an
                    // object read by MatchTeamResultFragment. For example, [null, {...}] gives a
                    // two-item list whose first item is null.
                    5 -> _formResults = MatchTeamResultFragment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamFragment.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                logo = _logo,
                logoDefault = _logoDefault,
                tag = _tag,
                formResults = _formResults,
            )
        }

        /**
         * Writes keys in the same order fromJson expects, so the output can be read back by this
         * adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("logoDefault")
            LogoDefaultFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoDefault)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("formResults")
            MatchTeamResultFragment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.formResults)
        }
    }

    /**
     * Reads the url key as an untyped value through AnyAdapter, so url holds whatever shape the
     * JSON value has. A null or absent url leaves it null.
     */
    object Logo : Adapter<MatchTeamFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamFragment.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Both __typename and id are required. title and logoFragment may be null or absent.
     */
    object Tag : Adapter<MatchTeamFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "title", "logoFragment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Tag {
            var ___typename: String? = null
            var _id: String? = null
            var _title: String? = null
            var _logoFragment: LogoRawFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // logoFragment is a nested object of its own, read by LogoRawFragmentAdapter
                    // rather than merged into the tag.
                    3 -> _logoFragment = LogoRawFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title,
                logoFragment = _logoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("logoFragment")
            LogoRawFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoFragment)
        }
    }

    object MatchTeamResultFragment : Adapter<MatchTeamFragment.MatchTeamResultFragment> {
        private val RESPONSE_NAMES = listOf("match", "result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.MatchTeamResultFragment {
            var _match: MatchTeamFragment.Match? = null
            var _result: StatResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the match object so Match.fromJson can rewind and read it
                    // a second time.
                    0 -> _match = Match.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // StatResultTypeAdapter converts result, and a JSON null becomes a null
                    // result.
                    1 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The JSON lists match before result, but the data class declares result first. The
            // named arguments keep each value in its own field.
            return MatchTeamFragment.MatchTeamResultFragment(
                result = _result,
                match = _match,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.MatchTeamResultFragment) {
            writer.name("match")
            Match.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
            writer.name("result")
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    /**
     * Pairs the inline __typename with the MatchShortDataFragment fields, both taken from the same
     * JSON object.
     */
    object Match : Adapter<MatchTeamFragment.Match> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Match {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of this object so MatchShortDataFragmentAdapter sees every key,
            // including those the loop above passed over. Without this step the fragment adapter
            // would start at the object's end.
            reader.rewind()
            // The fragment has a non-null type, so any failure inside its adapter propagates out
            // of this call.
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchTeamFragment.Match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter append its own pairs into the same
         * object, mirroring how fromJson read both from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.Match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }
}
