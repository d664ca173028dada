package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagTournamentInfoFragmentAdapter : Adapter<TagTournamentInfoFragment> {
    private val RESPONSE_NAMES = listOf("id", "hru", "title", "logo", "tabs", "statObject", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment {
        var _id: String? = null
        var _hru: String? = null
        var _title: TagTournamentInfoFragment.Title? = null
        var _logo: TagTournamentInfoFragment.Logo? = null
        var _tabs: List<String>? = null
        var _statObject: TagTournamentInfoFragment.StatObject? = null
        var _extra: TagTournamentInfoFragment.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _hru = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _tabs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> _statObject = StatObject.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> _extra = Extra.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagTournamentInfoFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            hru = _hru,
            title = _title,
            logo = _logo,
            tabs = _tabs,
            statObject = _statObject,
            extra = _extra,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hru")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.hru)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tabs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
        writer.name("statObject")
        StatObject.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
        writer.name("extra")
        Extra.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }

    object Title : Adapter<TagTournamentInfoFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    object Logo : Adapter<TagTournamentInfoFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTournamentInfoFragment.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * The fields of "... on statTournament" sit in the same object; onStatTournament is built only for that type.
     */
    object StatObject : Adapter<TagTournamentInfoFragment.StatObject> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "competitionFormat", "competitionType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.StatObject {
            var __typename: String? = null
            var _id: String? = null
            var _competitionFormat: String? = null
            var _competitionType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _competitionType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: throw JsonDataException("Field '__typename' is missing")
            return TagTournamentInfoFragment.StatObject(typename, if (typename == "statTournament") TagTournamentInfoFragment.OnStatTournament(id = _id ?: throw JsonDataException("Field 'id' is missing"), competitionFormat = _competitionFormat, competitionType = _competitionType) else null)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.StatObject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onStatTournament?.let { on ->
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, on.id)
                writer.name("competitionFormat")
                StringAdapter.nullable().toJson(writer, customScalarAdapters, on.competitionFormat)
                writer.name("competitionType")
                StringAdapter.nullable().toJson(writer, customScalarAdapters, on.competitionType)
            }
        }
    }

    /**
     * The fields of "... on TagTournamentExtra" sit in the same object; onTagTournamentExtra is built only for that type.
     */
    object Extra : Adapter<TagTournamentInfoFragment.Extra> {
        private val RESPONSE_NAMES = listOf("__typename", "interfaceTitle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Extra {
            var __typename: String? = null
            var _interfaceTitle: TagTournamentInfoFragment.InterfaceTitle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _interfaceTitle = InterfaceTitle.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: throw JsonDataException("Field '__typename' is missing")
            return TagTournamentInfoFragment.Extra(typename, if (typename == "TagTournamentExtra") TagTournamentInfoFragment.OnTagTournamentExtra(interfaceTitle = _interfaceTitle) else null)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Extra) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onTagTournamentExtra?.let { on ->
                writer.name("interfaceTitle")
                InterfaceTitle.obj().nullable().toJson(writer, customScalarAdapters, on.interfaceTitle)
            }
        }
    }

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
