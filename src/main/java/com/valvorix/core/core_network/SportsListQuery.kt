/*
 * Builds the SportsList query, which takes no variables. Its response is read into Data, whose
 * sports field holds the __typename and the SportFragment fields: the items with their id and logo
 * url. Any two instances are equal and share the class's hash, since the query carries nothing to
 * tell them apart.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SportsListQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.SportFragment

/**
 * The sports offered as feed filters, each with its icon.
 */
class SportsListQuery : Query<SportsListQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // The query has no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun adapter(): Adapter<Data> = SportsListQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is SportsListQuery

    override fun hashCode(): Int = SportsListQuery::class.hashCode()

    data class Data(val sports: Sports?) : Query.Data

    /**
     * fragment receives the SportFragment fields, read from the same sports object as __typename.
     */
    data class Sports(val __typename: String, val fragment: SportFragment)

    companion object {
        const val OPERATION_ID: String = "e1ba6d979cae71539926647f57018d6893eb5c0b3d02758f903fb2b51a5b4a74"

        /**
         * This is a const val, while the other operations here expose their documents through
         * getters; either way, document() returns the same text on every call.
         */
        const val OPERATION_DOCUMENT: String = "query SportsList { sports { __typename ...SportFragment } }  fragment SportFragment on SportList { items { id logo { url } } }"

        const val OPERATION_NAME: String = "SportsList"
    }
}
