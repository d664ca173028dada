/*
 * Converts between JSON and TagSeasonsFragment: an object with id, names, a tournament and its
 * tag, and a list of stages, each with standings and an optional tree of pairs. Parsing descends
 * from the top level through Stage into TeamStanding (away, home and total lines) and Tree (pairs
 * with rounds and match values). Where another fragment sits in the same object, an adapter reads
 * __typename and its own keys, calls reader.rewind(), and lets that fragment's adapter read the
 * object again. These adapters are always reached through obj(true), whose buffering is what
 * allows the object to be re-read.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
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
import com.valvorix.core.core_network.type.StageType
import com.valvorix.core.core_network.type.adapter.StageTypeTypeAdapter

object TagSeasonsFragmentAdapter : Adapter<TagSeasonsFragment> {
    /**
     * Each key's index must match its branch in fromJson's when.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "shortName", "tournament", "stages")

    /**
     * All five fields are required. Any field that never appears makes construction throw
     * JsonDataException naming it. Unknown keys are skipped by the reader, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment {
        var _id: String? = null
        var _name: String? = null
        var _shortName: String? = null
        var _tournament: TagSeasonsFragment.Tournament? = null
        var _stages: List<TagSeasonsFragment.Stage>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array one element at a time. An empty array gives an empty
                // list, which passes the missing-field check below.
                4 -> _stages = Stage.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagSeasonsFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
            tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
            stages = _stages ?: throw JsonDataException("Field 'stages' is missing"),
        )
    }

    /**
     * No field at this level is nullable, so every value is written directly, in RESPONSE_NAMES
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("stages")
        Stage.obj().list().toJson(writer, customScalarAdapters, value.stages)
    }

    /**
     * id and name are required; tag is optional.
     */
    object Tournament : Adapter<TagSeasonsFragment.Tournament> {
        private val RESPONSE_NAMES = listOf("id", "name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _tag: TagSeasonsFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // tag is read through obj(true) because Tag rewinds the reader to re-read its
                    // object; without buffering that rewind would have nothing to return to.
                    2 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Splits one JSON object into its __typename and the TagTournamentInfoFragment read from the
     * same keys.
     */
    object Tag : Adapter<TagSeasonsFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * The first pass reads only __typename and skips every other key. rewind() then returns to
         * the start of the same buffered object so TagTournamentInfoFragmentAdapter can read its
         * own fields there. Without the rewind, that adapter would start at the end of the object
         * and find no fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same object, producing the one
         * flat object that fromJson expects to re-read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }

    object Stage : Adapter<TagSeasonsFragment.Stage> {
        /**
         * Index 5, the teamStandingFragment key, fills _teamStanding, which becomes the
         * teamStandingFragment property.
         */
        private val RESPONSE_NAMES = listOf("endDate", "startDate", "name", "type", "includeStanding", "teamStandingFragment", "tree")

        /**
         * Six of the seven fields are required; only tree is optional, so a stage without a tree
         * has tree null. endDate and startDate stay as the raw strings the server sent, with no
         * date parsing here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Stage {
            var _endDate: String? = null
            var _startDate: String? = null
            var _name: String? = null
            var _type: StageType? = null
            var _includeStanding: Boolean? = null
            var _teamStanding: TagSeasonsFragment.TeamStanding? = null
            var _tree: TagSeasonsFragment.Tree? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type goes through StageTypeTypeAdapter, which maps the JSON value to
                    // StageType.
                    3 -> _type = StageTypeTypeAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _includeStanding = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // teamStandingFragment uses obj() without nullable(), so a JSON null there is
                    // not accepted as an absent standing.
                    5 -> _teamStanding = TeamStanding.obj().fromJson(reader, customScalarAdapters)
                    6 -> _tree = Tree.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.Stage(
                endDate = _endDate ?: throw JsonDataException("Field 'endDate' is missing"),
                startDate = _startDate ?: throw JsonDataException("Field 'startDate' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                type = _type ?: throw JsonDataException("Field 'type' is missing"),
                includeStanding = _includeStanding ?: throw JsonDataException("Field 'includeStanding' is missing"),
                teamStandingFragment = _teamStanding ?: throw JsonDataException("Field 'teamStandingFragment' is missing"),
                tree = _tree,
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order; only tree can come out as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Stage) {
            writer.name("endDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
            writer.name("startDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            StageTypeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("includeStanding")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.includeStanding)
            writer.name("teamStandingFragment")
            TeamStanding.obj().toJson(writer, customScalarAdapters, value.teamStandingFragment)
            writer.name("tree")
            Tree.obj().nullable().toJson(writer, customScalarAdapters, value.tree)
        }
    }

    /**
     * away, home and total are required arrays. Their elements are read with obj(true) because
     * each element adapter rewinds to hand the same object to TableLineFragmentAdapter.
     */
    object TeamStanding : Adapter<TagSeasonsFragment.TeamStanding> {
        private val RESPONSE_NAMES = listOf("away", "home", "total")

        /**
         * An empty array for any of the three is accepted as an empty list; only a missing key
         * throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.TeamStanding {
            var _away: List<TagSeasonsFragment.Away>? = null
            var _home: List<TagSeasonsFragment.Home>? = null
            var _total: List<TagSeasonsFragment.Total>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _away = Away.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> _home = Home.obj(true).list().fromJson(reader, customScalarAdapters)
                    2 -> _total = Total.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.TeamStanding(
                away = _away ?: throw JsonDataException("Field 'away' is missing"),
                home = _home ?: throw JsonDataException("Field 'home' is missing"),
                total = _total ?: throw JsonDataException("Field 'total' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.TeamStanding) {
            writer.name("away")
            Away.obj(true).list().toJson(writer, customScalarAdapters, value.away)
            writer.name("home")
            Home.obj(true).list().toJson(writer, customScalarAdapters, value.home)
            writer.name("total")
            Total.obj(true).list().toJson(writer, customScalarAdapters, value.total)
        }
    }

    /**
     * pairs is required. Pair2 elements use plain obj(), since Pair2 never rewinds; the buffering
     * happens one level down, on each pair's value.
     */
    object Tree : Adapter<TagSeasonsFragment.Tree> {
        private val RESPONSE_NAMES = listOf("pairs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Tree {
            var _pairs: List<TagSeasonsFragment.Pair2>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pairs = Pair2.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.Tree(
                pairs = _pairs ?: throw JsonDataException("Field 'pairs' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Tree) {
            writer.name("pairs")
            Pair2.obj().list().toJson(writer, customScalarAdapters, value.pairs)
        }
    }

    /**
     * Reads one away line: its __typename, its last away matches, and the table-line fields it
     * shares with home and total lines.
     */
    object Away : Adapter<TagSeasonsFragment.Away> {
        private val RESPONSE_NAMES = listOf("__typename", "lastRegularAwayMatches")

        /**
         * The JSON key is lastRegularAwayMatches, and it is required along with __typename. After
         * both are read, rewind() lets TableLineFragmentAdapter read the table-line fields of the
         * same array element.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Away {
            var ___typename: String? = null
            var _lastAwayMatches: TagSeasonsFragment.LastAwayMatches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _lastAwayMatches = LastAwayMatches.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _tableLineFragment = TableLineFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.Away(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lastRegularAwayMatches = _lastAwayMatches ?: throw JsonDataException("Field 'lastRegularAwayMatches' is missing"),
                tableLineFragment = _tableLineFragment,
            )
        }

        /**
         * Writes the element's own keys first and then the table-line fields into the same object,
         * so each element stays one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Away) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("lastRegularAwayMatches")
            LastAwayMatches.obj().toJson(writer, customScalarAdapters, value.lastRegularAwayMatches)
            TableLineFragmentAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
        }
    }

    /**
     * Same pattern as Away: __typename and lastRegularHomeMatches are required, then the rewind
     * feeds TableLineFragmentAdapter.
     */
    object Home : Adapter<TagSeasonsFragment.Home> {
        private val RESPONSE_NAMES = listOf("__typename", "lastRegularHomeMatches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Home {
            var ___typename: String? = null
            var _lastHomeMatches: TagSeasonsFragment.LastHomeMatches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _lastHomeMatches = LastHomeMatches.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _tableLineFragment = TableLineFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.Home(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lastRegularHomeMatches = _lastHomeMatches ?: throw JsonDataException("Field 'lastRegularHomeMatches' is missing"),
                tableLineFragment = _tableLineFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Home) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("lastRegularHomeMatches")
            LastHomeMatches.obj().toJson(writer, customScalarAdapters, value.lastRegularHomeMatches)
            TableLineFragmentAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
        }
    }

    /**
     * Same pattern as Away, keyed by lastTotalMatches, whose object holds its list under a
     * different key from the away and home ones.
     */
    object Total : Adapter<TagSeasonsFragment.Total> {
        private val RESPONSE_NAMES = listOf("__typename", "lastTotalMatches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Total {
            var ___typename: String? = null
            var _lastTotalMatches: TagSeasonsFragment.LastTotalMatches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _lastTotalMatches = LastTotalMatches.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _tableLineFragment = TableLineFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.Total(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lastTotalMatches = _lastTotalMatches ?: throw JsonDataException("Field 'lastTotalMatches' is missing"),
                tableLineFragment = _tableLineFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Total) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("lastTotalMatches")
            LastTotalMatches.obj().toJson(writer, customScalarAdapters, value.lastTotalMatches)
            TableLineFragmentAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
        }
    }

    /**
     * All four fields are required. output is an Int read with IntAdapter, and round must be a
     * full Round object.
     */
    object Pair2 : Adapter<TagSeasonsFragment.Pair2> {
        private val RESPONSE_NAMES = listOf("id", "output", "round", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Pair2 {
            var _id: String? = null
            var _output: Int? = null
            var _round: TagSeasonsFragment.Round? = null
            var _value: TagSeasonsFragment.Value? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _output = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _round = Round.obj().fromJson(reader, customScalarAdapters)
                    // value is read with obj(true) because Value decides only after reading
                    // __typename whether to rewind and re-read the object as a single match.
                    3 -> _value = Value.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.Pair2(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                output = _output ?: throw JsonDataException("Field 'output' is missing"),
                round = _round ?: throw JsonDataException("Field 'round' is missing"),
                value = _value ?: throw JsonDataException("Field 'value' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Pair2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("output")
            IntAdapter.toJson(writer, customScalarAdapters, value.output)
            writer.name("round")
            Round.obj().toJson(writer, customScalarAdapters, value.round)
            writer.name("value")
            Value.obj(true).toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * name and number are required, and secondStageRound is optional.
     */
    object Round : Adapter<TagSeasonsFragment.Round> {
        private val RESPONSE_NAMES = listOf("name", "number", "secondStageRound")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Round {
            var _name: String? = null
            var _position: Int? = null
            var _stageRound: TagSeasonsFragment.StageRound? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The number key is read into _position and stored as number.
                    1 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _stageRound = StageRound.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.Round(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                number = _position ?: throw JsonDataException("Field 'number' is missing"),
                secondStageRound = _stageRound,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Round) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("number")
            IntAdapter.toJson(writer, customScalarAdapters, value.number)
            writer.name("secondStageRound")
            StageRound.obj().nullable().toJson(writer, customScalarAdapters, value.secondStageRound)
        }
    }

    /**
     * Reads the list under the fingerprint key. The list itself is nullable, so a missing key or
     * null gives null rather than an error, while each element must be an object.
     */
    object LastAwayMatches : Adapter<TagSeasonsFragment.LastAwayMatches> {
        private val RESPONSE_NAMES = listOf("fingerprint")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.LastAwayMatches {
            var _lastFiveSeason: List<TagSeasonsFragment.LastFiveSeason>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Elements use obj(true) because LastFiveSeason rewinds each one.
                    0 -> _lastFiveSeason = LastFiveSeason.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.LastAwayMatches(
                fingerprint = _lastFiveSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.LastAwayMatches) {
            writer.name("fingerprint")
            LastFiveSeason.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.fingerprint)
        }
    }

    /**
     * Reads __typename, rewinds, and has LastMatchResultFragmentAdapter read the same object.
     * LastFiveSeason1 and LastFiveSeason2 repeat this for the home and total lists.
     */
    object LastFiveSeason : Adapter<TagSeasonsFragment.LastFiveSeason> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.LastFiveSeason {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _lastMatchResultFragment = LastMatchResultFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.LastFiveSeason(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lastMatchResultFragment = _lastMatchResultFragment,
            )
        }

        /**
         * Writes __typename followed by the match-result fields into one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.LastFiveSeason) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LastMatchResultFragmentAdapter.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
        }
    }

    /**
     * Same as LastAwayMatches, including the fingerprint key, but builds LastFiveSeason1 elements.
     */
    object LastHomeMatches : Adapter<TagSeasonsFragment.LastHomeMatches> {
        private val RESPONSE_NAMES = listOf("fingerprint")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.LastHomeMatches {
            var _lastFiveSeason: List<TagSeasonsFragment.LastFiveSeason1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lastFiveSeason = LastFiveSeason1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.LastHomeMatches(
                fingerprint = _lastFiveSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.LastHomeMatches) {
            writer.name("fingerprint")
            LastFiveSeason1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.fingerprint)
        }
    }

    /**
     * Same as LastFiveSeason; only the result class differs.
     */
    object LastFiveSeason1 : Adapter<TagSeasonsFragment.LastFiveSeason1> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.LastFiveSeason1 {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _lastMatchResultFragment = LastMatchResultFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.LastFiveSeason1(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lastMatchResultFragment = _lastMatchResultFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.LastFiveSeason1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LastMatchResultFragmentAdapter.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
        }
    }

    /**
     * Reads the same kind of nullable list, but under the lastFiveSeason key instead of
     * fingerprint.
     */
    object LastTotalMatches : Adapter<TagSeasonsFragment.LastTotalMatches> {
        private val RESPONSE_NAMES = listOf("lastFiveSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.LastTotalMatches {
            var _lastFiveSeason: List<TagSeasonsFragment.LastFiveSeason2>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lastFiveSeason = LastFiveSeason2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.LastTotalMatches(
                lastFiveSeason = _lastFiveSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.LastTotalMatches) {
            writer.name("lastFiveSeason")
            LastFiveSeason2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lastFiveSeason)
        }
    }

    /**
     * Same as LastFiveSeason, building LastFiveSeason2 for the total list.
     */
    object LastFiveSeason2 : Adapter<TagSeasonsFragment.LastFiveSeason2> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.LastFiveSeason2 {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _lastMatchResultFragment = LastMatchResultFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.LastFiveSeason2(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                lastMatchResultFragment = _lastMatchResultFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.LastFiveSeason2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LastMatchResultFragmentAdapter.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
        }
    }

    /**
     * Both dates are required strings. A secondStageRound object that is present but lacks either
     * date throws JsonDataException, although the field itself may be null.
     */
    object StageRound : Adapter<TagSeasonsFragment.StageRound> {
        private val RESPONSE_NAMES = listOf("startDate", "endDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.StageRound {
            var _startDate: String? = null
            var _endDate: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSeasonsFragment.StageRound(
                startDate = _startDate ?: throw JsonDataException("Field 'startDate' is missing"),
                endDate = _endDate ?: throw JsonDataException("Field 'endDate' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.StageRound) {
            writer.name("startDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Reads one element of a series' items array: its __typename plus the MatchShortDataFragment
     * read from the same object after rewind().
     */
    object Item : Adapter<TagSeasonsFragment.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagSeasonsFragment.Item(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * A statMatchSeries value carries its matches under "items"; any other value is one match.
     */
    object Value : Adapter<TagSeasonsFragment.Value> {
        private val RESPONSE_NAMES = listOf("__typename", "items")

        /**
         * Reads __typename and items in one pass, whatever the type turns out to be, because keys
         * may arrive in any order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Value {
            var __typename: String? = null
            var _items: List<TagSeasonsFragment.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, since it alone picks the branch below.
            val typename = __typename ?: throw JsonDataException("Field '__typename' is missing")
            // For a series, items is required, and the result holds only the series. For example,
            // {"__typename":"statMatchSeries","items":[]} gives a series with an empty list. No
            // rewind is needed because no other adapter reads this object again.
            if (typename == "statMatchSeries") {
                val items = _items ?: throw JsonDataException("Field 'items' is missing")
                return TagSeasonsFragment.Value(typename, TagSeasonsFragment.OnStatMatchSeries(items), null)
            }
            // Any other type name rewinds the object and reads it whole as one
            // MatchShortDataFragment. items is discarded here even if it was present.
            reader.rewind()
            return TagSeasonsFragment.Value(typename, null, MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes __typename, then items only when the series part is set and the match fields only
         * when the single match is set. A Value built by fromJson has just one of the two, so the
         * output re-reads into the same branch.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Value) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.matchSeriesDataFragment?.let {
                writer.name("items")
                Item.obj(true).list().toJson(writer, customScalarAdapters, it.items)
            }
            value.matchShortDataFragment?.let { MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
