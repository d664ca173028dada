/*
 * Builds the GraphQL request for one page of posts by a list of users and names the adapter that
 * parses the reply. Apollo reads id, document and name to identify the operation, calls
 * serializeVariables to write the variables object, and uses adapter to turn the response JSON
 * into Data. Data's nesting, Data then UserNode then PostsConnection, follows the aliases userNode
 * and postsConnection in the document. The posts arrive in UserPostsFragment, which also carries
 * hasNextPage for paging. Equality and hashing cover all five variables, so two queries with the
 * same arguments compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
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
import com.valvorix.core.core_network.adapter.PostsByUserIdQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.UserPostsFragment
import com.valvorix.core.core_network.type.PostStatusFilter
import com.valvorix.core.core_network.type.adapter.PostStatusFilterTypeAdapter

/**
 * One page of the posts of the given users.
 */
class PostsByUserIdQuery(
    val sortBy: Optional<String?>,
    val userIds: List<String>,
    val first: Int,
    val page: Int,
    val status: Optional<PostStatusFilter?>,
) : Query<PostsByUserIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Absent variables are left out of the JSON entirely, while Optional.Present(null) writes
        // an explicit null. For example, sortBy Absent, userIds ["a"], first 20, page 1 and status
        // Present(null) yield {"userIds":["a"],"first":20,"page":1,"status":null}.
        if (sortBy is Optional.Present) {
            writer.name("sortBy")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, sortBy.value)
        }
        // userIds, first and page are non-null in the document ([ID!]!, Int!), so they are always
        // written, and the ids travel as JSON strings.
        writer.name("userIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, userIds)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
        if (status is Optional.Present) {
            writer.name("status")
            PostStatusFilterTypeAdapter.nullable().toJson(writer, customScalarAdapters, status.value)
        }
    }

    override fun adapter(): Adapter<Data> = PostsByUserIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is PostsByUserIdQuery && sortBy == other.sortBy && userIds == other.userIds && first == other.first && page == other.page && status == other.status

    override fun hashCode(): Int = listOf<Any?>(sortBy, userIds, first, page, status).hashCode()

    data class Data(
        val userNode: PostsByUserIdQuery.UserNode?,
    ) : Query.Data

    data class UserNode(
        val postsConnection: PostsByUserIdQuery.PostsConnection?,
    )

    /**
     * __typename is read beside the fragment spread, and the fragment's fields are held in
     * postsItemObject rather than on this class.
     */
    data class PostsConnection(
        val __typename: String,
        val postsItemObject: UserPostsFragment,
    )

    companion object {
        const val OPERATION_ID: String = "048e3a1c8c9aaa67c6ecbfbc54def2ab9be903b81ca43c0f4ce2911cbc8689ba"

        val OPERATION_DOCUMENT: String
            get() = "query PostsByUserId(\$sortBy: String, \$userIds: [ID!]!, \$first: Int!, \$page: Int!, \$status: PostStatusFilter) { userNode: postQueries { postsConnection: byUsers(userIds: \$userIds, first: \$first, page: \$page, sortBy: \$sortBy, status: \$status) { __typename ...UserPostsFragment } } }  fragment UserPostsFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { hasNextPage } }"

        const val OPERATION_NAME: String = "PostsByUserId"
    }
}
