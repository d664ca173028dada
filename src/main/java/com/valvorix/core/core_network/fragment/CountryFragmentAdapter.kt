/*
 * Converts between JSON and CountryFragment in both directions. fromJson walks the current
 * object's keys, dispatching each by its index in RESPONSE_NAMES, and hands the nested image
 * object to the Image adapter wrapped by obj(), which opens and closes that inner object. toJson
 * writes the same keys in the same order but opens no object itself, so the caller must already be
 * inside one. No state is kept between calls; the name lists are fixed.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object CountryFragmentAdapter : Adapter<CountryFragment> {
    /**
     * Positions here must match the when branches in fromJson: index 0 is id, 1 is name, 2 is
     * image.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryFragment {
        var _id: String? = null
        var _name: String? = null
        var _image: CountryFragment.Image? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _image = Image.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked only after the loop, so key order in the JSON does not
        // matter; for {"id":"x","name":"y"} the image check throws JsonDataException.
        return CountryFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            image = _image ?: throw JsonDataException("Field 'image' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("image")
        Image.obj().toJson(writer, customScalarAdapters, value.image)
    }

    /**
     * Reads and writes the inner image object; its single url field is required, so an image
     * object without url aborts the whole country parse.
     */
    object Image : Adapter<CountryFragment.Image> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryFragment.Image {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CountryFragment.Image(
                url = _url ?: throw JsonDataException("Field 'url' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryFragment.Image) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
