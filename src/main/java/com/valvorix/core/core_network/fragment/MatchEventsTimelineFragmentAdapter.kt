package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineTypeAdapter

object MatchEventsTimelineFragmentAdapter : Adapter<MatchEventsTimelineFragment> {
    private val RESPONSE_NAMES = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment {
        var _events: List<MatchEventsTimelineFragment.TimelineEvent?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _events = TimelineEvent.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchEventsTimelineFragment(events = _events)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment) {
        writer.name("events")
        TimelineEvent.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.events)
    }

    /**
     * The event's data is read as in MatchEvents.
     */
    object TimelineEvent : Adapter<MatchEventsTimelineFragment.TimelineEvent> {
        private val RESPONSE_NAMES = listOf("type", "data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.TimelineEvent {
            var _type: StatEnumTypeTimeline? = null
            var _data: MatchEventsFragment.Data? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = StatEnumTypeTimelineTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _data = MatchEventsFragmentAdapter.Data.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchEventsTimelineFragment.TimelineEvent(type = _type, data = _data)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment.TimelineEvent) {
            writer.name("type")
            StatEnumTypeTimelineTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("data")
            MatchEventsFragmentAdapter.Data.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }
}
