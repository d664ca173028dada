/*
 * Reads and writes ParagraphFragment JSON, with one nested adapter object per nested type. The
 * top-level fromJson hands the value object to Item through a buffered wrapper. Item reads
 * __typename, rewinds the buffered object and lets Styled or Plain read it again from the start.
 * Both of those hand their format object to Format, which rewinds once more so
 * StyleFragmentAdapter can read the same fields. Writing mirrors this: the variant and style
 * fields go into the same JSON object as __typename rather than under a key of their own.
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

object ParagraphFragmentAdapter : Adapter<ParagraphFragment> {
    private val RESPONSE_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphFragment {
        var _type: String? = null
        var _value: ParagraphFragment.Item? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole value object, so the rewind calls inside Item can
                // read it a second time.
                1 -> _value = ParagraphFragmentAdapter.Item.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // type may be absent or null, but a missing value throws JsonDataException instead of
        // yielding a partial fragment.
        return ParagraphFragment(
            type = _type,
            value = _value ?: throw JsonDataException("Field 'value' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphFragment) {
        writer.name("type")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        // Item's fields are written inside the object that the buffered wrapper opens and closes.
        ParagraphFragmentAdapter.Item.obj(true).toJson(writer, customScalarAdapters, value.value)
    }

    object Item : Adapter<ParagraphFragment.Item> {
        /**
         * Only __typename is looked up on the first pass. selectName passes over the link or text
         * fields, which are read after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphFragment.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a typename neither variant can be chosen, so parsing fails here.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Example: {"__typename":"BodyText","text":"Hi"} skips this branch, rewinds below and
            // yields onBodyText with text Hi. A typename such as BodyImage runs neither branch and
            // keeps only __typename.
            val _onBodyLink = if (typename == "BodyLink") {
                // Rewinding returns to the start of the buffered object, because the first loop
                // has already consumed it.
                reader.rewind()
                Styled.fromJson(reader, customScalarAdapters)
            } else null
            val _onBodyText = if (typename == "BodyText") {
                reader.rewind()
                Plain.fromJson(reader, customScalarAdapters)
            } else null
            return ParagraphFragment.Item(
                __typename = typename,
                onBodyLink = _onBodyLink,
                onBodyText = _onBodyText,
            )
        }

        /**
         * The variant's fields follow __typename in the same object, so the output has the flat
         * shape that fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphFragment.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onBodyLink?.let { Styled.toJson(writer, customScalarAdapters, it) }
            value.onBodyText?.let { Plain.toJson(writer, customScalarAdapters, it) }
        }
    }

    object Styled : Adapter<ParagraphFragment.Styled> {
        private val RESPONSE_NAMES = listOf("href", "text", "format")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphFragment.Styled {
            var _href: String? = null
            var _text: String? = null
            var _format: ParagraphFragment.Format? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _href = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // format is optional: a JSON null gives null, otherwise the object is buffered
                    // for Format's rewind.
                    2 -> _format = ParagraphFragmentAdapter.Format.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // href and format may be missing, but a link without text throws JsonDataException.
            return ParagraphFragment.Styled(
                href = _href,
                text = _text ?: throw JsonDataException("Field 'text' is missing"),
                format = _format,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphFragment.Styled) {
            writer.name("href")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.href)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("format")
            ParagraphFragmentAdapter.Format.obj(true).nullable().toJson(writer, customScalarAdapters, value.format)
        }
    }

    object Format : Adapter<ParagraphFragment.Format> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphFragment.Format {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The rewind lets StyleFragmentAdapter read this object's fields from its start, after
            // the loop above has passed over all of them looking for __typename.
            reader.rewind()
            val _styleFragment = StyleFragmentAdapter.fromJson(reader, customScalarAdapters)
            return ParagraphFragment.Format(
                __typename = typename,
                styleFragment = _styleFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphFragment.Format) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Style fields are written into the same object right after __typename, with no nested
            // key.
            StyleFragmentAdapter.toJson(writer, customScalarAdapters, value.styleFragment)
        }
    }

    object Plain : Adapter<ParagraphFragment.Plain> {
        private val RESPONSE_NAMES = listOf("text", "format")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphFragment.Plain {
            var _text: String? = null
            var _format: ParagraphFragment.Format? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _format = ParagraphFragmentAdapter.Format.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike Styled there is no href. text is still required, and its absence throws
            // JsonDataException.
            return ParagraphFragment.Plain(
                text = _text ?: throw JsonDataException("Field 'text' is missing"),
                format = _format,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphFragment.Plain) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("format")
            // A null format writes a JSON null under the format key rather than omitting it.
            ParagraphFragmentAdapter.Format.obj(true).nullable().toJson(writer, customScalarAdapters, value.format)
        }
    }
}
