/*
 * Defines a tag search operation for the Apollo GraphQL client. The runtime reads the operation
 * id, name and document text from this class and writes the two variables through
 * serializeVariables. It then parses the reply with the adapter from adapter() into the nested
 * Data, Search, SearchSection, Item and Tag classes. Each level follows one selection in the
 * document: search holds sections, each section holds items, and each item may carry a tag whose
 * fields come from the TagFragment spread. Two instances are equal when both the search text and
 * the language match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TagsSearchQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Tags whose names match the search text, by section.
 */
class TagsSearchQuery(
    val query: String,
    val language: Language,
) : Query<TagsSearchQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes query and then language as named JSON values. The names must match the $query and
     * $language variables declared in the document, and both are always written because the
     * document declares both as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, query)
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, language)
    }

    override fun adapter(): Adapter<Data> = TagsSearchQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Equality and hashCode use the same two fields, so queries with the same text and language
     * compare equal and give the same hash.
     */
    override fun equals(other: Any?): Boolean = other is TagsSearchQuery && query == other.query && language == other.language

    override fun hashCode(): Int = listOf<Any?>(query, language).hashCode()

    data class Data(
        val search: TagsSearchQuery.Search?,
    ) : Query.Data

    data class Search(
        val sections: List<TagsSearchQuery.SearchSection>,
    )

    data class SearchSection(
        val items: List<TagsSearchQuery.Item>,
    )

    data class Item(
        val tag: TagsSearchQuery.Tag?,
    )

    /**
     * Keeps __typename next to the fragment data because the document selects __typename beside
     * the TagFragment spread.
     */
    data class Tag(
        val __typename: String,
        val tag: TagFragment,
    )

    companion object {
        const val OPERATION_ID: String = "a3eed476abe7ee33c472250234179e642e592e6bd36df840083168c65164fd4b"

        val OPERATION_DOCUMENT: String
            get() = "query TagsSearch(\$query: String!, \$language: Language!) { search: tagsSearch(query: \$query, language: \$language) { sections { items { tag { __typename ...TagFragment } } } } }  fragment TagFragment on Tag { id type name { value: defaultValue } value: statObject { value: id } sport { id name { value: defaultValue } } target: statObject { person: statPerson { name details: roles { person: role { title { value: defaultValue } } } } team: statTeam { name } tournament: statTournament { name } } }"

        const val OPERATION_NAME: String = "TagsSearch"
    }
}
