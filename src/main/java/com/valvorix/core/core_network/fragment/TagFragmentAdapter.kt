/*
 * Converts between the JSON of a tag and TagFragment through a tree of singleton adapters that
 * mirrors the data classes. Each fromJson reads the fields of an object its caller has already
 * opened. Each toJson writes fields into an object its caller has opened. obj() adds the braces of
 * nested objects, and nullable() lets a JSON null stand for an absent nested value. Parsing
 * descends from the top level through TagTarget to Person, Details, DetailsPerson and Title. Name
 * serves both the tag's name and the sport's name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagTypeTypeAdapter

object TagFragmentAdapter : Adapter<TagFragment> {
    /**
     * Each key's index here must match its branch in the when in fromJson, so adding a key means
     * adding a branch at the same index and a matching pair of lines in toJson.
     */
    private val RESPONSE_NAMES = listOf("id", "type", "name", "value", "sport", "target")

    /**
     * Loops until selectName returns a value outside 0..5, which it does once the object has no
     * more keys. Keys outside RESPONSE_NAMES are skipped by the reader rather than ending the
     * loop. Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment {
        var _id: String? = null
        var _type: TagType? = null
        var _name: TagFragment.Name? = null
        var _value: TagFragment.Value? = null
        var _sport: TagFragment.Sport? = null
        var _target: TagFragment.TagTarget? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and type use adapters without nullable(), matching the non-null properties
                // they fill.
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _type = TagTypeTypeAdapter.fromJson(reader, customScalarAdapters)
                // name is read without nullable() because the constructor requires it. value,
                // sport and target are wrapped in nullable() and may be JSON null.
                2 -> _name = TagFragmentAdapter.Name.obj().fromJson(reader, customScalarAdapters)
                3 -> _value = TagFragmentAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _sport = TagFragmentAdapter.Sport.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> _target = TagFragmentAdapter.TagTarget.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, type and name must all have appeared, and they are checked in that order. For
        // example, {"id":"1","name":{}} has no type, so it throws "Field 'type' is missing".
        // value, sport and target simply stay null when absent.
        return TagFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            type = _type ?: throw JsonDataException("Field 'type' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            value = _value,
            sport = _sport,
            target = _target,
        )
    }

    /**
     * Writes every field, nulls included, in the order of RESPONSE_NAMES, so fromJson can read the
     * output back. Absent nested objects are written as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        TagTypeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("name")
        TagFragmentAdapter.Name.obj().toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        TagFragmentAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
        writer.name("sport")
        TagFragmentAdapter.Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
        writer.name("target")
        TagFragmentAdapter.TagTarget.obj().nullable().toJson(writer, customScalarAdapters, value.target)
    }

    /**
     * Handles the { value } object used for both the tag's name and the sport's name. An empty
     * object yields Name(null) rather than an error.
     */
    object Name : Adapter<TagFragment.Name> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Name {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Name(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Name) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * The inner value passes through AnyAdapter in both directions, so it stays the plain JSON
     * value that arrived (string, number, boolean, map or list) with no conversion to a domain
     * type.
     */
    object Value : Adapter<TagFragment.Value> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Value {
            var _value: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Value(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Value) {
            writer.name("value")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * id is required and goes through SportTypeAdapter, which maps it to SportID; name is
     * optional. A sport object that lacks id throws JsonDataException, even though the outer sport
     * field itself may be null.
     */
    object Sport : Adapter<TagFragment.Sport> {
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Sport {
            var _id: SportID? = null
            var _name: TagFragment.Name? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = SportTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = TagFragmentAdapter.Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Sport(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Sport) {
            writer.name("id")
            SportTypeAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            TagFragmentAdapter.Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * person, team and tournament are each optional. An absent key and a JSON null both leave the
     * member null.
     */
    object TagTarget : Adapter<TagFragment.TagTarget> {
        private val RESPONSE_NAMES = listOf("person", "team", "tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.TagTarget {
            var _person: TagFragment.Person? = null
            var _team: TagFragment.Team? = null
            var _tournament: TagFragment.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _person = TagFragmentAdapter.Person.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _team = TagFragmentAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tournament = TagFragmentAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.TagTarget(
                person = _person,
                team = _team,
                tournament = _tournament,
            )
        }

        /**
         * Always writes all three keys, using null for the unset ones, so the output keeps the
         * same shape whichever target is present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.TagTarget) {
            writer.name("person")
            TagFragmentAdapter.Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
            writer.name("team")
            TagFragmentAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("tournament")
            TagFragmentAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * details opens the person -> details -> person -> title chain, which ends in the role title
     * string.
     */
    object Person : Adapter<TagFragment.Person> {
        private val RESPONSE_NAMES = listOf("name", "details")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Person {
            var _name: String? = null
            var _details: TagFragment.Details? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _details = TagFragmentAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Person(
                name = _name,
                details = _details,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Person) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("details")
            TagFragmentAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
        }
    }

    /**
     * Holds the single person link in the chain; a missing person key gives Details(null).
     */
    object Details : Adapter<TagFragment.Details> {
        private val RESPONSE_NAMES = listOf("person")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Details {
            var _person: TagFragment.DetailsPerson? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _person = TagFragmentAdapter.DetailsPerson.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Details(
                person = _person,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Details) {
            writer.name("person")
            TagFragmentAdapter.DetailsPerson.obj().nullable().toJson(writer, customScalarAdapters, value.person)
        }
    }

    /**
     * Reads only title, through the Title adapter below.
     */
    object DetailsPerson : Adapter<TagFragment.DetailsPerson> {
        private val RESPONSE_NAMES = listOf("title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.DetailsPerson {
            var _title: TagFragment.Title? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = TagFragmentAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.DetailsPerson(
                title = _title,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.DetailsPerson) {
            writer.name("title")
            TagFragmentAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Ends the chain: Person.details.person.title.value holds the title text. Any link on the way
     * may be null, so readers have to null-check each step.
     */
    object Title : Adapter<TagFragment.Title> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Title {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Title(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Title) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads only name. A team object without name gives Team(null) rather than an error.
     */
    object Team : Adapter<TagFragment.Team> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Team {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Team(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Team) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Same shape as Team: a missing name gives Tournament(null).
     */
    object Tournament : Adapter<TagFragment.Tournament> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Tournament {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagFragment.Tournament(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Tournament) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
