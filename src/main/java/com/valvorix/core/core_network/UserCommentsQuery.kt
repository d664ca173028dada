/*
 * Fetches one page of a user's comments through commentQueries.byUser, passing the user id, a page
 * size and a page number as variables. UserCommentsQuery_ResponseAdapter builds the nested result,
 * where CommentsConnection holds the Item list and a PageInfo whose hasNextPage reports whether
 * more pages exist. Each Item carries its author, an optional rating, the object it sits under and
 * the comment it answers.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UserCommentsQuery_ResponseAdapter
import com.valvorix.core.core_network.type.ObjectClass

/**
 * One page of the comments a user has left, each with the news or post it was left under and the
 * comment it answers.
 */
class UserCommentsQuery(
    val userId: String,
    val first: Int,
    val page: Int,
) : Query<UserCommentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * first and page are written as plain ints with no range check here, so zero or negative
     * values go to the server as given.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
    }

    override fun adapter(): Adapter<Data> = UserCommentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Two queries are equal only when user, page size and page number all match, so each page
     * counts as its own query.
     */
    override fun equals(other: Any?): Boolean =
        other is UserCommentsQuery && userId == other.userId && first == other.first && page == other.page

    /**
     * Combines the three values with the factor 31, in the same order as equals: for the same
     * userId and first, page 1 and page 2 hash exactly 1 apart, and overflow wraps as normal Int
     * arithmetic.
     */
    override fun hashCode(): Int = (userId.hashCode() * 31 + first) * 31 + page

    data class Data(
        val userNode: UserNode?,
    ) : Query.Data

    data class UserNode(
        val commentsConnection: CommentsConnection?,
    )

    data class CommentsConnection(
        val items: List<Item>,
        val pageInfo: PageInfo,
    )

    /**
     * author is the only nested object that is never null; rating, parentObject and parentComment
     * may each be absent.
     */
    data class Item(
        val id: String,
        val text: String?,
        val isDeleted: Boolean,
        val author: Author,
        val rating: Rating?,
        val parentObject: ParentObject?,
        val parentComment: ParentComment?,
    )

    data class Author(
        val name: String,
        val nickname: String?,
        val avatar: Avatar?,
    )

    data class Avatar(
        val url: String?,
    )

    data class Rating(
        val rating: Int,
    )

    data class ParentObject(
        val id: String,
        val type: ObjectClass,
        val title: String?,
    )

    data class ParentComment(
        val text: String?,
        val createdAt: Int?,
        val isDeleted: Boolean,
    )

    data class PageInfo(
        val hasNextPage: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "9877791b92e0b7bee0d26a2724dd366c6de0a9272244cb8690333b384e743c57"

        val OPERATION_DOCUMENT: String
            get() = "query UserComments(\$userId: ID!, \$first: Int!, \$page: Int!) { userNode: commentQueries { commentsConnection: byUser(userId: \$userId, first: \$first, page: \$page) { items { id text isDeleted author { name nickname avatar { url } } rating { rating } parentObject { id type title } parentComment { text createdAt isDeleted } } pageInfo { hasNextPage } } } }"

        const val OPERATION_NAME: String = "UserComments"
    }
}
