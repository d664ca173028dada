/*
 * Reads and writes DeleteUserOwnPostMutation.PostMutationsData, whose only key is 'postMutations'.
 * The nested object is handled by PostMutationAdapter wrapped with obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object PostMutationsDataAdapter :
    Adapter<DeleteUserOwnPostMutation.PostMutationsData> {
    private val RESPONSE_NAMES = listOf("postMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserOwnPostMutation.PostMutationsData {
        // No missing-field check follows, so an absent 'postMutations' key and an explicit JSON
        // null both produce PostMutationsData(null).
        var _postMutation: DeleteUserOwnPostMutation.PostMutation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _postMutation = PostMutationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteUserOwnPostMutation.PostMutationsData(_postMutation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.PostMutationsData) {
        // The key is written even when postMutation is null, as JSON null, so a read followed by a
        // write turns an absent key into an explicit null.
        writer.name("postMutations")
        PostMutationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.postMutation)
    }
}
