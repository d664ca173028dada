/*
 * Loads one tag by id in a given language and gives the typed result. serializeVariables writes id
 * and language, and the response adapter decodes Data. In Data the tagQueries object is non-null,
 * while the tag inside it is nullable, and that tag pairs __typename with a TagShortFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTagByIdQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagShortFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * One tag by its id: its name, logo, page path, kind and the tabs of its page.
 */
class GetTagByIdQuery(
    val id: String,
    val language: Language,
) : Query<GetTagByIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // The tag id goes out as a plain JSON string through StringAdapter, matching the ID!
        // variable. The property shares the name id with the id() function, but the function
        // returns the operation id, not this value.
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, language)
    }

    override fun adapter(): Adapter<Data> = GetTagByIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Equality and hashing use both id and language, so the same tag requested in two languages
     * counts as two different queries.
     */
    override fun equals(other: Any?): Boolean = other is GetTagByIdQuery && id == other.id && language == other.language

    override fun hashCode(): Int = listOf<Any?>(id, language).hashCode()

    data class Data(
        val tagQueries: GetTagByIdQuery.TagQueries,
    ) : Query.Data

    data class TagQueries(
        val tag: GetTagByIdQuery.Tag?,
    )

    data class Tag(
        val __typename: String,
        val tagShortFragment: TagShortFragment,
    )

    companion object {
        const val OPERATION_ID: String = "895d6eef926421b7eccb5bb8543f70fbea91bfc0d7917d7bbd9859dfc20c3c81"

        /**
         * The fragment renames several schema fields through aliases: slug for hru, image for
         * logo, page for seoPage and tabs for seoPages.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTagById(\$id: ID!, \$language: Language!) { tagQueries { tag(id: \$id, language: \$language) { __typename ...TagShortFragment } } }  fragment TagShortFragment on Tag { id slug: hru image: logo { value: url } page: seoPage { path } sport { sportId: id } type title { localized: localizedTitle { text } fallback: fallbackTitle { text } other: otherTitle { text } } tabs: seoPages statObject { id } }"

        const val OPERATION_NAME: String = "GetTagById"
    }
}
