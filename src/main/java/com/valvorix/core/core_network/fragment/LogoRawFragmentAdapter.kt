/*
 * Reads and writes LogoRawFragment, passing the main object to the nested Main adapter. Both
 * levels use the same loop: match known names, stop at the first result that is not a listed
 * index, then build the data class with null for anything absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LogoRawFragmentAdapter : Adapter<LogoRawFragment> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoRawFragment {
        var _main: LogoRawFragment.Main? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // main may be absent, null or an object; only an object reaches Main.fromJson.
                0 -> _main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LogoRawFragment(
            main = _main,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoRawFragment) {
        writer.name("main")
        // Writes a null main rather than leaving the field out.
        Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }

    object Main : Adapter<LogoRawFragment.Main> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoRawFragment.Main {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter accepts any JSON value, so url is not forced to be a string.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LogoRawFragment.Main(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoRawFragment.Main) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
