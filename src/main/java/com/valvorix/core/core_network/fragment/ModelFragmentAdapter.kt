/*
 * Converts ModelFragment to and from JSON with one adapter object per nested data class. fromJson
 * hands the modelRef object to ModelRef, which hands holder to ModelHolder. ModelHolder then
 * passes the same holder object again to AuthorFragmentAdapter. Each nested adapter is called
 * through obj(), which opens and closes the JSON object around it. The holder is read through
 * obj(true), which buffers it so ModelHolder can rewind and read it twice.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object ModelFragmentAdapter : Adapter<ModelFragment> {
    /**
     * selectName returns a key's position in this list, so the numbers in the when branches must
     * follow this order.
     */
    private val RESPONSE_NAMES = listOf("modelRef")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelFragment {
        var _modelRef: ModelFragment.ModelRef? = null
        // The loop ends when selectName matches no listed name, at the end of the object. A
        // missing modelRef stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _modelRef = ModelFragmentAdapter.ModelRef.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ModelFragment(
            modelRef = _modelRef,
        )
    }

    /**
     * Writes only the field name and value; the caller supplies the braces. A null modelRef is
     * written as JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelFragment) {
        writer.name("modelRef")
        ModelFragmentAdapter.ModelRef.obj().nullable().toJson(writer, customScalarAdapters, value.modelRef)
    }

    object ModelRef : Adapter<ModelFragment.ModelRef> {
        private val RESPONSE_NAMES = listOf("id", "holder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelFragment.ModelRef {
            var _id: String? = null
            var _holder: ModelFragment.ModelHolder? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the holder object so ModelHolder.fromJson can rewind it
                    // for its second pass.
                    1 -> _holder = ModelFragmentAdapter.ModelHolder.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required. If its key never appeared, the elvis throws JsonDataException
            // instead of building a ModelRef. holder may be absent and stays null.
            return ModelFragment.ModelRef(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                holder = _holder,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelFragment.ModelRef) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("holder")
            ModelFragmentAdapter.ModelHolder.obj(true).nullable().toJson(writer, customScalarAdapters, value.holder)
        }
    }

    object ModelHolder : Adapter<ModelFragment.ModelHolder> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelFragment.ModelHolder {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The first pass looked only for __typename. A holder without it fails here, before
            // any author field is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the start of the buffered holder object so AuthorFragmentAdapter reads
            // every field, including those the first pass skipped.
            reader.rewind()
            val _authorFragment = AuthorFragmentAdapter.fromJson(reader, customScalarAdapters)
            return ModelFragment.ModelHolder(
                __typename = typename,
                authorFragment = _authorFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelFragment.ModelHolder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The author fields go into the same object after __typename, flat rather than nested,
            // which matches how fromJson reads them back.
            AuthorFragmentAdapter.toJson(writer, customScalarAdapters, value.authorFragment)
        }
    }
}
