/*
 * Converts MatchEventsFragment to and from JSON. The events array is read element by element
 * through Event, whose data field goes to Data. Data reads __typename first, rewinds the buffered
 * object and hands it to the one adapter that matches the type: a named fragment adapter, or
 * MatchEventPenalty for injuries. Buffering with obj(true) on Event and Data is what makes that
 * rewind possible. Writing runs the other way, putting __typename and the chosen fragment's fields
 * into one data object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineTypeAdapter

object MatchEventsFragmentAdapter : Adapter<MatchEventsFragment> {
    private val RESPONSE_NAMES = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment {
        var _events: List<MatchEventsFragment.Event?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer nullable allows events to be null, the inner nullable allows null
                // entries, and obj(true) buffers each event object.
                0 -> _events = Event.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent events field gives events = null, not an empty list.
        return MatchEventsFragment(events = _events)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment) {
        writer.name("events")
        // Uses the same wrapper chain as fromJson, so a null list or null entry is written as JSON
        // null.
        Event.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.events)
    }

    object Event : Adapter<MatchEventsFragment.Event> {
        /**
         * 0 is type and 1 is data; the when branches rely on this order.
         */
        private val RESPONSE_NAMES = listOf("type", "data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.Event {
            var _type: StatEnumTypeTimeline? = null
            var _data: MatchEventsFragment.Data? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Through nullable(), a null type stays null and never reaches the enum
                    // adapter.
                    0 -> _type = StatEnumTypeTimelineTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) keeps the data object buffered, which the rewinds in Data.fromJson
                    // need.
                    1 -> _data = Data.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchEventsFragment.Event(type = _type, data = _data)
        }

        /**
         * Writes both fields, even when they are null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.Event) {
            writer.name("type")
            StatEnumTypeTimelineTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("data")
            Data.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    /**
     * Reads __typename, then the one inline selection of that type.
     */
    object Data : Adapter<MatchEventsFragment.Data> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.Data {
            var ___typename: String? = null
            // This pass matches only __typename; the loop ends at the first result other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A data object without __typename fails here, before any fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // At most one comparison can match. For example, typename statYellowCard sets only
            // _onYellowCard, and an unknown typename leaves all seven null.
            val _onRedCard = if (typename == "statRedCard") {
                // Rewinds to the start of the object so the fragment adapter reads it in full,
                // __typename included, after the first pass has consumed it.
                reader.rewind()
                MatchEventsFragment.OnRedCard(typename, RedCardFragmentAdapter.fromJson(reader, customScalarAdapters))
            } else null
            val _onYellowCard = if (typename == "statYellowCard") {
                reader.rewind()
                MatchEventsFragment.OnYellowCard(typename, YellowCardFragmentAdapter.fromJson(reader, customScalarAdapters))
            } else null
            val _onYellowRedCard = if (typename == "statYellowRedCard") {
                reader.rewind()
                MatchEventsFragment.OnYellowRedCard(typename, YellowRedCardFragmentAdapter.fromJson(reader, customScalarAdapters))
            } else null
            val _onScoreChange = if (typename == "statScoreChange") {
                reader.rewind()
                MatchEventsFragment.OnScoreChange(typename, ScoreChangeFragmentAdapter.fromJson(reader, customScalarAdapters))
            } else null
            val _onSubstitution = if (typename == "statSubstitution") {
                reader.rewind()
                MatchEventsFragment.OnSubstitution(typename, SubstitutionFragmentAdapter.fromJson(reader, customScalarAdapters))
            } else null
            val _onPenaltyShootout = if (typename == "statPenaltyShootout") {
                reader.rewind()
                MatchEventsFragment.OnPenaltyShootout(typename, PenaltyShootoutFragmentAdapter.fromJson(reader, customScalarAdapters))
            } else null
            // Injuries have no named fragment; MatchEventPenalty reads the inline fields from the
            // same object.
            val _onInjury = if (typename == "statInjury") {
                reader.rewind()
                MatchEventPenalty.fromJson(reader, customScalarAdapters)
            } else null
            return MatchEventsFragment.Data(
                __typename = typename,
                onRedCard = _onRedCard,
                onYellowCard = _onYellowCard,
                onYellowRedCard = _onYellowRedCard,
                onScoreChange = _onScoreChange,
                onSubstitution = _onSubstitution,
                onPenaltyShootout = _onPenaltyShootout,
                onInjury = _onInjury,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.Data) {
            // __typename comes first, then the fields of whichever on* member is set, all inside
            // the one object opened by obj(true).
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only the inner fragment is passed; the wrapper's __typename is not used here.
            value.onRedCard?.let { RedCardFragmentAdapter.toJson(writer, customScalarAdapters, it.redCardFragment) }
            value.onYellowCard?.let { YellowCardFragmentAdapter.toJson(writer, customScalarAdapters, it.yellowCardFragment) }
            value.onYellowRedCard?.let { YellowRedCardFragmentAdapter.toJson(writer, customScalarAdapters, it.yellowRedCardFragment) }
            value.onScoreChange?.let { ScoreChangeFragmentAdapter.toJson(writer, customScalarAdapters, it.scoreChangeFragment) }
            value.onSubstitution?.let { SubstitutionFragmentAdapter.toJson(writer, customScalarAdapters, it.substitutionFragment) }
            value.onPenaltyShootout?.let { PenaltyShootoutFragmentAdapter.toJson(writer, customScalarAdapters, it.penaltyShootoutFragment) }
            // Injury fields go straight into the data object, not into a nested one.
            value.onInjury?.let { MatchEventPenalty.toJson(writer, customScalarAdapters, it) }
        }
    }

    object MatchEventPenalty : Adapter<MatchEventsFragment.MatchEventPenalty> {
        /**
         * minute is the response name of the document's matchTime alias.
         */
        private val RESPONSE_NAMES = listOf("player", "team", "minute")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.MatchEventPenalty {
            var _player: MatchEventsFragment.Player? = null
            var _team: String? = null
            var _minute: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Player is the value defined at the end of this object, wrapped here to read
                    // a buffered, nullable object.
                    0 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are optional; any that is absent stays null.
            return MatchEventsFragment.MatchEventPenalty(player = _player, team = _team, minute = _minute)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.MatchEventPenalty) {
            writer.name("player")
            Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
            writer.name("team")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("minute")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
        }
    }

    /**
     * Built from StatPlayerFragmentAdapter with the Player constructor and two getters, one for
     * __typename and one for statPlayerFragment. MatchEventPenalty uses it through
     * Player.obj(true).
     */
    private val Player = StatPlayerFragmentAdapter.spread<MatchEventsFragment.Player>(MatchEventsFragment::Player, { it.__typename }, { it.statPlayerFragment })
}
