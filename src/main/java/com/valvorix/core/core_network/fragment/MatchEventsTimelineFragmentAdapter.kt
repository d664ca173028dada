/*
 * Converts MatchEventsTimelineFragment to and from GraphQL response JSON. The top-level adapter
 * reads the match's scalars itself and hands each nested object to one of the nested adapter
 * objects. Those calls are wrapped by obj() for object bounds, nullable() for JSON null and list()
 * for arrays. Teams and timeline events use obj(true), which buffers the object so it can be read
 * again, and Team depends on that to read one object twice. Required fields are checked only after
 * the whole object is read, so key order in the JSON does not matter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineTypeAdapter

object MatchEventsTimelineFragmentAdapter : Adapter<MatchEventsTimelineFragment> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so adding, removing
     * or reordering a name must be matched there.
     */
    private val RESPONSE_NAMES = listOf("matchId", "status", "startTimestamp", "hasPenalties", "isFinished", "homeTeam", "awayTeam", "venue", "events")

    /**
     * Reads the fields of an object that is already open into locals, in whatever order they
     * arrive, then builds the fragment. A later duplicate key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment {
        var _matchId: String? = null
        var _status: MatchStatus? = null
        var _startTimestamp: Int? = null
        var _hasPenalties: Boolean? = null
        var _isFinished: Boolean? = null
        var _homeTeam: MatchEventsTimelineFragment.Team? = null
        var _awayTeam: MatchEventsTimelineFragment.Team? = null
        var _venue: MatchEventsTimelineFragment.Venue? = null
        var _events: List<MatchEventsTimelineFragment.TimelineEvent?>? = null
        // selectName yields the index of the next wanted name, and any other result ends the loop,
        // leaving fields that were never read as null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The first five fields use adapters without nullable(), so they are not expected
                // to hold JSON null.
                0 -> _matchId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _status = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> _startTimestamp = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _hasPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> _isFinished = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Buffered, because Team.fromJson rewinds the object to read it a second time as
                // LineUpFragment.
                5 -> _homeTeam = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> _awayTeam = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> _venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
                // The outer nullable lets the whole list be null, list() reads the array, and the
                // inner nullable lets single entries be null. For example, [null, {...}] gives a
                // two-item list whose first item is null.
                8 -> _events = TimelineEvent.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never appeared throws JsonDataException naming it. For example,
        // JSON without startTimestamp fails here even if every other field was read. Optional
        // fields simply stay null.
        return MatchEventsTimelineFragment(
            matchId = _matchId ?: throw JsonDataException("Field 'matchId' is missing"),
            status = _status ?: throw JsonDataException("Field 'status' is missing"),
            startTimestamp = _startTimestamp ?: throw JsonDataException("Field 'startTimestamp' is missing"),
            hasPenalties = _hasPenalties ?: throw JsonDataException("Field 'hasPenalties' is missing"),
            isFinished = _isFinished ?: throw JsonDataException("Field 'isFinished' is missing"),
            homeTeam = _homeTeam,
            awayTeam = _awayTeam,
            venue = _venue,
            events = _events,
        )
    }

    /**
     * Writes every field in RESPONSE_NAMES order into an object the caller has opened. Absent
     * optional values are written as JSON null rather than dropped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        writer.name("status")
        MatchStatusTypeAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("startTimestamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.startTimestamp)
        writer.name("hasPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPenalties)
        writer.name("isFinished")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isFinished)
        writer.name("homeTeam")
        Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
        writer.name("awayTeam")
        Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
        writer.name("venue")
        Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
        writer.name("events")
        // Uses the same adapter chain as reading, so written events can be read back by fromJson.
        TimelineEvent.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.events)
    }

    /**
     * A side of the match, read as the line-up fragment.
     */
    object Team : Adapter<MatchEventsTimelineFragment.Team> {
        /**
         * Only __typename is read on this pass; the team's remaining keys are left to
         * LineUpFragmentAdapter.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads the object twice: first for __typename, then again from the start for the line-up
         * fields. The second pass needs the buffered reader that obj(true) supplies.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.Team {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the object's start so LineUpFragmentAdapter sees every key, including
            // those passed over above.
            reader.rewind()
            val _wrapper = LineUpFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchEventsTimelineFragment.Team(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                wrapper = _wrapper,
            )
        }

        /**
         * Writes __typename, then lets LineUpFragmentAdapter add its fields to the same object,
         * giving one flat JSON object rather than a nested wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment.Team) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LineUpFragmentAdapter.toJson(writer, customScalarAdapters, value.wrapper)
        }
    }

    /**
     * All venue fields are optional, so a missing key and an explicit null both give null.
     */
    object Venue : Adapter<MatchEventsTimelineFragment.Venue> {
        private val RESPONSE_NAMES = listOf("id", "name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.Venue {
            var _id: String? = null
            var _name: String? = null
            var _tag: MatchEventsTimelineFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Tag is not buffered, since its adapter reads the object only once.
                    2 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchEventsTimelineFragment.Venue(
                id = _id,
                name = _name,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment.Venue) {
            writer.name("id")
            // The nullable writers emit JSON null for a missing id or name, so the key is always
            // present in the output.
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads a venue's tag. Every field may be null, and keys not in RESPONSE_NAMES are not kept.
     */
    object Tag : Adapter<MatchEventsTimelineFragment.Tag> {
        private val RESPONSE_NAMES = listOf("id", "title", "tagInfo", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.Tag {
            var _id: String? = null
            var _title: String? = null
            var _tagInfo: MatchEventsTimelineFragment.TagInfo? = null
            var _logo: MatchEventsTimelineFragment.Logo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tagInfo = TagInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchEventsTimelineFragment.Tag(
                id = _id,
                title = _title,
                tagInfo = _tagInfo,
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment.Tag) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("tagInfo")
            TagInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagInfo)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    object TagInfo : Adapter<MatchEventsTimelineFragment.TagInfo> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.TagInfo {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchEventsTimelineFragment.TagInfo(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment.TagInfo) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * webp is read with AnyAdapter, so its value is whatever JSON shape arrived (string, number,
     * map or list), and it is written back through the same adapter.
     */
    object Logo : Adapter<MatchEventsTimelineFragment.Logo> {
        private val RESPONSE_NAMES = listOf("webp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.Logo {
            var _webp: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _webp = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchEventsTimelineFragment.Logo(
                webp = _webp,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsTimelineFragment.Logo) {
            writer.name("webp")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.webp)
        }
    }


    /**
     * The event's data is read as in MatchEvents.
     */
    object TimelineEvent : Adapter<MatchEventsTimelineFragment.TimelineEvent> {
        private val RESPONSE_NAMES = listOf("type", "data")

        /**
         * Both fields are optional, so an event object with neither key still yields
         * TimelineEvent(null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsTimelineFragment.TimelineEvent {
            var _type: StatEnumTypeTimeline? = null
            var _data: MatchEventsFragment.Data? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = StatEnumTypeTimelineTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // data is read with MatchEventsFragmentAdapter.Data and buffered with
                    // obj(true), so that adapter receives a reader it can rewind.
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
            // Writes data through the same buffered chain that fromJson uses.
            MatchEventsFragmentAdapter.Data.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }
}
