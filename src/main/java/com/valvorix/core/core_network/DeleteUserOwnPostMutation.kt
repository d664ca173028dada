/*
 * Deletes a post by postId through a GraphQL mutation and reads back the deleted post's id. The
 * Kotlin property is written under the variable name postId, and the document passes it to delete
 * as the input's id field, so the variable name and the input field name differ. The reply is
 * decoded through Data, PostMutation and Result.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.DeleteUserOwnPostMutation_ResponseAdapter

/**
 * Deletes one of the viewer's own posts.
 */
class DeleteUserOwnPostMutation(
    val postId: String,
) : Mutation<DeleteUserOwnPostMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The key must stay postId to match $postId in the document. Renaming the Kotlin property does
     * not change this string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("postId")
        StringAdapter.toJson(writer, customScalarAdapters, postId)
    }

    override fun adapter(): Adapter<Data> = DeleteUserOwnPostMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is DeleteUserOwnPostMutation && postId == other.postId

    override fun hashCode(): Int = listOf<Any?>(postId).hashCode()

    data class Data(
        val postMutation: DeleteUserOwnPostMutation.PostMutation?,
    ) : Mutation.Data

    data class PostMutation(
        val result: DeleteUserOwnPostMutation.Result?,
    )

    /**
     * id is non-null, so a Result that is present always carries the id. A missing result shows up
     * as a null result in PostMutation instead.
     */
    data class Result(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "226de7aaacc69abc70e4c9af5914cacafe92bbf64795d8dbf1e02b051414bd8a"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteUserOwnPost(\$postId: ID!) { postMutation: postMutations { result: delete(input: { id: \$postId }) { id } } }"

        const val OPERATION_NAME: String = "DeleteUserOwnPost"
    }
}
