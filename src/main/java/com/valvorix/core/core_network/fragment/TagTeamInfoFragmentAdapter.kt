/*
 * Reads and writes TagTeamInfoFragment JSON in one forward pass per object. The top adapter
 * collects id, title, logo and extra, and each nested object goes to its own adapter through
 * obj(). Extra differs from the other nested adapters: it reads the typename and the conditional
 * interfaceTitle together, and only afterwards decides whether to keep interfaceTitle. No adapter
 * rewinds the reader, so plain obj() without buffering is enough.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagTeamInfoFragmentAdapter : Adapter<TagTeamInfoFragment> {
    /**
     * Key positions match the when branch numbers; only id is required.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment {
        var _id: String? = null
        var _title: TagTeamInfoFragment.Title? = null
        var _logo: TagTeamInfoFragment.Logo? = null
        var _extra: TagTeamInfoFragment.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _extra = Extra.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id throws after the object has been fully read; title, logo and extra stay
        // null when absent.
        return TagTeamInfoFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            title = _title,
            logo = _logo,
            extra = _extra,
        )
    }

    /**
     * Writes all four keys in order, with null ones as JSON null, into an object the caller has
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        Extra.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }

    /**
     * Title holds only an optional defaultValue; {} gives defaultValue = null.
     */
    object Title : Adapter<TagTeamInfoFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTeamInfoFragment.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * url is kept untyped: AnyAdapter passes through whatever JSON value is there.
     */
    object Logo : Adapter<TagTeamInfoFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTeamInfoFragment.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * The fields of "... on TagTeamExtra" sit in the same object; onTagTeamExtra is built only for that type.
     */
    object Extra : Adapter<TagTeamInfoFragment.Extra> {
        /**
         * interfaceTitle is listed next to __typename because the fields of the type condition
         * arrive in the same object and are read in the same pass.
         */
        private val RESPONSE_NAMES = listOf("__typename", "interfaceTitle")

        /**
         * Reads both keys in one pass, then keeps interfaceTitle only when __typename is exactly
         * "TagTeamExtra". For {"__typename":"Other","interfaceTitle":{"defaultValue":"A"}} the
         * result is Extra("Other", null), and the parsed title is dropped. For "TagTeamExtra" with
         * no interfaceTitle key, the result holds OnTagTeamExtra(interfaceTitle = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.Extra {
            var __typename: String? = null
            var _interfaceTitle: TagTeamInfoFragment.InterfaceTitle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _interfaceTitle = InterfaceTitle.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, because without it no branch can be chosen.
            val typename = __typename ?: throw JsonDataException("Field '__typename' is missing")
            return TagTeamInfoFragment.Extra(typename, if (typename == "TagTeamExtra") TagTeamInfoFragment.OnTagTeamExtra(interfaceTitle = _interfaceTitle) else null)
        }

        /**
         * interfaceTitle is written only when onTagTeamExtra is set. An Extra of another type
         * therefore writes just __typename, and reading that output back gives the same Extra.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.Extra) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onTagTeamExtra?.let { on ->
                writer.name("interfaceTitle")
                InterfaceTitle.obj().nullable().toJson(writer, customScalarAdapters, on.interfaceTitle)
            }
        }
    }

    /**
     * Same shape as Title: one optional defaultValue string.
     */
    object InterfaceTitle : Adapter<TagTeamInfoFragment.InterfaceTitle> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.InterfaceTitle {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTeamInfoFragment.InterfaceTitle(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.InterfaceTitle) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }
}
