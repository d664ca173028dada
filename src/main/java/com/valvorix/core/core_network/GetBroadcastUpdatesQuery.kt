/*
 * Requests the broadcast of one match from a given cursor and reads the reply into Data,
 * BroadcastQueries and Get. Apollo serializes id and cursor through the variables adapter and
 * parses the reply with the data adapter. Get carries the broadcast fragment, which holds a cursor
 * field alongside the messages and updates. Equality and hashing cover only the two request
 * values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetBroadcastUpdatesQueryDataAdapter
import com.valvorix.core.core_network.adapter.GetBroadcastUpdatesQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment2

/**
 * id is sent as matchID and cursor as cursor. Both are non-null Strings, and no checks are made
 * here on empty values.
 */
@Suppress("unused")
class GetBroadcastUpdatesQuery(
    val id: String,
    val cursor: String,
) : com.apollographql.apollo3.api.Query<GetBroadcastUpdatesQuery.Data> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    private var executed: Boolean = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ) {
        // The values are read off this instance, so the constructor arguments are what gets sent.
        GetBroadcastUpdatesQueryVariablesAdapter.toJson(writer, this, customScalarAdapters, false)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return GetBroadcastUpdatesQueryDataAdapter.obj(false)
    }


    override fun name(): String {
        return "GetBroadcastUpdates"
    }

    override fun document() = Companion.getDocument()

    /**
     * Fixed for the operation and the same for every id and cursor pair.
     */
    override fun id(): String {
        return "0850d369a17964901339069d9d60b2c54461cd9d4d51303a61f9d5a28a6645f3"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBroadcastUpdatesQuery) return false

        if (id != other.id) return false
        if (cursor != other.cursor) return false

        return true
    }

    /**
     * Combines the id hash and the cursor hash with multiplier 31, in that order, so swapping the
     * two strings generally changes the result.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cursor.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetBroadcastUpdatesQuery(id=$id, cursor=$cursor)"
    }

    class Data(
        val broadcastQueries: BroadcastQueries,
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (broadcastQueries != other.broadcastQueries) return false

            return true
        }

        override fun hashCode(): Int {
            return broadcastQueries.hashCode()
        }

        override fun toString(): String {
            return "Data(broadcastQueries=$broadcastQueries)"
        }
    }

    /**
     * get is nullable and hashes to 0 when the server returns no broadcast for the match.
     */
    class BroadcastQueries(
        val get: Get?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BroadcastQueries) return false

            if (get != other.get) return false

            return true
        }

        override fun hashCode(): Int {
            return get?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BroadcastQueries(get=$get)"
        }
    }

    /**
     * broadcastFragment is non-null, so the reply object is expected to carry the broadcast
     * fragment fields. typename holds the reply's __typename.
     */
    class Get(
        val typename: String,
        val broadcastFragment: BroadcastFragment2,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Get) return false

            if (typename != other.typename) return false
            if (broadcastFragment != other.broadcastFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + broadcastFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Get(__typename=$typename, broadcastFragment=$broadcastFragment)"
        }
    }

    companion object {
        fun getDocument(): String {
            // Messages and the message inside each update both use BroadcastMessageFragment.
            // Aliases rename minute to matchTime, picture to image, meta to size and type to
            // updateType, so the reply keys carry those alias names.
            return "query GetBroadcastUpdates(\$id: ID!, \$cursor: String!) { broadcastQueries { get(input: { matchID: \$id cursor: \$cursor } ) { __typename ...BroadcastFragment } } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus matchTime: minute image: picture { url size: meta { height width } } text title }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID updateType: type } }"
        }
    }
}
