/*
 * Parses and writes the response of PageShareUrlQuery, a nullable page that holds a nullable url
 * string. Data hands the page object to Page. No level throws, so a missing key simply leaves its
 * field null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PageShareUrlQuery

object PageShareUrlQuery_ResponseAdapter {

    object Data : Adapter<PageShareUrlQuery.Data> {
        private val RESPONSE_NAMES = listOf("page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageShareUrlQuery.Data {
            var _page: PageShareUrlQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For {"page":null}, the nullable wrapper returns null without calling Page,
                    // which gives a Data with page null.
                    0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageShareUrlQuery.Data(
                page = _page,
            )
        }

        /**
         * Writes page as a JSON null when there is no page; otherwise it passes the nested object
         * to Page.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageShareUrlQuery.Data) {
            writer.name("page")
            Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    object Page : Adapter<PageShareUrlQuery.Page> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageShareUrlQuery.Page {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null url and an absent url key both end as url null. For example,
                    // {"url":null} and {} give the same Page.
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageShareUrlQuery.Page(
                url = _url,
            )
        }

        /**
         * Always writes the url key, as an explicit null when url is null, so writing never drops
         * the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageShareUrlQuery.Page) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
