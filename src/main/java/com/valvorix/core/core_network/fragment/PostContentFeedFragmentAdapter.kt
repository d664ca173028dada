/*
 * Converts the post feed card between Apollo JSON and PostContentFeedFragment. fromJson walks the
 * object's names and uses each name's position in a fixed list to choose the adapter for that
 * field. It builds the data class at the end and fails only when id is absent. Nested objects that
 * carry __typename are read twice: their adapter takes the type name, rewinds the buffered object
 * and hands it whole to a shared fragment adapter. toJson writes every field in one fixed order,
 * nulls included, into an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object PostContentFeedFragmentAdapter : Adapter<PostContentFeedFragment> {
    /**
     * The order of this list is the contract with fromJson: selectName returns an index into it,
     * and the when branches 0 to 12 assume this order (for example, "blog" is 8). Adding or moving
     * a name needs the branches changed to match. toJson writes its names as literals, so it does
     * not depend on this list.
     */
    private val RESPONSE_NAMES = listOf("id", "label", "link", "author", "displayAuthor", "mainPhoto", "reactions", "title", "blog", "structuredDescription", "publicationTime", "commentsCount", "modifiedTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment {
        // Every field starts null, so a name missing from the JSON leaves its property null. id is
        // nullable here only until the check after the loop.
        var _id: String? = null
        var _label: String? = null
        var _link: String? = null
        var _author: PostContentFeedFragment.Author? = null
        var _displayAuthor: PostContentFeedFragment.Author? = null
        var _mainPhoto: PostContentFeedFragment.MainPhoto? = null
        var _reactions: PostContentFeedFragment.Reactions? = null
        var _title: PostContentFeedFragment.Title? = null
        var _blog: PostContentFeedFragment.Blog? = null
        var _structuredDescription: PostContentFeedFragment.StructuredDescription? = null
        var _publicationTime: Long? = null
        var _commentsCount: Int? = null
        var _modifiedTime: Long? = null
        // Runs until selectName gives a result outside 0..12, which ends the read with whatever
        // values have been collected so far.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id alone is read with the non-nullable StringAdapter, matching the non-null id
                // property. Every other field goes through nullable(), which turns a JSON null
                // into a Kotlin null.
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _link = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so that the Author adapter can rewind and
                // read it a second time. author and displayAuthor share this adapter and differ
                // only in their JSON name.
                3 -> _author = Author.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> _displayAuthor = Author.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // MainPhoto and Title use plain obj(), since their adapters read the object once
                // and never rewind.
                5 -> _mainPhoto = MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> _reactions = Reactions.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> _blog = Blog.obj(true).nullable().fromJson(reader, customScalarAdapters)
                9 -> _structuredDescription = StructuredDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Both timestamps are read as Long and commentsCount as Int, as the scalar
                // adapters give them; no unit conversion happens here.
                10 -> _publicationTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 -> _commentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> _modifiedTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id throws JsonDataException here, after the loop has ended. Any other absent
        // field is stored as null.
        return PostContentFeedFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            label = _label,
            link = _link,
            author = _author,
            displayAuthor = _displayAuthor,
            mainPhoto = _mainPhoto,
            reactions = _reactions,
            title = _title,
            blog = _blog,
            structuredDescription = _structuredDescription,
            publicationTime = _publicationTime,
            commentsCount = _commentsCount,
            modifiedTime = _modifiedTime,
        )
    }

    /**
     * Writes only name/value pairs: no beginObject or endObject appears here, so the caller must
     * have opened the object. Every field is written in the order the properties are declared, and
     * a null one is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
        writer.name("link")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.link)
        writer.name("author")
        // obj() opens and closes the nested object around the Author adapter, which writes
        // __typename and the fragment's fields into it side by side.
        Author.obj(true).nullable().toJson(writer, customScalarAdapters, value.author)
        writer.name("displayAuthor")
        Author.obj(true).nullable().toJson(writer, customScalarAdapters, value.displayAuthor)
        writer.name("mainPhoto")
        MainPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
        writer.name("reactions")
        Reactions.obj(true).nullable().toJson(writer, customScalarAdapters, value.reactions)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("blog")
        Blog.obj(true).nullable().toJson(writer, customScalarAdapters, value.blog)
        writer.name("structuredDescription")
        StructuredDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.structuredDescription)
        writer.name("publicationTime")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("modifiedTime")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.modifiedTime)
    }

    /**
     * Reads an author object that is spread into AuthorShortInfoFragment. A first pass collects
     * __typename, then the fragment adapter reads the same object again from the start. This
     * relies on obj(true) at the call sites to provide a reader that can rewind.
     */
    object Author : Adapter<PostContentFeedFragment.Author> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Author {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws before the rewind, so the fragment adapter is never
            // called for such an object.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns the reader to the first name of this object, so the fragment adapter sees
            // every field, __typename included, and not just what is left after the first pass.
            reader.rewind()
            val _authorShortInfoFragment = AuthorShortInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostContentFeedFragment.Author(__typename = typename, authorShortInfoFragment = _authorShortInfoFragment)
        }

        /**
         * Writes __typename itself, then lets the fragment adapter add its fields to the same open
         * object; no object is opened or closed here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.Author) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AuthorShortInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
        }
    }

    /**
     * Holds the photo's webp value untyped. AnyAdapter reads whatever JSON value is there, whether
     * string, number, list or map, and toJson writes it back as it was.
     */
    object MainPhoto : Adapter<PostContentFeedFragment.MainPhoto> {
        private val RESPONSE_NAMES = listOf("webp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.MainPhoto {
            var _webp: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() keeps a JSON null for webp as a Kotlin null, which stays distinct
                    // from a MainPhoto that is itself null.
                    0 -> _webp = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostContentFeedFragment.MainPhoto(
                webp = _webp,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.MainPhoto) {
            writer.name("webp")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.webp)
        }
    }

    /**
     * Uses the same two-pass read as Author, with ReactionsFragmentAdapter receiving the whole
     * reactions object after the rewind.
     */
    object Reactions : Adapter<PostContentFeedFragment.Reactions> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Reactions {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _reactionsFragment = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostContentFeedFragment.Reactions(__typename = typename, reactionsFragment = _reactionsFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.Reactions) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
        }
    }

    /**
     * A single-field object read in one pass; a JSON null for defaultValue and an absent
     * defaultValue both give null.
     */
    object Title : Adapter<PostContentFeedFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostContentFeedFragment.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * Uses the same two-pass read as Author for the blog object, handing the full object to
     * BlogShortInfoFragmentAdapter.
     */
    object Blog : Adapter<PostContentFeedFragment.Blog> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Blog {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _blogShortInfoFragment = BlogShortInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostContentFeedFragment.Blog(__typename = typename, blogShortInfoFragment = _blogShortInfoFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.Blog) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BlogShortInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.blogShortInfoFragment)
        }
    }

    /**
     * Uses the same two-pass read for the structured description, handing the whole object to
     * LocalizedSBFragmentAdapter after the rewind. Like the other rewinding adapters, it needs
     * obj(true) at its call sites in fromJson and toJson.
     */
    object StructuredDescription : Adapter<PostContentFeedFragment.StructuredDescription> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.StructuredDescription {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _localizedSBFragment = LocalizedSBFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostContentFeedFragment.StructuredDescription(__typename = typename, localizedSBFragment = _localizedSBFragment)
        }

        /**
         * Writes __typename and then delegates, so what fromJson split into two properties goes
         * back into one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.StructuredDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedSBFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedSBFragment)
        }
    }
}
