/*
 * Converts StyleFragment to and from JSON in one pass over the object. Every field is optional: a
 * missing or null italic, color or bold stays null, and no absent field throws. color is kept
 * without a type through AnyAdapter, so any JSON value is accepted there.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StyleFragmentAdapter : Adapter<StyleFragment> {
    private val RESPONSE_NAMES = listOf("italic", "color", "bold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StyleFragment {
        var _italic: Boolean? = null
        var _color: Any? = null
        var _bold: Boolean? = null
        while (true) {
            // The branch numbers follow RESPONSE_NAMES, so reordering that list means renumbering
            // the branches here.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _italic = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _color = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _bold = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StyleFragment(
            italic = _italic,
            color = _color,
            bold = _bold,
        )
    }

    /**
     * All three keys are always written, and null values are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StyleFragment) {
        writer.name("italic")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.italic)
        writer.name("color")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("bold")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.bold)
    }
}
