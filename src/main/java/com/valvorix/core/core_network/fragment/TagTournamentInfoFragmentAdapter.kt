/*
 * Reads and writes TagTournamentInfoFragment JSON. The top adapter gathers eight keys and
 * delegates nested objects to sibling adapters. statObject and extra are polymorphic: their
 * adapters first read __typename, then, for one matching type, rewind the reader to the object's
 * start and let a second adapter read the type-specific keys. That rewind is why those two objects
 * are read and written through obj(true), which buffers the object, while the plain nested objects
 * use obj(). Required fields are checked after each object has been fully consumed.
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
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeTypeAdapter

object TagTournamentInfoFragmentAdapter : Adapter<TagTournamentInfoFragment> {
    /**
     * Indices match the when branches. slug and hru are distinct keys: slug is the response name
     * the query gives to an alias of hru.
     */
    private val RESPONSE_NAMES = listOf("id", "hru", "slug", "title", "logo", "tabs", "statObject", "extra")

    /**
     * id and slug must be present, and the other six fields stay null when absent. A key that
     * appears twice keeps its last value, and keys outside the list are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment {
        var _id: String? = null
        var _hru: String? = null
        var _slug: String? = null
        var _title: TagTournamentInfoFragment.Title? = null
        var _logo: TagTournamentInfoFragment.Logo? = null
        var _tabs: List<TagSeoPageType>? = null
        var _statObject: TagTournamentInfoFragment.StatObject? = null
        var _extra: TagTournamentInfoFragment.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _hru = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _title = TagTournamentInfoFragmentAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _logo = TagTournamentInfoFragmentAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                // tabs is a nullable list of TagSeoPageType values, each read by the enum adapter.
                5 -> _tabs = TagSeoPageTypeTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) hands StatObject a buffered copy of the object, which its rewind()
                // needs; with plain obj() the rewind for statTournament objects could not return
                // to the start.
                6 -> _statObject = TagTournamentInfoFragmentAdapter.StatObject.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Extra rewinds for TagTournamentExtra, so it needs the same buffered wrapper.
                7 -> _extra = TagTournamentInfoFragmentAdapter.Extra.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run in field order, so an object missing both id and slug throws "Field 'id' is
        // missing".
        return TagTournamentInfoFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            hru = _hru,
            slug = _slug ?: throw JsonDataException("Field 'slug' is missing"),
            title = _title,
            logo = _logo,
            tabs = _tabs,
            statObject = _statObject,
            extra = _extra,
        )
    }

    /**
     * Writes all eight keys in fixed order, nulls included, into an object the caller has opened.
     * statObject and extra use the same buffered wrapper as when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hru")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.hru)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("title")
        TagTournamentInfoFragmentAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        TagTournamentInfoFragmentAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tabs")
        TagSeoPageTypeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
        writer.name("statObject")
        TagTournamentInfoFragmentAdapter.StatObject.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
        writer.name("extra")
        TagTournamentInfoFragmentAdapter.Extra.obj(true).nullable().toJson(writer, customScalarAdapters, value.extra)
    }

    /**
     * Both title fields are optional, so {} gives Title(defaultValue = null, localized = null).
     */
    object Title : Adapter<TagTournamentInfoFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue", "localized")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Title {
            var _defaultValue: String? = null
            var _localized: TagTournamentInfoFragment.Localized? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _localized = TagTournamentInfoFragmentAdapter.Localized.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.Title(
                defaultValue = _defaultValue,
                localized = _localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
            writer.name("localized")
            TagTournamentInfoFragmentAdapter.Localized.obj().nullable().toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * localized has a single optional text string.
     */
    object Localized : Adapter<TagTournamentInfoFragment.Localized> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Localized {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.Localized(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Localized) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads the two response names url and value separately with AnyAdapter. Each keeps whatever
     * JSON value it finds, and either may be absent or null.
     */
    object Logo : Adapter<TagTournamentInfoFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Logo {
            var _url: Any? = null
            var _value: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.Logo(
                url = _url,
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("value")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Only __typename is read here; every other key is skipped in the first pass and left for
     * OnStatTournament.
     */
    object StatObject : Adapter<TagTournamentInfoFragment.StatObject> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads __typename; if it equals "statTournament", rewinds to the object's start and lets
         * OnStatTournament read id, competitionFormat and competitionType from the same object.
         * For {"__typename":"statTournament","id":"5"} the result is StatObject("statTournament",
         * OnStatTournament("5", null, null)). For any other typename no rewind happens and
         * onStatTournament is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.StatObject {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required because the branch below depends on it.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            val _onStatTournament = if (typename == "statTournament") {
                // Without the rewind, the reader would already be past the last key, so
                // OnStatTournament would find no id and throw.
                reader.rewind()
                OnStatTournament.fromJson(reader, customScalarAdapters)
            } else null
            return TagTournamentInfoFragment.StatObject(
                __typename = typename,
                onStatTournament = _onStatTournament,
            )
        }

        /**
         * Writes __typename and, for a statTournament object, the three tournament keys straight
         * into the same object, giving the flat shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.StatObject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onStatTournament?.let { OnStatTournament.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads from the statObject object itself after the rewind, skipping __typename. id is
     * required, so a statTournament object without id throws.
     */
    object OnStatTournament : Adapter<TagTournamentInfoFragment.OnStatTournament> {
        private val RESPONSE_NAMES = listOf("id", "competitionFormat", "competitionType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.OnStatTournament {
            var _id: String? = null
            var _competitionFormat: String? = null
            var _competitionType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _competitionType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is required among the three; format and type stay null when absent.
            return TagTournamentInfoFragment.OnStatTournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                competitionFormat = _competitionFormat,
                competitionType = _competitionType,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.OnStatTournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("competitionFormat")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionFormat)
            writer.name("competitionType")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionType)
        }
    }

    object Extra : Adapter<TagTournamentInfoFragment.Extra> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Uses the same two-pass scheme as StatObject, keyed on "TagTournamentExtra". Only that
         * typename triggers the rewind and the OnTagTournamentExtra read; other typenames give
         * onTagTournamentExtra = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Extra {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            val _onTagTournamentExtra = if (typename == "TagTournamentExtra") {
                reader.rewind()
                OnTagTournamentExtra.fromJson(reader, customScalarAdapters)
            } else null
            return TagTournamentInfoFragment.Extra(
                __typename = typename,
                onTagTournamentExtra = _onTagTournamentExtra,
            )
        }

        /**
         * Adds interfaceTitle only for the TagTournamentExtra case, so other types write just
         * __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Extra) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onTagTournamentExtra?.let { OnTagTournamentExtra.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads interfaceTitle from the extra object after the rewind; it may be missing or null.
     */
    object OnTagTournamentExtra : Adapter<TagTournamentInfoFragment.OnTagTournamentExtra> {
        private val RESPONSE_NAMES = listOf("interfaceTitle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.OnTagTournamentExtra {
            var _interfaceTitle: TagTournamentInfoFragment.InterfaceTitle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _interfaceTitle = TagTournamentInfoFragmentAdapter.InterfaceTitle.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.OnTagTournamentExtra(
                interfaceTitle = _interfaceTitle,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.OnTagTournamentExtra) {
            writer.name("interfaceTitle")
            TagTournamentInfoFragmentAdapter.InterfaceTitle.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
        }
    }

    /**
     * Holds one optional defaultValue; {} gives defaultValue = null.
     */
    object InterfaceTitle : Adapter<TagTournamentInfoFragment.InterfaceTitle> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.InterfaceTitle {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.InterfaceTitle(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.InterfaceTitle) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }
}
