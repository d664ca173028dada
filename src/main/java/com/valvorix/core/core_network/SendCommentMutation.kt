/*
 * Builds the SendComment mutation: the four constructor values become the variables of the create
 * input, and the response comes back as Data. Data holds commentMutations, whose result is the
 * created comment read through CommentFragment. This is a data class, so equals and hashCode come
 * from objectId, objectClass, text and parentId. id(), document() and name() return the companion
 * constants, and the Data classes must keep the shape of the document's selection, including the
 * result alias.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SendCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Adds a comment to an object, as a response to [parentId] when it is set; the new comment comes back.
 */
data class SendCommentMutation(
    val objectId: String,
    val objectClass: ObjectClass,
    val text: String,
    val parentId: String?,
) : Mutation<SendCommentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, objectId)
        writer.name("objectClass")
        // objectClass is sent as its rawValue string through StringAdapter rather than through an
        // enum adapter. The document declares it as ObjectClass!, so the raw value has to be a
        // name the schema's enum accepts.
        StringAdapter.toJson(writer, customScalarAdapters, objectClass.rawValue)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, text)
        // parentId is always written: a null parentId is sent as a JSON null instead of being left
        // out.
        writer.name("parentId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, parentId)
    }

    override fun adapter(): Adapter<Data> = SendCommentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    data class Data(val commentMutations: CommentMutations?) : Mutation.Data

    /**
     * result is the create field under its alias; it is null when the response carries no created
     * comment.
     */
    data class CommentMutations(val result: CommentFragment?)

    companion object {
        const val OPERATION_ID: String = "d9021be22842fb410f247ca1d468ffad14da0842e815237161dd099b9700f734"

        val OPERATION_DOCUMENT: String
            get() = "mutation SendComment(\$objectId: ID!, \$objectClass: ObjectClass!, \$text: String!, \$parentId: ID) { commentMutations { result: create(input: { objectId: \$objectId, objectClass: \$objectClass, text: \$text, parentId: \$parentId }) { ...CommentFragment } } }  fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment } rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }  fragment AuthorFragment on Author { id name avatar { url } }  fragment RatingFragment on Rating { rating viewerReaction }  fragment ReadMoreFragment on CommentReadMeta { isRead }"

        const val OPERATION_NAME: String = "SendComment"
    }
}
