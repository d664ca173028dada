/*
 * Reads and writes the single url field of LogoDefaultFragment, the document's alias for main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object LogoDefaultFragmentAdapter : Adapter<LogoDefaultFragment> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoDefaultFragment {
        var _url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps whatever JSON value arrives, so url may be a string, number,
                // map or list, or null.
                0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LogoDefaultFragment(
            url = _url,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoDefaultFragment) {
        // Always writes url, as null when it is null.
        writer.name("url")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
}
