/*
 * Converts MatchTournamentFragment to and from JSON. The top level requires id, name and logo. The
 * optional tag is read twice from a buffered object, once for __typename and again after rewind by
 * TagTournamentInfoFragmentAdapter. Logo holds only an untyped url value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchTournamentFragmentAdapter : Adapter<MatchTournamentFragment> {
    /**
     * The index order here decides which when branch below handles each key.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment {
        var _id: String? = null
        var _name: String? = null
        var _tag: MatchTournamentFragment.Tag? = null
        var _logo: MatchTournamentFragment.Logo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag so Tag.fromJson can rewind it.
                2 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // logo has no nullable() wrapper, unlike the other objects in these adapters,
                // matching its non-null type in the data class.
                3 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"id": "1", "name": "Cup"} this throws for missing 'logo', while the absent tag
        // simply stays null.
        return MatchTournamentFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            tag = _tag,
            logo = _logo ?: throw JsonDataException("Field 'logo' is missing"),
        )
    }

    /**
     * Writes all four keys without enclosing braces. logo is always written as an object, since it
     * cannot be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTournamentFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }

    /**
     * Reads only __typename itself and leaves every other tag key to
     * TagTournamentInfoFragmentAdapter.
     */
    object Tag : Adapter<MatchTournamentFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Starts the buffered tag object over so the fragment adapter reads it from its first
            // key.
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchTournamentFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTournamentFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's pairs share the tag object with __typename.
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }

    /**
     * Reads the url key as an untyped value. A null or absent url leaves url null, but the parent
     * still requires the Logo object itself.
     */
    object Logo : Adapter<MatchTournamentFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTournamentFragment.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTournamentFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
