/*
 * Converts LogoFragment to and from JSON. The top-level adapter matches url, original and title by
 * name and passes the two object fields to the nested Original and Title adapters, each wrapped in
 * obj() for the braces and nullable() for null. Every field is optional, so a missing field stays
 * null. toJson writes all three back in a fixed order, whether or not they hold a value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LogoFragmentAdapter : Adapter<LogoFragment> {
    /**
     * The order fixes the index selectName returns: 0 for url, 1 for original, 2 for title.
     */
    private val RESPONSE_NAMES = listOf("url", "original", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoFragment {
        var _url: String? = null
        var _original: LogoFragment.Original? = null
        var _title: LogoFragment.Title? = null
        // Stops on any result other than a listed index; a repeated name overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The top-level url is read as a string, while Original.url goes through
                // AnyAdapter.
                0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _original = Original.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LogoFragment(
            url = _url,
            original = _original,
            title = _title,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoFragment) {
        writer.name("url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("original")
        // obj() opens and closes the nested object, so Original.toJson writes only the name and
        // value inside it.
        Original.obj().nullable().toJson(writer, customScalarAdapters, value.original)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }

    object Original : Adapter<LogoFragment.Original> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoFragment.Original {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any JSON value is kept as it is, so url need not be a string.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LogoFragment.Original(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoFragment.Original) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Title : Adapter<LogoFragment.Title> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoFragment.Title {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A title with no value, or a null one, gives a Title whose value is null.
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LogoFragment.Title(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoFragment.Title) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
