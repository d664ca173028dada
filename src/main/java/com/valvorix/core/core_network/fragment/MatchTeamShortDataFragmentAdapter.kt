/*
 * Converts MatchTeamShortDataFragment to and from JSON, with nested adapters for team, tag and
 * logo. Unlike MatchTeamFragmentAdapter, the scores are nullable here, while the team name is
 * required. The tag is read twice from a buffered object: first for __typename and id, then after
 * rewind by TagTeamInfoFragmentAdapter. For that reason Tag is wrapped with obj(true).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchTeamShortDataFragmentAdapter : Adapter<MatchTeamShortDataFragment> {
    /**
     * This order must match the when indices in fromJson and the write order in toJson.
     */
    private val RESPONSE_NAMES = listOf("team", "score", "penaltyScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamShortDataFragment {
        var _team: MatchTeamShortDataFragment.Team? = null
        var _score: Int? = null
        var _penaltyScore: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _team = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // A null or missing score stays null, and no JsonDataException is raised, unlike
                // score in MatchTeamFragmentAdapter.
                1 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _penaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing at this level is required, so an empty object {} produces
        // MatchTeamShortDataFragment(null, null, null).
        return MatchTeamShortDataFragment(
            team = _team,
            score = _score,
            penaltyScore = _penaltyScore,
        )
    }

    /**
     * Emits every key, null ones included, without opening or closing the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamShortDataFragment) {
        writer.name("team")
        Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("score")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyScore)
    }

    /**
     * id and name use the non-null StringAdapter and are checked after the loop. tag and logo may
     * be null or absent.
     */
    object Team : Adapter<MatchTeamShortDataFragment.Team> {
        private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamShortDataFragment.Team {
            var _id: String? = null
            var _name: String? = null
            var _tag: MatchTeamShortDataFragment.Tag? = null
            var _logo: MatchTeamShortDataFragment.Logo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the tag object so Tag.fromJson can rewind it.
                    2 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"id": "3", "tag": null} this throws for missing 'name' before any Team is
            // built.
            return MatchTeamShortDataFragment.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                tag = _tag,
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamShortDataFragment.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    /**
     * Reads __typename and id directly, then reads the same object again for TagTeamInfoFragment.
     */
    object Tag : Adapter<MatchTeamShortDataFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamShortDataFragment.Tag {
            var ___typename: String? = null
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the tag object so TagTeamInfoFragmentAdapter reads all its
            // keys. This relies on the buffering set up by obj(true) at the call site.
            reader.rewind()
            val _tagTeamInfoFragment = TagTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The fragment is read before the required checks run, so an error inside the fragment
            // adapter surfaces before a missing-id error.
            return MatchTeamShortDataFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                tagTeamInfoFragment = _tagTeamInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamShortDataFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // The fragment's pairs are written into the same object after __typename and id.
            TagTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
        }
    }

    /**
     * Reads main as an untyped value through AnyAdapter. A null or absent main both give null.
     */
    object Logo : Adapter<MatchTeamShortDataFragment.Logo> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamShortDataFragment.Logo {
            var _main: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _main = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamShortDataFragment.Logo(
                main = _main,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamShortDataFragment.Logo) {
            writer.name("main")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
        }
    }
}
