/*
 * Reads and writes the team form response, walking from Data to a required stat, its required
 * football object, an optional stat_team and finally its optional teamForm list. Each form entry
 * carries only an optional result decoded by the StatResult type adapter. Nulls are allowed at
 * every level from stat_team down, including single entries inside the list. A missing stat or
 * football therefore stops parsing with JsonDataException, while gaps lower down become nulls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.TeamFormQuery
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter

object TeamFormQuery_ResponseAdapter {

    object Data : Adapter<TeamFormQuery.Data> {
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFormQuery.Data {
            var _stat: TeamFormQuery.Stat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stat.obj() is not nullable, so stat is read as a required object.
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent stat throws instead of returning Data.
            return TeamFormQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFormQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<TeamFormQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFormQuery.Stat {
            var _football: TeamFormQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A stat object without football fails the same way, so both upper levels must be
            // present.
            return TeamFormQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFormQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<TeamFormQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFormQuery.Football {
            var _stat_team: TeamFormQuery.StatTeam? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stat_team is the first optional level: an absent key or a JSON null leaves
                    // it null without error.
                    0 -> _stat_team = StatTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamFormQuery.Football(
                stat_team = _stat_team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFormQuery.Football) {
            writer.name("stat_team")
            StatTeam.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
        }
    }

    object StatTeam : Adapter<TeamFormQuery.StatTeam> {
        private val RESPONSE_NAMES = listOf("teamForm")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFormQuery.StatTeam {
            // Both the list and its elements may be null, so List<TeamFormItem?>? keeps each
            // distinction.
            var _teamForm: List<TeamFormQuery.TeamFormItem?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters apply from the inside out: TeamFormItem.obj() reads one entry,
                    // the first nullable() admits null entries, list() reads the array, and the
                    // outer nullable() admits a null array. For example, "teamForm": [null,
                    // {"result": ...}] gives a two-element list whose first element is null, and
                    // "teamForm": null gives a null list.
                    0 -> _teamForm = TeamFormItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing teamForm key and an explicit null both produce teamForm = null, so callers
            // cannot tell them apart.
            return TeamFormQuery.StatTeam(
                teamForm = _teamForm,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFormQuery.StatTeam) {
            writer.name("teamForm")
            TeamFormItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.teamForm)
        }
    }

    object TeamFormItem : Adapter<TeamFormQuery.TeamFormItem> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFormQuery.TeamFormItem {
            var _result: StatResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // result is decoded through StatResultTypeAdapter; nullable() lets a JSON null
                    // become a null result.
                    0 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamFormQuery.TeamFormItem(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFormQuery.TeamFormItem) {
            writer.name("result")
            // Writes result even when it is null, keeping the key present in the output.
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
