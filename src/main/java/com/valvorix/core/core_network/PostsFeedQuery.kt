/*
 * Builds the feed request from two required paging numbers and six optional filters. Each filter
 * defaults to Optional.Absent, so callers name only the ones they set. serializeVariables writes
 * first and offset, then each filter that is present. The response adapter fills Data then Feed
 * then Node, where Node's PostFragment holds the items and a PageInfoFragment with count and
 * limit. Unlike the user and draft queries, paging here goes by offset rather than page number,
 * and it reports count and limit instead of hasNextPage.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostsFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

/**
 * A page of the posts feed, filtered by sports and tag and sorted as asked.
 */
class PostsFeedQuery(
    val first: Int,
    val offset: Int,
    val sportIds: Optional<List<SportID>?> = Optional.Absent,
    val tag: Optional<TagIdScalar?> = Optional.Absent,
    val newSportFilter: Optional<Boolean?> = Optional.Absent,
    val applySportFilter: Optional<Boolean?> = Optional.Absent,
    val locale: Optional<Language?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
) : Query<PostsFeedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // first and offset are Int! in the document, so they are written on every call, before any
        // optional filter.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
        // The list adapter is wrapped in nullable. Present(null) therefore writes null and
        // Present(emptyList()) writes [], and these are distinct JSON values.
        if (sportIds is Optional.Present) {
            writer.name("sportIds")
            SportTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, sportIds.value)
        }
        // tag and locale go through the project's own TagIdScalarAdapter and LanguageTypeAdapter,
        // so their JSON form is whatever those adapters produce.
        if (tag is Optional.Present) {
            writer.name("tag")
            TagIdScalarAdapter.nullable().toJson(writer, customScalarAdapters, tag.value)
        }
        if (newSportFilter is Optional.Present) {
            writer.name("newSportFilter")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, newSportFilter.value)
        }
        if (applySportFilter is Optional.Present) {
            writer.name("applySportFilter")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, applySportFilter.value)
        }
        if (locale is Optional.Present) {
            writer.name("locale")
            LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, locale.value)
        }
        if (sort is Optional.Present) {
            writer.name("sort")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, sort.value)
        }
    }

    override fun adapter(): Adapter<Data> = PostsFeedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Two queries are equal only if all eight variables match, including whether each optional is
     * Absent or Present.
     */
    override fun equals(other: Any?): Boolean = other is PostsFeedQuery && first == other.first && offset == other.offset && sportIds == other.sportIds && tag == other.tag && newSportFilter == other.newSportFilter && applySportFilter == other.applySportFilter && locale == other.locale && sort == other.sort

    /**
     * Each field's hash is multiplied by 31 and the results are added, with the last field added
     * unmultiplied. It reads the same fields as equals, so equal queries hash equal.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + offset.hashCode() * 31 + sportIds.hashCode() * 31 + tag.hashCode() * 31 + newSportFilter.hashCode() * 31 + applySportFilter.hashCode() * 31 + locale.hashCode() * 31 + sort.hashCode()

    data class Data(
        val feed: Feed?,
    ) : Query.Data

    data class Feed(
        val node: Node?,
    )

    /**
     * __typename is read alongside the spread, and the fragment's items and page info are held in
     * postFragment.
     */
    data class Node(
        val __typename: String,
        val postFragment: PostFragment,
    )

    companion object {
        const val OPERATION_ID: String = "df08e7f464b00a198f32378f479b78bc82bd019aad416dac2640bd09f88a0d44"

        /**
         * Each variable name after $ must match a JSON key written in serializeVariables, or that
         * variable is not bound. Note that tag is declared as TagID and sportIds as [SportID!].
         */
        val OPERATION_DOCUMENT: String
            get() = "query PostsFeed(\$first: Int!, \$offset: Int!, \$sportIds: [SportID!], \$tag: TagID, \$newSportFilter: Boolean, \$applySportFilter: Boolean, \$locale: Language, \$sort: String) { feed: postsFeed(first: \$first, offset: \$offset, sportIds: \$sportIds, tag: \$tag, newSportFilter: \$newSportFilter, applySportFilter: \$applySportFilter, locale: \$locale, sort: \$sort) { node: posts { __typename ...PostFragment } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit }"

        const val OPERATION_NAME: String = "PostsFeed"
    }
}
