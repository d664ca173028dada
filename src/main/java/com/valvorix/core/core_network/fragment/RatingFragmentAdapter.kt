/*
 * Converts between the JSON object of the RatingFragment selection and a RatingFragment value.
 * fromJson reads keys in any order into locals, and toJson writes them back in a fixed order.
 * rating is mandatory, while viewerReaction may be null or absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.exception.JsonDataException

object RatingFragmentAdapter : Adapter<RatingFragment> {
    private val RESPONSE_NAMES = listOf("rating", "viewerReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFragment {
        var _rating: Int? = null
        var _viewerReaction: String? = null
        while (true) {
            // The branch indices follow the RESPONSE_NAMES order, so reordering that list means
            // renumbering these branches; any other index ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _viewerReaction = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing rating throws JsonDataException, while a missing viewerReaction simply stays
        // null.
        return RatingFragment(
            rating = _rating ?: throw JsonDataException("Field 'rating' is missing"),
            viewerReaction = _viewerReaction,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFragment) {
        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        writer.name("viewerReaction")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.viewerReaction)
    }
}
