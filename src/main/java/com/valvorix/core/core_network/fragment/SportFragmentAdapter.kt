/*
 * Reads and writes SportFragment JSON through three nested adapters. The list adapter maps each
 * element of items to Sport, and each Sport hands its logo object to Logo. Nothing here is read
 * twice, so a plain obj() wraps each nested adapter without buffering. A missing id or logo inside
 * any element throws, while a missing or null items array and a null url stay null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter

object SportFragmentAdapter : Adapter<SportFragment> {
    private val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportFragment {
        var _items: List<SportFragment.Sport>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Built from the inside out: obj() reads one object, list() reads a JSON array of
                // them, and nullable() accepts null for the whole array.
                0 -> _items = Sport.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If items never appears, the result holds null rather than an empty list.
        return SportFragment(
            items = _items,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportFragment) {
        writer.name("items")
        Sport.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    object Sport : Adapter<SportFragment.Sport> {
        private val RESPONSE_NAMES = listOf("id", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportFragment.Sport {
            var _id: SportID? = null
            var _logo: SportFragment.Logo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id goes through SportTypeAdapter rather than StringAdapter because it is
                    // typed SportID.
                    0 -> _id = SportTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // One element without id or logo fails the whole items list, since the exception
            // passes out through the list adapter.
            return SportFragment.Sport(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                logo = _logo ?: throw JsonDataException("Field 'logo' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportFragment.Sport) {
            writer.name("id")
            SportTypeAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("logo")
            Logo.obj().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    object Logo : Adapter<SportFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportFragment.Logo {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and a missing url both leave url null.
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SportFragment.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportFragment.Logo) {
            // A null url is written as JSON null, not left out.
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
