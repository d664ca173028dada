/*
 * Fetches one count of the viewer's discussions that have unread comments, with no variables, and
 * hands the response to UnreadDiscussionsCountQuery_ResponseAdapter to build Data. The document's
 * aliases, discussions and unreadCount, are the JSON keys the response carries, which is why Data
 * and Discussions use those names rather than commentQueries and viewerUnreadDiscussionsCount.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UnreadDiscussionsCountQuery_ResponseAdapter

/**
 * How many of the viewer's discussions have unread comments.
 */
class UnreadDiscussionsCountQuery : Query<UnreadDiscussionsCountQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables, so nothing is written into the
     * variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = UnreadDiscussionsCountQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * With no variables every instance asks for the same thing, so any two are equal and hashCode
     * gives all of them the one value taken from the operation name.
     */
    override fun equals(other: Any?): Boolean = other is UnreadDiscussionsCountQuery

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    data class Data(
        val discussions: UnreadDiscussionsCountQuery.Discussions?,
    ) : Query.Data

    data class Discussions(
        val unreadCount: Int,
    )

    companion object {
        const val OPERATION_ID: String = "f29b7990518c0dc44e6365cd8260ec5c8065cd8c3942bc4b1dc282065b76c583"

        val OPERATION_DOCUMENT: String
            get() = "query UnreadDiscussionsCount { discussions: commentQueries { unreadCount: viewerUnreadDiscussionsCount } }"

        const val OPERATION_NAME: String = "UnreadDiscussionsCount"
    }
}
