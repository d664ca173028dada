/*
 * Converts a post object to SportRatingInput.Post and back. fromJson gathers seven keys in one
 * pass, handing the nested title, blog, author and reactions to their own object adapters. It then
 * requires id, commentsCount and reactions and leaves the rest nullable, and toJson writes the
 * same keys in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SportRatingInput

object PostAdapter : Adapter<SportRatingInput.Post> {
    private val RESPONSE_NAMES = listOf("id", "title", "blog", "author", "publicationTime", "commentsCount", "reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportRatingInput.Post {
        var id: String? = null
        var title: SportRatingInput.PostTitle? = null
        var blog: SportRatingInput.PostBlog? = null
        var author: List<SportRatingInput.PostAuthor>? = null
        // publicationTime is untyped: NullableAnyAdapter accepts whatever JSON value appears,
        // including null, and it is never required.
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var reactions: SportRatingInput.PostReactions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // title and blog allow JSON null through nullable(); an absent key also leaves
                // them null with no error.
                1 -> title = PostTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> blog = PostBlogAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // author may be null as a whole, but list() sits inside nullable(), so a present
                // array is read element by element with PostAuthorAdapter; [] yields an empty
                // list, not null.
                3 -> author = PostAuthorAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // reactions has no nullable() wrapper, so unlike title and blog a JSON null is not
                // accepted here, and an absent key fails below.
                6 -> reactions = PostReactionsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"id":"7","commentsCount":0,"reactions":{…}} builds a Post with null title,
        // blog, author and publicationTime; dropping commentsCount throws JsonDataException.
        return SportRatingInput.Post(
            id = id ?: throw JsonDataException("Field 'id' is missing"),
            title = title,
            blog = blog,
            author = author,
            publicationTime = publicationTime,
            commentsCount = commentsCount ?: throw JsonDataException("Field 'commentsCount' is missing"),
            reactions = reactions ?: throw JsonDataException("Field 'reactions' is missing")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportRatingInput.Post) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        PostTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("blog")
        PostBlogAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
        writer.name("author")
        PostAuthorAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.author)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("reactions")
        PostReactionsAdapter.obj().toJson(writer, customScalarAdapters, value.reactions)
    }
}
