/*
 * Reads and writes ContentSubscriptionFragment with Apollo's JSON reader and writer. fromJson
 * gathers fields in any key order, then requires id, type and content. It throws JsonDataException
 * for the first of these that is absent, while description and owner fall back to null. The nested
 * content and owner objects go through the inner adapters, wrapped by obj() to consume their
 * braces; none of them rewinds, so no buffering is used. toJson writes every key, null ones
 * included, into the object the caller has opened.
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

object ContentSubscriptionFragmentAdapter : Adapter<ContentSubscriptionFragment> {
    /**
     * selectName returns positions in this list, and the when branches below use them as field
     * keys.
     */
    private val RESPONSE_NAMES = listOf("id", "type", "description", "content", "owner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSubscriptionFragment {
        var _id: String? = null
        var _type: String? = null
        var _description: String? = null
        var _content: ContentSubscriptionFragment.Content? = null
        var _owner: ContentSubscriptionFragment.Owner? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Unlike owner, content has no nullable() wrapper, so it is expected to be a JSON
                // object whenever the key is present.
                3 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
                4 -> _owner = Owner.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"id":"s1","type":"t","content":{"title":"A","logo":"l"}} gives description
        // = null and owner = null. Without content, the parse fails with "Field 'content' is
        // missing".
        return ContentSubscriptionFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            type = _type ?: throw JsonDataException("Field 'type' is missing"),
            description = _description,
            content = _content ?: throw JsonDataException("Field 'content' is missing"),
            owner = _owner,
        )
    }

    /**
     * Key order matches RESPONSE_NAMES; description and owner are written as JSON null when
     * absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSubscriptionFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("description")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
        writer.name("content")
        Content.obj().toJson(writer, customScalarAdapters, value.content)
        writer.name("owner")
        Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
    }

    /**
     * Both title and logo are required, so a content object missing logo throws even when title
     * was read.
     */
    object Content : Adapter<ContentSubscriptionFragment.Content> {
        private val RESPONSE_NAMES = listOf("title", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSubscriptionFragment.Content {
            var _title: String? = null
            var _logo: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logo = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentSubscriptionFragment.Content(
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
                logo = _logo ?: throw JsonDataException("Field 'logo' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSubscriptionFragment.Content) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("logo")
            StringAdapter.toJson(writer, customScalarAdapters, value.logo)
        }
    }

    object Owner : Adapter<ContentSubscriptionFragment.Owner> {
        private val RESPONSE_NAMES = listOf("id")

        /**
         * id is an arbitrary JSON value read via AnyAdapter, so a string, number or nested
         * structure is kept as read. JSON null and a missing key both give null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSubscriptionFragment.Owner {
            var _id: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentSubscriptionFragment.Owner(
                id = _id,
            )
        }

        /**
         * Writes id back through AnyAdapter, so whatever type fromJson produced is emitted again.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSubscriptionFragment.Owner) {
            writer.name("id")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        }
    }
}
