/*
 * Replaces a comment's text through a GraphQL mutation and reads back the edited comment through
 * CommentFragment. serializeVariables writes id and text, and the reply passes through Data and
 * CommentMutations to the fragment. OPERATION_DOCUMENT also carries CommentFragment and the
 * Author, Rating and ReadMore fragments it spreads, so that text must stay in step with the
 * CommentFragment class.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.EditCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentFragment

/**
 * Replaces a comment's text; the edited comment comes back.
 */
data class EditCommentMutation(
    val id: String,
    val text: String,
) : Mutation<EditCommentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are declared required in the document (ID! and String!) and are therefore
     * written on every call.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, text)
    }

    override fun adapter(): Adapter<Data> = EditCommentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    data class Data(val commentMutations: CommentMutations?) : Mutation.Data

    /**
     * result is the updated comment mapped onto CommentFragment; null means no comment came back.
     */
    data class CommentMutations(val result: CommentFragment?)

    companion object {
        const val OPERATION_ID: String = "466f3f6942a58db1d7d39f9a1d637a2a3e2f8034956ab5978710d4478ca886af"

        val OPERATION_DOCUMENT: String
            get() = "mutation EditComment(\$id: ID!, \$text: String!) { commentMutations { result: update(input: { id: \$id, text: \$text }) { ...CommentFragment } } }  fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment } rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }  fragment AuthorFragment on Author { id name avatar { url } }  fragment RatingFragment on Rating { rating viewerReaction }  fragment ReadMoreFragment on CommentReadMeta { isRead }"

        const val OPERATION_NAME: String = "EditComment"
    }
}
