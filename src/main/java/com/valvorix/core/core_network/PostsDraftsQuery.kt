/*
 * Describes the PostsDrafts operation. serializeVariables sends three variables, and the response
 * adapter parses the reply into Data then Drafts then Posts, following the aliases drafts and
 * posts in the document. Posts reuses UserPostsFragment, so a drafts page has the same item shape
 * and hasNextPage flag as the by-user query. first and page are required, while maxLength may be
 * left out.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostsDraftsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.UserPostsFragment

/**
 * One page of the viewer's drafts.
 */
class PostsDraftsQuery(
    val first: Int,
    val page: Int,
    val maxLength: Optional<Int?>,
) : Query<PostsDraftsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
        // maxLength reaches the JSON only when it is Present, and Present(null) sends an explicit
        // null. For example, first 10, page 0 and maxLength Absent write {"first":10,"page":0}.
        if (maxLength is Optional.Present) {
            writer.name("maxLength")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, maxLength.value)
        }
    }

    override fun adapter(): Adapter<Data> = PostsDraftsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Equality covers every variable, and hashCode hashes the same three values in a list, so
     * equal queries always hash equal.
     */
    override fun equals(other: Any?): Boolean = other is PostsDraftsQuery && first == other.first && page == other.page && maxLength == other.maxLength

    override fun hashCode(): Int = listOf<Any?>(first, page, maxLength).hashCode()

    data class Data(
        val drafts: PostsDraftsQuery.Drafts?,
    ) : Query.Data

    data class Drafts(
        val posts: PostsDraftsQuery.Posts?,
    )

    data class Posts(
        val __typename: String,
        val postsItemObject: UserPostsFragment,
    )

    companion object {
        const val OPERATION_ID: String = "276f157c6221b52acbffa3e53936012e2f53439fce57692929d0dd477279454e"

        val OPERATION_DOCUMENT: String
            get() = "query PostsDrafts(\$first: Int!, \$page: Int!, \$maxLength: Int) { drafts: postQueries { posts: drafts(first: \$first, page: \$page, maxLength: \$maxLength) { __typename ...UserPostsFragment } } }  fragment UserPostsFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { hasNextPage } }"

        const val OPERATION_NAME: String = "PostsDrafts"
    }
}
