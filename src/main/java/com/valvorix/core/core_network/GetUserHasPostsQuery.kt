/*
 * Describes a GraphQL query that reads the viewer's posts with an optional status filter and asks
 * for at most one edge, so a non-empty edges list in the parsed Data means such a post exists. A
 * client sends the text from document() under the name from name() and the identifier from id().
 * serializeVariables writes the variables object, and adapter() reads the reply into the nested
 * Data, User, Posts and Edge classes. equals and hashCode depend only on status, so two instances
 * with the same filter compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetUserHasPostsQuery_ResponseAdapter
import com.valvorix.core.core_network.type.PostStatusFilter
import com.valvorix.core.core_network.type.adapter.PostStatusFilterTypeAdapter

/**
 * Whether the viewer has at least one post of the given status.
 */
class GetUserHasPostsQuery(
    val status: Optional<PostStatusFilter?>,
) : Query<GetUserHasPostsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An Absent status writes no key, so the server sees the variable as not given.
        // Present(null) still writes the key, and the nullable adapter puts JSON null there; the
        // document declares the variable as nullable, so both forms are accepted.
        if (status is Optional.Present) {
            writer.name("status")
            PostStatusFilterTypeAdapter.nullable().toJson(writer, customScalarAdapters, status.value)
        }
    }

    override fun adapter(): Adapter<Data> = GetUserHasPostsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is GetUserHasPostsQuery && status == other.status

    override fun hashCode(): Int = listOf<Any?>(status).hashCode()

    data class Data(
        val user: GetUserHasPostsQuery.User?,
    ) : Query.Data

    data class User(
        val posts: GetUserHasPostsQuery.Posts?,
    )

    data class Posts(
        val edges: List<GetUserHasPostsQuery.Edge>?,
    )

    data class Edge(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "075414aeb7db4920b3ec24c17c5689bde526ede97b4e1f789101e6de2f99d6d5"

        val OPERATION_DOCUMENT: String
            get() = "query GetUserHasPosts(\$status: PostStatusFilter) { user: postQueries { posts: viewerPosts(status: \$status, first: 1) { edges { id } } } }"

        const val OPERATION_NAME: String = "GetUserHasPosts"
    }
}
