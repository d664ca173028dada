package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter

object FootballTagPostsFeedQuery_ResponseAdapter {

    object Data : Adapter<FootballTagPostsFeedQuery.Data> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Data {
            var _team: FootballTagPostsFeedQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.Data(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Data) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<FootballTagPostsFeedQuery.Team> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Team {
            var _node: FootballTagPostsFeedQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.Team(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Team) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<FootballTagPostsFeedQuery.Node> {
        private val RESPONSE_NAMES = listOf("list")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Node {
            var _list: FootballTagPostsFeedQuery.LastForm? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _list = LastForm.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.Node(
                list = _list,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Node) {
            writer.name("list")
            LastForm.obj().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }

    object LastForm : Adapter<FootballTagPostsFeedQuery.LastForm> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.LastForm {
            var _items: List<FootballTagPostsFeedQuery.LastFormItem?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _items = LastFormItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.LastForm(
                items = _items,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.LastForm) {
            writer.name("items")
            LastFormItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object LastFormItem : Adapter<FootballTagPostsFeedQuery.LastFormItem> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.LastFormItem {
            var _result: StatResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.LastFormItem(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.LastFormItem) {
            writer.name("result")
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
