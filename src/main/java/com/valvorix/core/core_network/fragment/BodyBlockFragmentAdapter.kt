/*
 * Turns one body block object into BodyBlockFragment and back. The top adapter reads type and a
 * value object. The Value adapter first finds __typename, then rewinds the same buffered object
 * and hands it to the adapter for that kind of block, such as Image or Quote. List, paragraph and
 * quote blocks go one level deeper: each element is buffered, its __typename is read, and the
 * object is rewound for ParagraphFragmentAdapter. Every reader collects keys in a selectName loop
 * and throws JsonDataException only for required fields. Every writer emits its keys in a fixed
 * order inside braces opened by an obj() wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.BodyParagraphPlatform
import com.valvorix.core.core_network.type.adapter.BodyParagraphPlatformTypeAdapter

object BodyBlockFragmentAdapter : Adapter<BodyBlockFragment> {
    /**
     * The index of each name here is the branch number in the when of fromJson. selectName skips
     * any other key in the block.
     */
    private val RESPONSE_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment {
        var _type: String? = null
        var _value: BodyBlockFragment.Value? = null
        // Looping until selectName returns -1 lets type and value arrive in either order. A
        // repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) reads the whole value object into memory before Value.fromJson sees
                // it. Value.fromJson depends on that buffering to rewind and read the same keys a
                // second time. nullable() turns a JSON null value into a null field.
                1 -> _value = BodyBlockFragmentAdapter.Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are optional, so an empty object gives a block with a null type and a null
        // value rather than an error.
        return BodyBlockFragment(
            type = _type,
            value = _value,
        )
    }

    /**
     * Always writes both keys, type and then value, with a null value written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment) {
        writer.name("type")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        BodyBlockFragmentAdapter.Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Decodes a polymorphic block value in two passes over one buffered object. The first pass
     * looks only for __typename. The second pass, after rewind(), runs only the adapter whose
     * typename equals it. That adapter picks its own keys out of the same object and skips
     * __typename and anything else. Every other slot stays null.
     */
    object Value : Adapter<BodyBlockFragment.Value> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Value {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read as a non-null string. This pass ignores every other key,
                    // so the position of __typename among the keys does not matter.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename no kind of block can be chosen, so its absence throws instead of
            // returning a value with every slot null.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Each check compares the exact typename, so a different case such as "bodytext"
            // matches nothing.
            val _onBodyText = if (typename == "BodyText") {
                // The first pass has already consumed every key of this object, so rewind() moves
                // the buffered reader back to its start and Text.fromJson begins afresh at the
                // first key.
                reader.rewind()
                Text.fromJson(reader, customScalarAdapters)
            } else null
            val _onBodyIframe = if (typename == "BodyIframe") {
                reader.rewind()
                Iframe.fromJson(reader, customScalarAdapters)
            } else null
            // Example: for {"__typename":"BodyImage","source":"a.png","width":640}, only this
            // branch matches. Image.fromJson rereads the object, and onBodyImage gets source
            // "a.png", width 640 and a null height, while the other nine slots stay null.
            val _onBodyImage = if (typename == "BodyImage") {
                reader.rewind()
                Image.fromJson(reader, customScalarAdapters)
            } else null
            val _onBodyRaw = if (typename == "BodyRaw") {
                reader.rewind()
                RawText.fromJson(reader, customScalarAdapters)
            } else null
            // An aspect block needs its image: Aspect.fromJson throws JsonDataException when the
            // rewound object has no image key, and that failure propagates out of this Value read.
            val _onBodyAspect = if (typename == "BodyAspect") {
                reader.rewind()
                Aspect.fromJson(reader, customScalarAdapters)
            } else null
            // List, paragraph and quote blocks read nested element lists. Each element is buffered
            // and rewound again at its own level.
            val _onBodyList = if (typename == "BodyList") {
                reader.rewind()
                ListBlock.fromJson(reader, customScalarAdapters)
            } else null
            val _onBodyParagraph = if (typename == "BodyParagraph") {
                reader.rewind()
                BlockGroup.fromJson(reader, customScalarAdapters)
            } else null
            // A quote's text is required, so a BodyQuote value lacking text makes the whole block
            // fail.
            val _onBodyQuote = if (typename == "BodyQuote") {
                reader.rewind()
                Quote.fromJson(reader, customScalarAdapters)
            } else null
            val _onBodyDivider = if (typename == "BodyDivider") {
                reader.rewind()
                Divider.fromJson(reader, customScalarAdapters)
            } else null
            // BodyVideo is decoded by the Link adapter, which requires url, so a video value
            // without a url throws.
            val _onBodyVideo = if (typename == "BodyVideo") {
                reader.rewind()
                Link.fromJson(reader, customScalarAdapters)
            } else null
            // At most one on* slot is non-null, because the typename can equal at most one of the
            // ten strings above.
            return BodyBlockFragment.Value(
                __typename = typename,
                onBodyText = _onBodyText,
                onBodyIframe = _onBodyIframe,
                onBodyImage = _onBodyImage,
                onBodyRaw = _onBodyRaw,
                onBodyAspect = _onBodyAspect,
                onBodyList = _onBodyList,
                onBodyParagraph = _onBodyParagraph,
                onBodyQuote = _onBodyQuote,
                onBodyDivider = _onBodyDivider,
                onBodyVideo = _onBodyVideo,
            )
        }

        /**
         * Writes __typename, then lets the filled slot's adapter add its keys into the same
         * object, so the output is one flat object like the input rather than a nested one. Each
         * sub-adapter is called directly, not through obj(), so none of them opens braces of its
         * own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Value) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null slot writes nothing, so a value with an unknown typename is written as just
            // the __typename key.
            value.onBodyText?.let { Text.toJson(writer, customScalarAdapters, it) }
            value.onBodyIframe?.let { Iframe.toJson(writer, customScalarAdapters, it) }
            value.onBodyImage?.let { Image.toJson(writer, customScalarAdapters, it) }
            value.onBodyRaw?.let { RawText.toJson(writer, customScalarAdapters, it) }
            value.onBodyAspect?.let { Aspect.toJson(writer, customScalarAdapters, it) }
            value.onBodyList?.let { ListBlock.toJson(writer, customScalarAdapters, it) }
            value.onBodyParagraph?.let { BlockGroup.toJson(writer, customScalarAdapters, it) }
            value.onBodyQuote?.let { Quote.toJson(writer, customScalarAdapters, it) }
            value.onBodyDivider?.let { Divider.toJson(writer, customScalarAdapters, it) }
            value.onBodyVideo?.let { Link.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads a text block's optional string and optional list of platforms. Keys such as __typename
     * in the rewound object are skipped.
     */
    object Text : Adapter<BodyBlockFragment.Text> {
        private val RESPONSE_NAMES = listOf("text", "platforms")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Text {
            var _text: String? = null
            var _platforms: List<BodyParagraphPlatform>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array element by element through
                    // BodyParagraphPlatformTypeAdapter. The outer nullable() allows the whole
                    // array to be null, and each entry goes through the platform adapter as it is.
                    1 -> _platforms = BodyParagraphPlatformTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.Text(
                text = _text,
                platforms = _platforms,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Text) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("platforms")
            BodyParagraphPlatformTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.platforms)
        }
    }

    object Iframe : Adapter<BodyBlockFragment.Iframe> {
        private val RESPONSE_NAMES = listOf("source")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Iframe {
            var _source: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _source = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // source is the one required field here, so {"__typename":"BodyIframe"} alone throws
            // JsonDataException.
            return BodyBlockFragment.Iframe(
                source = _source ?: throw JsonDataException("Field 'source' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Iframe) {
            writer.name("source")
            StringAdapter.toJson(writer, customScalarAdapters, value.source)
        }
    }

    /**
     * Every image field is optional, so an image block with no key but __typename gives a null
     * height, source and width.
     */
    object Image : Adapter<BodyBlockFragment.Image> {
        private val RESPONSE_NAMES = listOf("height", "source", "width")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Image {
            var _height: Int? = null
            var _source: String? = null
            var _width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _source = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.Image(
                height = _height,
                source = _source,
                width = _width,
            )
        }

        /**
         * Writes all three keys in a fixed order, with nulls written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Image) {
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("source")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.source)
            writer.name("width")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
        }
    }

    /**
     * The html payload is kept as whatever JSON value arrives, through AnyAdapter, and is written
     * back the same way. A JSON null stays null.
     */
    object RawText : Adapter<BodyBlockFragment.RawText> {
        private val RESPONSE_NAMES = listOf("html")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.RawText {
            var _html: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _html = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.RawText(
                html = _html,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.RawText) {
            writer.name("html")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.html)
        }
    }

    /**
     * Reads a label and a required image. The image object is read with plain obj(), because
     * AspectImage reads fields by name only and never rewinds.
     */
    object Aspect : Adapter<BodyBlockFragment.Aspect> {
        private val RESPONSE_NAMES = listOf("label", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Aspect {
            var _label: String? = null
            var _image: BodyBlockFragment.AspectImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Unlike the other object fields, image is not wrapped in nullable(), so a
                    // JSON object is expected here.
                    1 -> _image = BodyBlockFragmentAdapter.AspectImage.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.Aspect(
                label = _label,
                image = _image ?: throw JsonDataException("Field 'image' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Aspect) {
            writer.name("label")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
            writer.name("image")
            BodyBlockFragmentAdapter.AspectImage.obj().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Has the same shape as Image but is a separate type, so a value of one cannot be passed where
     * the other is required.
     */
    object AspectImage : Adapter<BodyBlockFragment.AspectImage> {
        private val RESPONSE_NAMES = listOf("height", "source", "width")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.AspectImage {
            var _height: Int? = null
            var _source: String? = null
            var _width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _source = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.AspectImage(
                height = _height,
                source = _source,
                width = _width,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.AspectImage) {
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("source")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.source)
            writer.name("width")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
        }
    }

    /**
     * A list block holds items, and each item holds elements. Both items and elements are required
     * arrays, though either may be empty.
     */
    object ListBlock : Adapter<BodyBlockFragment.ListBlock> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.ListBlock {
            var _items: List<BodyBlockFragment.ListItem>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each item is read with plain obj() because ListItem reads by name without
                    // rewinding. Only the elements inside an item are buffered.
                    0 -> _items = BodyBlockFragmentAdapter.ListItem.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.ListBlock(
                items = _items ?: throw JsonDataException("Field 'items' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.ListBlock) {
            writer.name("items")
            BodyBlockFragmentAdapter.ListItem.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object ListItem : Adapter<BodyBlockFragment.ListItem> {
        private val RESPONSE_NAMES = listOf("elements")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.ListItem {
            var _elements: List<BodyBlockFragment.NestedBlock>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element object so NestedBlock can read __typename and
                    // then rewind for ParagraphFragmentAdapter. list() applies this to each
                    // element in array order.
                    0 -> _elements = BodyBlockFragmentAdapter.NestedBlock.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.ListItem(
                elements = _elements ?: throw JsonDataException("Field 'elements' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.ListItem) {
            writer.name("elements")
            BodyBlockFragmentAdapter.NestedBlock.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
        }
    }

    /**
     * Reads one list element in two passes: first its __typename, then, after rewind(), the whole
     * object again through ParagraphFragmentAdapter. The typename is stored beside the fragment
     * and is not used to choose an adapter. Every element goes to ParagraphFragmentAdapter
     * whatever its type.
     */
    object NestedBlock : Adapter<BodyBlockFragment.NestedBlock> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.NestedBlock {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws before the fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The first loop stopped only at the end of the object, so rewinding is what lets
            // ParagraphFragmentAdapter see the element's keys. The rewind has to come after the
            // typename pass, not before it.
            reader.rewind()
            val _paragraphFragment = ParagraphFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BodyBlockFragment.NestedBlock(
                __typename = typename,
                paragraphFragment = _paragraphFragment,
            )
        }

        /**
         * Writes __typename and then the fragment's own keys into the same object, which matches
         * the flat shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.NestedBlock) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ParagraphFragmentAdapter.toJson(writer, customScalarAdapters, value.paragraphFragment)
        }
    }

    /**
     * A paragraph block: a required array of elements, each one buffered and read by
     * ParagraphEntry.
     */
    object BlockGroup : Adapter<BodyBlockFragment.BlockGroup> {
        private val RESPONSE_NAMES = listOf("elements")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.BlockGroup {
            var _elements: List<BodyBlockFragment.ParagraphEntry>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _elements = BodyBlockFragmentAdapter.ParagraphEntry.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.BlockGroup(
                elements = _elements ?: throw JsonDataException("Field 'elements' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.BlockGroup) {
            writer.name("elements")
            BodyBlockFragmentAdapter.ParagraphEntry.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
        }
    }

    /**
     * Works like NestedBlock: it reads the typename first, then rewinds and hands the same element
     * object to ParagraphFragmentAdapter, keeping both results.
     */
    object ParagraphEntry : Adapter<BodyBlockFragment.ParagraphEntry> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.ParagraphEntry {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _paragraphFragment = ParagraphFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BodyBlockFragment.ParagraphEntry(
                __typename = typename,
                paragraphFragment = _paragraphFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.ParagraphEntry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ParagraphFragmentAdapter.toJson(writer, customScalarAdapters, value.paragraphFragment)
        }
    }

    /**
     * A quote needs its elements array and its text, while author may be missing or null. For
     * example, {"elements":[],"text":"Q"} gives an empty element list, a null author and the text
     * "Q", while leaving out text throws.
     */
    object Quote : Adapter<BodyBlockFragment.Quote> {
        private val RESPONSE_NAMES = listOf("elements", "author", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Quote {
            var _elements: List<BodyBlockFragment.QuoteItem>? = null
            var _author: String? = null
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Quote elements are buffered one by one with obj(true) so that QuoteItem can
                    // rewind.
                    0 -> _elements = BodyBlockFragmentAdapter.QuoteItem.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> _author = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.Quote(
                elements = _elements ?: throw JsonDataException("Field 'elements' is missing"),
                author = _author,
                text = _text ?: throw JsonDataException("Field 'text' is missing"),
            )
        }

        /**
         * Writes elements, author and text in that order, with a null author written as an
         * explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Quote) {
            writer.name("elements")
            BodyBlockFragmentAdapter.QuoteItem.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
            writer.name("author")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.author)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads a quote element the same way NestedBlock reads a list element: the typename first,
     * then a rewind, then ParagraphFragmentAdapter over the same object.
     */
    object QuoteItem : Adapter<BodyBlockFragment.QuoteItem> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.QuoteItem {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _paragraphFragment = ParagraphFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BodyBlockFragment.QuoteItem(
                __typename = typename,
                paragraphFragment = _paragraphFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.QuoteItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ParagraphFragmentAdapter.toJson(writer, customScalarAdapters, value.paragraphFragment)
        }
    }

    /**
     * A divider carries only an optional style string, so any divider object is accepted, even one
     * without a style.
     */
    object Divider : Adapter<BodyBlockFragment.Divider> {
        private val RESPONSE_NAMES = listOf("style")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Divider {
            var _style: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _style = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.Divider(
                style = _style,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Divider) {
            writer.name("style")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
        }
    }

    /**
     * Reads a video reference: url is required and start is an optional integer. For example,
     * {"url":"v","start":30} gives url "v" and start 30, while {"start":30} alone throws for the
     * missing url.
     */
    object Link : Adapter<BodyBlockFragment.Link> {
        private val RESPONSE_NAMES = listOf("url", "start")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyBlockFragment.Link {
            var _url: String? = null
            var _start: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _start = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BodyBlockFragment.Link(
                url = _url ?: throw JsonDataException("Field 'url' is missing"),
                start = _start,
            )
        }

        /**
         * start is written even when it is null, so the output always has both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyBlockFragment.Link) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("start")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.start)
        }
    }
}
