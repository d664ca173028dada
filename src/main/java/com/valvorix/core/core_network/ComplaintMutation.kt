/*
 * Files a complaint about one object through a GraphQL mutation and reads back the complaint
 * content's status. An Apollo client calls serializeVariables to write the five inputs as the
 * operation's variables and sends the text from document(). It then decodes the reply through
 * adapter() into Data, then Complaint, then Content. The variable names written must match the
 * $-names declared in OPERATION_DOCUMENT, and the Data tree mirrors the aliases complaint and
 * content used there.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ComplaintMutation_ResponseAdapter
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.ObjectClass
import com.valvorix.core.core_network.type.adapter.ObjectClassTypeAdapter

/**
 * Files a complaint about one object (comment, post, message...) and gives back the complaint's status.
 */
class ComplaintMutation(
    val id: String,
    val objectClass: ObjectClass,
    val complaintTypeId: Optional<String?>,
    val parentObjectClass: Optional<ObjectClass?>,
    val message: String,
) : Mutation<ComplaintMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes id, objectClass and message on every call. complaintTypeId and parentObjectClass are
     * written only when Present, so Optional.Absent leaves the key out while
     * Optional.Present(null) writes an explicit JSON null. For example, an Absent type id and a
     * Present(null) parent produce the keys id, objectClass, parentObjectClass: null and message.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("objectClass")
        ObjectClassTypeAdapter.toJson(writer, customScalarAdapters, objectClass)
        if (complaintTypeId is Optional.Present) {
            writer.name("complaintTypeId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, complaintTypeId.value)
        }
        if (parentObjectClass is Optional.Present) {
            writer.name("parentObjectClass")
            ObjectClassTypeAdapter.nullable().toJson(writer, customScalarAdapters, parentObjectClass.value)
        }
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, message)
    }

    override fun adapter(): Adapter<Data> = ComplaintMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Compares all five constructor values, so two complaints that differ only in message are
     * unequal. hashCode hashes the same five values in the same order, which keeps it consistent
     * with this.
     */
    override fun equals(other: Any?): Boolean = other is ComplaintMutation && id == other.id && objectClass == other.objectClass && complaintTypeId == other.complaintTypeId && parentObjectClass == other.parentObjectClass && message == other.message

    override fun hashCode(): Int = listOf<Any?>(id, objectClass, complaintTypeId, parentObjectClass, message).hashCode()

    data class Data(
        val complaint: ComplaintMutation.Complaint?,
    ) : Mutation.Data

    data class Complaint(
        val content: ComplaintMutation.Content?,
    )

    /**
     * This is the innermost level of the reply. status is nullable, so callers must handle a reply
     * that has no status.
     */
    data class Content(
        val status: ComplaintContentStatus?,
    )

    companion object {
        const val OPERATION_ID: String = "d97b266c480b5d1e9fd7b7bfefd12435f9321128db3965f9f987f625c9e2f257"

        val OPERATION_DOCUMENT: String
            get() = "mutation Complaint(\$id: ID!, \$objectClass: ObjectClass!, \$complaintTypeId: ID, \$parentObjectClass: ObjectClass, \$message: String!) { complaint: complaintMutations { content: create(input: { objectId: \$id objectClass: \$objectClass complaintTypeId: \$complaintTypeId parentObjectClass: \$parentObjectClass message: \$message }) { status } } }"

        const val OPERATION_NAME: String = "Complaint"
    }
}
