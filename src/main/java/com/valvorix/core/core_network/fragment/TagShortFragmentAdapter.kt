/*
 * Converts a tag summary between JSON and TagShortFragment, with one adapter object for each
 * nested JSON object. fromJson walks the keys of the current object and hands each known key to
 * the adapter for its type. It checks the required fields only once the object has been read to
 * its end. toJson writes every key in a fixed order. Nested objects pass through obj(), which
 * opens and closes the JSON object around the nested adapter, so no adapter here calls beginObject
 * itself. All adapters are stateless singletons and keep nothing between calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagTypeTypeAdapter

object TagShortFragmentAdapter : Adapter<TagShortFragment> {
    /**
     * Positions in this list are the numbers in the when below, because selectName returns the
     * index of the matching key. Reordering or inserting a name without renumbering the branches
     * would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "slug", "image", "page", "sport", "type", "title", "tabs", "statObject")

    /**
     * Fields start as null and are filled as their keys appear, in any order. id, slug, page and
     * type must be present; the other five stay null when absent. An object carrying only id,
     * slug, page and type therefore yields a fragment whose image, sport, title, tabs and
     * statObject are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment {
        var _id: String? = null
        var _slug: String? = null
        var _image: TagShortFragment.Image? = null
        var _page: TagShortFragment.Page? = null
        var _sport: TagShortFragment.Sport? = null
        var _type: TagType? = null
        var _title: TagShortFragment.Title? = null
        var _tabs: List<TagSeoPageType>? = null
        var _statObject: TagShortFragment.StatObject? = null
        // The reader skips keys that are not in RESPONSE_NAMES. The loop ends when selectName
        // returns no index from the list, which happens at the end of the object. A key seen twice
        // overwrites its earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a JSON null for image is taken as null before any
                // object is opened.
                2 -> _image = TagShortFragmentAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
                // page is required: it has no nullable() wrapper, and a missing key fails the
                // check after the loop.
                3 -> _page = TagShortFragmentAdapter.Page.obj().fromJson(reader, customScalarAdapters)
                4 -> _sport = TagShortFragmentAdapter.Sport.obj().nullable().fromJson(reader, customScalarAdapters)
                // type goes through the enum adapter for TagType and, like id and slug, is
                // required.
                5 -> _type = TagTypeTypeAdapter.fromJson(reader, customScalarAdapters)
                6 -> _title = TagShortFragmentAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                // tabs is a nullable list whose items each go through the TagSeoPageType adapter;
                // the list may be null, but its items are typed as non-null.
                7 -> _tabs = TagSeoPageTypeTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                8 -> _statObject = TagShortFragmentAdapter.StatObject.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked only after the whole object has been read, in the order id,
        // slug, page, type, so the first missing one names the error. An object missing both slug
        // and type throws "Field 'slug' is missing".
        return TagShortFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            slug = _slug ?: throw JsonDataException("Field 'slug' is missing"),
            image = _image,
            page = _page ?: throw JsonDataException("Field 'page' is missing"),
            sport = _sport,
            type = _type ?: throw JsonDataException("Field 'type' is missing"),
            title = _title,
            tabs = _tabs,
            statObject = _statObject,
        )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, with the nullable ones as JSON null, so the
     * output holds every key fromJson requires. It writes names and values only, so the writer
     * must already be inside an open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("image")
        TagShortFragmentAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("page")
        TagShortFragmentAdapter.Page.obj().toJson(writer, customScalarAdapters, value.page)
        writer.name("sport")
        TagShortFragmentAdapter.Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
        writer.name("type")
        TagTypeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("title")
        TagShortFragmentAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("tabs")
        TagSeoPageTypeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
        writer.name("statObject")
        TagShortFragmentAdapter.StatObject.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
    }

    /**
     * Reads statObject, whose only field id is required; an object without id throws.
     */
    object StatObject : Adapter<TagShortFragment.StatObject> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.StatObject {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.StatObject(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.StatObject) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Keeps image.value untyped: AnyAdapter reads whatever JSON value is there, whether object,
     * list or scalar, and writes it back the same way. A JSON null gives value = null.
     */
    object Image : Adapter<TagShortFragment.Image> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Image {
            var _value: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Image(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Image) {
            writer.name("value")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * page itself is required by the outer adapter, but its path is optional, so {"page":{}}
     * yields Page(path = null).
     */
    object Page : Adapter<TagShortFragment.Page> {
        private val RESPONSE_NAMES = listOf("path")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Page {
            var _path: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _path = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Page(
                path = _path,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Page) {
            writer.name("path")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.path)
        }
    }

    /**
     * sportId is required and is read with SportTypeAdapter into SportID, so a sport object
     * without it throws. A null sport never reaches this adapter.
     */
    object Sport : Adapter<TagShortFragment.Sport> {
        private val RESPONSE_NAMES = listOf("sportId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Sport {
            var _sportId: SportID? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _sportId = SportTypeAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Sport(
                sportId = _sportId ?: throw JsonDataException("Field 'sportId' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Sport) {
            writer.name("sportId")
            SportTypeAdapter.toJson(writer, customScalarAdapters, value.sportId)
        }
    }

    /**
     * Title holds up to three text variants. Each is an optional object with the same text shape
     * and its own adapter, and all three may be null.
     */
    object Title : Adapter<TagShortFragment.Title> {
        private val RESPONSE_NAMES = listOf("localized", "fallback", "other")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Title {
            var _localized: TagShortFragment.Localized? = null
            var _fallback: TagShortFragment.Fallback? = null
            var _other: TagShortFragment.Other? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The variant adapters are siblings under TagShortFragmentAdapter, not nested
                    // inside Title, which is why they are named through the outer object.
                    0 -> _localized = TagShortFragmentAdapter.Localized.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _fallback = TagShortFragmentAdapter.Fallback.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _other = TagShortFragmentAdapter.Other.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Title(
                localized = _localized,
                fallback = _fallback,
                other = _other,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Title) {
            writer.name("localized")
            TagShortFragmentAdapter.Localized.obj().nullable().toJson(writer, customScalarAdapters, value.localized)
            writer.name("fallback")
            TagShortFragmentAdapter.Fallback.obj().nullable().toJson(writer, customScalarAdapters, value.fallback)
            writer.name("other")
            TagShortFragmentAdapter.Other.obj().nullable().toJson(writer, customScalarAdapters, value.other)
        }
    }

    /**
     * Localized, Fallback and Other share one shape: a single optional text string. Both
     * {"text":null} and {} give text = null.
     */
    object Localized : Adapter<TagShortFragment.Localized> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Localized {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Localized(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Localized) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads the same way as Localized, producing TagShortFragment.Fallback.
     */
    object Fallback : Adapter<TagShortFragment.Fallback> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Fallback {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Fallback(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Fallback) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads the same way as Localized, producing TagShortFragment.Other; toJson always writes the
     * text key, null or not.
     */
    object Other : Adapter<TagShortFragment.Other> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Other {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagShortFragment.Other(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.Other) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }
}
