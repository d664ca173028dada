/*
 * Reads and writes NewsListFragment as JSON. The top adapter reads the items array and passes each
 * element to Item. Item fills nullable locals from its keys, then builds an Item and throws
 * JsonDataException for any required field that did not appear. Title, Tag, TagName and Image
 * handle the nested objects the same way, each wrapped in obj() so the caller opens and closes the
 * JSON object. toJson walks the same path in reverse, writing fields in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object NewsListFragmentAdapter : Adapter<NewsListFragment> {
    private val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsListFragment {
        var _items: List<NewsListFragment.Item>? = null
        // Only items is stored from this object. The loop ends at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither the list nor its elements are nullable. An empty array gives an empty
                // items list.
                0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without items fails here rather than producing an empty page.
        return NewsListFragment(
            items = _items ?: throw JsonDataException("Field 'items' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsListFragment) {
        writer.name("items")
        Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    object Item : Adapter<NewsListFragment.Item> {
        /**
         * Positions match the when branches in fromJson: tags is 4, so branch 4 reads it. Keep the
         * list and the branches in step when editing either.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "commentsCount", "publishedAt", "tags", "mainTag", "mainTagList", "specialLabelName", "type", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsListFragment.Item {
            var _id: String? = null
            var _title: NewsListFragment.Title? = null
            var _commentsCount: Int? = null
            var _publishedAt: Any? = null
            var _tags: List<NewsListFragment.Tag>? = null
            var _mainTag: Boolean? = null
            var _mainTagList: Boolean? = null
            var _specialLabelName: String? = null
            var _type: String? = null
            var _image: NewsListFragment.Image? = null
            // Keys can arrive in any order, and a repeated key keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = Title.obj().fromJson(reader, customScalarAdapters)
                    2 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _publishedAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // tags is required and not nullable. An empty array is accepted and gives an
                    // empty list, and each element may still carry a null tag.
                    4 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> _mainTag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _mainTagList = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _specialLabelName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // type is nullable in this list item, so an absent type gives null rather than
                    // failing.
                    8 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, title, commentsCount, tags, mainTag and mainTagList are required. The other four
            // become null when their key is missing; for example, an item without image gets image
            // = null.
            return NewsListFragment.Item(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
                commentsCount = _commentsCount ?: throw JsonDataException("Field 'commentsCount' is missing"),
                publishedAt = _publishedAt,
                tags = _tags ?: throw JsonDataException("Field 'tags' is missing"),
                mainTag = _mainTag ?: throw JsonDataException("Field 'mainTag' is missing"),
                mainTagList = _mainTagList ?: throw JsonDataException("Field 'mainTagList' is missing"),
                specialLabelName = _specialLabelName,
                type = _type,
                image = _image,
            )
        }

        /**
         * Writes names and values without braces. Nullable fields are written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsListFragment.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            Title.obj().toJson(writer, customScalarAdapters, value.title)
            writer.name("commentsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
            writer.name("publishedAt")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedAt)
            writer.name("tags")
            Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
            writer.name("mainTag")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.mainTag)
            writer.name("mainTagList")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.mainTagList)
            writer.name("specialLabelName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.specialLabelName)
            writer.name("type")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * A title with no text key and a title with a null text both give Title(null).
     */
    object Title : Adapter<NewsListFragment.Title> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsListFragment.Title {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsListFragment.Title(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsListFragment.Title) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads one tags element, whose only key holds the nested tag object.
     */
    object Tag : Adapter<NewsListFragment.Tag> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsListFragment.Tag {
            var _tag: NewsListFragment.TagName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tag = TagName.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsListFragment.Tag(
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsListFragment.Tag) {
            writer.name("tag")
            TagName.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads the nested tag's name. An absent and a null name both give null.
     */
    object TagName : Adapter<NewsListFragment.TagName> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsListFragment.TagName {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsListFragment.TagName(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsListFragment.TagName) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads the image object. url is optional and is written back as null when absent.
     */
    object Image : Adapter<NewsListFragment.Image> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsListFragment.Image {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsListFragment.Image(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsListFragment.Image) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
