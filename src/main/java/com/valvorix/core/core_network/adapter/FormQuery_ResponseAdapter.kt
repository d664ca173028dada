package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FormQuery
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter

object FormQuery_ResponseAdapter {

    object Data : Adapter<FormQuery.Data> {
        private val RESPONSE_NAMES = listOf("matchQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.Data {
            var _matchQueries: FormQuery.MatchQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchQueries = MatchQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.Data(
                matchQueries = _matchQueries,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.Data) {
            writer.name("matchQueries")
            MatchQueries.obj().nullable().toJson(writer, customScalarAdapters, value.matchQueries)
        }
    }

    object MatchQueries : Adapter<FormQuery.MatchQueries> {
        private val RESPONSE_NAMES = listOf("matchWidget")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchQueries {
            var _matchWidget: FormQuery.MatchWidget? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchWidget = MatchWidget.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchQueries(
                matchWidget = _matchWidget,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchQueries) {
            writer.name("matchWidget")
            MatchWidget.obj().nullable().toJson(writer, customScalarAdapters, value.matchWidget)
        }
    }

    object MatchWidget : Adapter<FormQuery.MatchWidget> {
        private val RESPONSE_NAMES = listOf("matchWidgetData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchWidget {
            var _matchWidgetData: FormQuery.MatchWidgetData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchWidgetData = MatchWidgetData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchWidget(
                matchWidgetData = _matchWidgetData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchWidget) {
            writer.name("matchWidgetData")
            MatchWidgetData.obj().nullable().toJson(writer, customScalarAdapters, value.matchWidgetData)
        }
    }

    object MatchWidgetData : Adapter<FormQuery.MatchWidgetData> {
        private val RESPONSE_NAMES = listOf("results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchWidgetData {
            var _results: List<FormQuery.FormResultNode?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _results = FormResultNode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchWidgetData(
                results = _results,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchWidgetData) {
            writer.name("results")
            FormResultNode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
        }
    }

    object FormResultNode : Adapter<FormQuery.FormResultNode> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.FormResultNode {
            var _result: StatResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.FormResultNode(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.FormResultNode) {
            writer.name("result")
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
