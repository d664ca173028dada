/*
 * Wraps one GraphQL mutation for the Apollo client. The constructor values become the $id,
 * $objectClass and $reactionType variables, and serializeVariables writes them to JSON. adapter()
 * parses the reply into Data → Admin → Result. The operation id, name and document text sit in the
 * companion, and the Apollo runtime reads them through id(), name() and document().
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AddReactionsToContentMutation_ResponseAdapter
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassTypeAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputTypeAdapter

/**
 * Adds a moderator's reactions to one object (post, news, comment...) and gives back its id.
 */
class AddReactionsToContentMutation(
    val id: String,
    val objectClass: RatingLikesObjectClass,
    val reactionType: ReactionTypeInput,
) : Mutation<AddReactionsToContentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the three variables under the same names as the $ parameters in OPERATION_DOCUMENT.
     * All three are declared non-null there, so a missing or renamed key would leave the server
     * without a required variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("objectClass")
        RatingLikesObjectClassTypeAdapter.toJson(writer, customScalarAdapters, objectClass)
        writer.name("reactionType")
        ReactionTypeInputTypeAdapter.toJson(writer, customScalarAdapters, reactionType)
    }

    /**
     * obj() adapts the Data adapter to read a JSON object; the field-by-field parsing lives in
     * AddReactionsToContentMutation_ResponseAdapter.
     */
    override fun adapter(): Adapter<Data> = AddReactionsToContentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Equality and hashing cover all three variables, so two mutations with the same id, object
     * class and reaction type are equal and can be used interchangeably as map keys.
     */
    override fun equals(other: Any?): Boolean = other is AddReactionsToContentMutation && id == other.id && objectClass == other.objectClass && reactionType == other.reactionType

    override fun hashCode(): Int = listOf<Any?>(id, objectClass, reactionType).hashCode()

    /**
     * admin and its result are both nullable, so a caller reads the id through
     * data.admin?.result?.id and must handle null at either level.
     */
    data class Data(
        val admin: AddReactionsToContentMutation.Admin?,
    ) : Mutation.Data

    data class Admin(
        val result: AddReactionsToContentMutation.Result?,
    )

    data class Result(
        val id: String,
    )

    companion object {
        /**
         * id() returns this fixed string. Apollo can send it in place of the document when
         * persisted queries are in use.
         */
        const val OPERATION_ID: String = "2ff1f240887009274dd815b4357d45b0d014961af78dc0fb274f3b79b798b2dc"

        val OPERATION_DOCUMENT: String
            get() = "mutation AddReactionsToContent(\$id: ID!, \$objectClass: RatingLikesObjectClass!, \$reactionType: ReactionTypeInput!) { admin: adminMutations { result: addReactions(input: { id: \$id objectClass: \$objectClass reactionType: \$reactionType }) { id } } }"

        const val OPERATION_NAME: String = "AddReactionsToContent"
    }
}
