/*
 * Converts a countries response between JSON and GetCountriesQuery's models, going down through
 * content, then list, then the items array. Each item is a CountryWrapper: its __typename is read
 * first, then the buffered object is rewound and read again by CountryFragmentAdapter. Content,
 * CountryList and CountryWrapper are nested inside Data, which is why the adapters refer to one
 * another without qualification.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.fragment.CountryFragmentAdapter

object GetCountriesQuery_ResponseAdapter {

    object Data : Adapter<GetCountriesQuery.Data> {
        private val RESPONSE_NAMES = listOf("content")

        /**
         * No field at this level is required; an absent or JSON null content key gives Data with
         * content null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.Data {
            var _content: GetCountriesQuery.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCountriesQuery.Data(
                content = _content,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesQuery.Data) {
            writer.name("content")
            Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
        }

        object Content : Adapter<GetCountriesQuery.Content> {
            private val RESPONSE_NAMES = listOf("list")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.Content {
                var _list: GetCountriesQuery.CountryList? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _list = CountryList.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return GetCountriesQuery.Content(
                    list = _list,
                )
            }

            /**
             * A null list is written as an explicit JSON null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesQuery.Content) {
                writer.name("list")
                CountryList.obj().nullable().toJson(writer, customScalarAdapters, value.list)
            }
        }

        object CountryList : Adapter<GetCountriesQuery.CountryList> {
            private val RESPONSE_NAMES = listOf("items")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.CountryList {
                var _items: List<GetCountriesQuery.CountryWrapper?>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Both the array and each element are nullable, so an array whose first
                        // entry is null yields a list whose first item is null. obj(true) buffers
                        // each element so that CountryWrapper can rewind.
                        0 -> _items = CountryWrapper.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return GetCountriesQuery.CountryList(
                    items = _items,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesQuery.CountryList) {
                writer.name("items")
                CountryWrapper.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
            }
        }

        object CountryWrapper : Adapter<GetCountriesQuery.CountryWrapper> {
            private val RESPONSE_NAMES = listOf("__typename")

            /**
             * Reads the buffered object twice: once for __typename and once, after the rewind, for
             * the country fragment.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.CountryWrapper {
                var ___typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The rewind and the fragment read happen before the __typename check below, so a
                // missing __typename throws only after CountryFragmentAdapter has read the object.
                reader.rewind()
                val _countryFragment = CountryFragmentAdapter.fromJson(reader, customScalarAdapters)
                return GetCountriesQuery.CountryWrapper(
                    __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                    countryFragment = _countryFragment,
                )
            }

            /**
             * Writes __typename and then the fragment's fields into the same object, matching the
             * two reads in fromJson.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesQuery.CountryWrapper) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                CountryFragmentAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
            }
        }
    }
}
