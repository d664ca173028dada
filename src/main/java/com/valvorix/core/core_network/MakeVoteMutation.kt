/*
 * Defines a GraphQL mutation that sends one like or dislike reaction for an object identified by
 * id and object class. It reads back the object's rating count. All three variables are non-null
 * in the document and are always written. The reply is parsed into Data, then Vote, then Likes,
 * then Rating, and any level may come back null. equals and hashCode use id, objectClass and
 * reactionType together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MakeVoteMutation_ResponseAdapter
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassTypeAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputTypeAdapter

/**
 * Likes or dislikes one object (post, news, comment...) and gives back its rating count.
 */
class MakeVoteMutation(
    val id: String,
    val objectClass: RatingLikesObjectClass,
    val reactionType: ReactionTypeInput,
) : Mutation<MakeVoteMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes all three variables unconditionally, since the document declares each as non-null.
     * The enum values go through their own type adapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("objectClass")
        // RatingLikesObjectClassTypeAdapter turns the enum into the JSON value the schema's
        // RatingLikesObjectClass expects.
        RatingLikesObjectClassTypeAdapter.toJson(writer, customScalarAdapters, objectClass)
        writer.name("reactionType")
        ReactionTypeInputTypeAdapter.toJson(writer, customScalarAdapters, reactionType)
    }

    override fun adapter(): Adapter<Data> = MakeVoteMutation_ResponseAdapter.Data.obj()

    /**
     * Typed as the schema's Mutation root, unlike the query classes, which use Query.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Two instances are equal only when the target, its class and the reaction all match. So a
     * like and a dislike on the same object stay distinct.
     */
    override fun equals(other: Any?): Boolean = other is MakeVoteMutation && id == other.id && objectClass == other.objectClass && reactionType == other.reactionType

    /**
     * Hashes the three values in a list, in the same order as equals compares them, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int = listOf<Any?>(id, objectClass, reactionType).hashCode()

    data class Data(
        val vote: MakeVoteMutation.Vote?,
    ) : Mutation.Data

    data class Vote(
        val likes: MakeVoteMutation.Likes?,
    )

    data class Likes(
        val rating: MakeVoteMutation.Rating?,
    )

    /**
     * count is nullable because rating.count is nullable in the reply. Callers must handle null
     * rather than assume zero.
     */
    data class Rating(
        val count: Int?,
    )

    companion object {
        const val OPERATION_ID: String = "807e862b12e63c3d449236d95bc2ef122c3c9eafe2499919d4540516fd1c1ae4"

        /**
         * The three variables are packed into a single input object for like(input:). vote and
         * likes are aliases for ratingMutations and like, which is why the Kotlin classes carry
         * those names.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MakeVote(\$id: ID!, \$objectClass: RatingLikesObjectClass!, \$reactionType: ReactionTypeInput!) { vote: ratingMutations { likes: like(input: { id: \$id objectClass: \$objectClass reactionType: \$reactionType }) { rating { count } } } }"

        const val OPERATION_NAME: String = "MakeVote"
    }
}
