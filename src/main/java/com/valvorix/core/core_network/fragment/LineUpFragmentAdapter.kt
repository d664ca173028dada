/*
 * Parses and writes LineUpFragment as a tree of small adapter objects, one per nested type, each
 * matching keys by their index in its own RESPONSE_NAMES. A fragment spread is read by first
 * taking the object's own keys, then calling reader.rewind() and letting the fragment's adapter
 * read the same object again. Rewinding needs a buffered reader, which is why the adapters that
 * rewind are always wrapped with obj(true) where they are used. On output no adapter opens its own
 * object: obj() wrappers do that, and fragment adapters add their keys to the object already open.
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
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer
import com.valvorix.core.core_network.type.adapter.PositionTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatTypePlayerTypeAdapter

/**
 * Reads formation, statistics, line-up and coach, then the MatchTeamFragment spread from the same object.
 */
object LineUpFragmentAdapter : Adapter<LineUpFragment> {
    /**
     * Only the four keys this fragment selects directly; the MatchTeamFragment keys are not
     * captured here and are left for the second pass after rewind.
     */
    private val RESPONSE_NAMES = listOf("formation", "statistics", "lineUp", "coach")

    /**
     * Calls rewind on the reader it is given, so callers must pass a reader that can rewind, such
     * as the buffered one obj(true) produces; it reads the current object twice, once for its own
     * fields and once through MatchTeamFragmentAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment {
        var _formation: LineUpFragment.Formation? = null
        var _statistics: LineUpFragment.MatchStatistics? = null
        var _lineUp: List<LineUpFragment.LineUpEntry?>? = null
        var _coach: LineUpFragment.Coach? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the formation because Profile, several levels down, rewinds
                // its reader.
                0 -> _formation = Formation.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Statistics hold only scalars and never rewind, so they are read with the
                // unbuffered obj().
                1 -> _statistics = MatchStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
                // The whole list may be null, and each element may be null or an entry; for
                // example [null, {...}] gives a two-element list whose first item is null.
                2 -> _lineUp = LineUpEntry.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Coach is buffered because its adapter rewinds to read CoachFragment from the
                // same object.
                3 -> _coach = Coach.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of this object; without it MatchTeamFragmentAdapter
        // would begin where the loop stopped, after the last key, and see none of its fields.
        reader.rewind()
        val _matchTeamFragment = MatchTeamFragmentAdapter.fromJson(reader, customScalarAdapters)
        // matchTeamFragment is read last but passed by name, so argument order here need not
        // follow the constructor.
        return LineUpFragment(
            formation = _formation,
            statistics = _statistics,
            lineUp = _lineUp,
            coach = _coach,
            matchTeamFragment = _matchTeamFragment,
        )
    }

    /**
     * Writes the four own keys first and then lets MatchTeamFragmentAdapter append its keys into
     * the same open object, so the output is one flat object, not a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment) {
        writer.name("formation")
        Formation.obj(true).nullable().toJson(writer, customScalarAdapters, value.formation)
        writer.name("statistics")
        MatchStatistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
        writer.name("lineUp")
        LineUpEntry.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineUp)
        writer.name("coach")
        Coach.obj(true).nullable().toJson(writer, customScalarAdapters, value.coach)
        // No writer.name call precedes this, because the spread fragment has no key of its own.
        MatchTeamFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamFragment)
    }

    /**
     * Reads the formation's scheme text and its lines; both may be null or absent without error.
     */
    object Formation : Adapter<LineUpFragment.Formation> {
        private val RESPONSE_NAMES = listOf("scheme", "lines")

        /**
         * Unlike the adapters with required fields, this one never throws for missing keys; an
         * empty object gives a Formation with both fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Formation {
            var _scheme: String? = null
            var _lines: List<LineUpFragment.Line?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _scheme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Line is buffered because the Player and Info adapters beneath it lead down
                    // to Profile, which rewinds.
                    1 -> _lines = Line.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpFragment.Formation(
                scheme = _scheme,
                lines = _lines,
            )
        }

        /**
         * Writes scheme and then lines; a null lines value is written as JSON null, not as an
         * empty array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Formation) {
            writer.name("scheme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.scheme)
            writer.name("lines")
            Line.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lines)
        }
    }

    /**
     * One row of the formation, holding only its players list.
     */
    object Line : Adapter<LineUpFragment.Line> {
        private val RESPONSE_NAMES = listOf("players")

        /**
         * An empty line object yields a Line whose players is null, not an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Line {
            var _players: List<LineUpFragment.Player?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each player entry is buffered with obj(true) because its info can hold a
                    // profile that rewinds; null entries are kept in place, so list positions
                    // match the JSON array.
                    0 -> _players = Player.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpFragment.Line(
                players = _players,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Line) {
            writer.name("players")
            Player.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.players)
        }
    }

    /**
     * Adapter for one player in a formation line; number is the only field that must be present.
     */
    object Player : Adapter<LineUpFragment.Player> {
        private val RESPONSE_NAMES = listOf("number", "tag", "info")

        /**
         * Keys may come in any order; the required number is verified only once the loop has
         * finished.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Player {
            var _number: String? = null
            var _tag: LineUpFragment.Tag? = null
            var _info: LineUpFragment.Info? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // number is read without nullable(), unlike tag and info, so a JSON null here
                    // fails instead of producing null.
                    0 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _info = Info.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A player without number throws JsonDataException, which propagates up and aborts the
            // whole LineUpFragment, not just this player.
            return LineUpFragment.Player(
                number = _number ?: throw JsonDataException("Field 'number' is missing"),
                tag = _tag,
                info = _info,
            )
        }

        /**
         * Writes number, tag and info in that order; tag and info are written as JSON null when
         * absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Player) {
            writer.name("number")
            StringAdapter.toJson(writer, customScalarAdapters, value.number)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("info")
            Info.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
        }
    }

    /**
     * Wraps the optional identity of a player.
     */
    object Tag : Adapter<LineUpFragment.Tag> {
        private val RESPONSE_NAMES = listOf("identity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Tag {
            var _identity: LineUpFragment.Identity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Identity is read with plain obj() since it has only scalars; a null identity
                    // is accepted, but a present one must be complete.
                    0 -> _identity = Identity.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpFragment.Tag(
                identity = _identity,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Tag) {
            writer.name("identity")
            Identity.obj().nullable().toJson(writer, customScalarAdapters, value.identity)
        }
    }

    /**
     * Both id and shortName are required: {"id":"7"} alone throws for shortName, even though the
     * enclosing Tag allows identity to be null.
     */
    object Identity : Adapter<LineUpFragment.Identity> {
        private val RESPONSE_NAMES = listOf("id", "shortName")

        /**
         * A key repeated in the JSON overwrites the earlier value, so the last id and shortName
         * seen are kept.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Identity {
            var _id: String? = null
            var _shortName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpFragment.Identity(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Identity) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shortName")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        }
    }

    /**
     * Reads a player's descriptive info; every scalar is optional, and only profile carries a
     * nested fragment.
     */
    object Info : Adapter<LineUpFragment.Info> {
        /**
         * Index 5 is profile, the only entry that leads to a rewind further down.
         */
        private val RESPONSE_NAMES = listOf("name", "position", "lineUpName", "lineUpNumber", "captainMark", "profile")

        /**
         * These six locals start as null and stay null for any key the JSON omits.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Info {
            var _name: String? = null
            var _position: Position? = null
            var _lineUpName: String? = null
            var _lineUpNumber: String? = null
            var _captainMark: String? = null
            var _profile: LineUpFragment.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _position = PositionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _lineUpName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _lineUpNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _captainMark = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Profile is buffered with obj(true) because Profile.fromJson rewinds the
                    // reader to feed PlayerFragmentAdapter.
                    5 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpFragment.Info(
                name = _name,
                position = _position,
                lineUpName = _lineUpName,
                lineUpNumber = _lineUpNumber,
                captainMark = _captainMark,
                profile = _profile,
            )
        }

        /**
         * Writes all six keys, null ones included, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Info) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("position")
            PositionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
            writer.name("lineUpName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lineUpName)
            writer.name("lineUpNumber")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lineUpNumber)
            writer.name("captainMark")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.captainMark)
            writer.name("profile")
            Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    /**
     * Reads a player profile that carries a __typename and is also spread with PlayerFragment.
     */
    object Profile : Adapter<LineUpFragment.Profile> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Profile {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the first key of the profile object, so PlayerFragmentAdapter can read
            // keys this loop already consumed or passed over.
            reader.rewind()
            // PlayerFragmentAdapter reads the same object from its start and picks out only the
            // keys it selects.
            val _playerFragment = PlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is checked after PlayerFragmentAdapter runs, so if both are faulty the
            // fragment's error surfaces first.
            return LineUpFragment.Profile(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                playerFragment = _playerFragment,
            )
        }

        /**
         * __typename is written before the fragment's keys, all in the one object opened by the
         * enclosing obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Profile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Reads the twelve per-match counters; any of them may be missing or null.
     */
    object MatchStatistics : Adapter<LineUpFragment.MatchStatistics> {
        /**
         * Branch numbers 0 to 11 in fromJson follow this order exactly.
         */
        private val RESPONSE_NAMES = listOf("possession", "shotsOnTarget", "shotsOffTarget", "fouls", "cornerKicks", "foulKicks", "offsides", "goalKicks", "ownGoals", "penaltiesScored", "missedPenalties", "throwIns")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.MatchStatistics {
            var _possession: Int? = null
            var _shotsOnTarget: Int? = null
            var _shotsOffTarget: Int? = null
            var _fouls: Int? = null
            var _cornerKicks: Int? = null
            var _foulKicks: Int? = null
            var _offsides: Int? = null
            var _goalKicks: Int? = null
            var _ownGoals: Int? = null
            var _penaltiesScored: Int? = null
            var _missedPenalties: Int? = null
            var _throwIns: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each counter is read as a JSON integer; no range or sign check is made, so a
                    // negative value is stored as it is.
                    0 -> _possession = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _shotsOnTarget = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _shotsOffTarget = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _fouls = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _cornerKicks = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _foulKicks = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _offsides = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _goalKicks = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _ownGoals = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> _penaltiesScored = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> _missedPenalties = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    11 -> _throwIns = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With an empty statistics object every counter is null; no default of zero is
            // substituted.
            return LineUpFragment.MatchStatistics(
                possession = _possession,
                shotsOnTarget = _shotsOnTarget,
                shotsOffTarget = _shotsOffTarget,
                fouls = _fouls,
                cornerKicks = _cornerKicks,
                foulKicks = _foulKicks,
                offsides = _offsides,
                goalKicks = _goalKicks,
                ownGoals = _ownGoals,
                penaltiesScored = _penaltiesScored,
                missedPenalties = _missedPenalties,
                throwIns = _throwIns,
            )
        }

        /**
         * Keys are written in list order, with null counters written as explicit JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.MatchStatistics) {
            writer.name("possession")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.possession)
            writer.name("shotsOnTarget")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.shotsOnTarget)
            writer.name("shotsOffTarget")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.shotsOffTarget)
            writer.name("fouls")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.fouls)
            writer.name("cornerKicks")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cornerKicks)
            writer.name("foulKicks")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.foulKicks)
            writer.name("offsides")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.offsides)
            writer.name("goalKicks")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goalKicks)
            writer.name("ownGoals")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.ownGoals)
            writer.name("penaltiesScored")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltiesScored)
            writer.name("missedPenalties")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.missedPenalties)
            writer.name("throwIns")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.throwIns)
        }
    }

    /**
     * Reads one line-up entry; all four fields are optional, so even {} produces an entry with
     * nulls.
     */
    object LineUpEntry : Adapter<LineUpFragment.LineUpEntry> {
        private val RESPONSE_NAMES = listOf("number", "position", "starting", "player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.LineUpEntry {
            var _number: String? = null
            var _position: StatTypePlayer? = null
            var _starting: Boolean? = null
            var _player: LineUpFragment.LineUpPlayer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _position = StatTypePlayerTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _starting = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The player is buffered with obj(true) because LineUpPlayer rewinds; this
                    // outer entry adapter itself is wrapped only in obj().
                    3 -> _player = LineUpPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpFragment.LineUpEntry(number = _number, position = _position, starting = _starting, player = _player)
        }

        /**
         * Writes number, position, starting and player in that order, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.LineUpEntry) {
            writer.name("number")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
            writer.name("position")
            StatTypePlayerTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
            writer.name("starting")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.starting)
            writer.name("player")
            LineUpPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
        }
    }

    /**
     * Reads the line-up player's __typename, then rewinds and reads StatPlayerFragment from the
     * same object.
     */
    object LineUpPlayer : Adapter<LineUpFragment.LineUpPlayer> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.LineUpPlayer {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required because StatPlayerFragment keys may come before __typename in the JSON and
            // would already have been passed.
            reader.rewind()
            val _statPlayerFragment = StatPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws only after StatPlayerFragment has been parsed.
            return LineUpFragment.LineUpPlayer(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                statPlayerFragment = _statPlayerFragment,
            )
        }

        /**
         * The fragment's keys follow __typename in the same object; no nested object is written.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.LineUpPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            StatPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.statPlayerFragment)
        }
    }

    /**
     * Coach follows the same pattern: __typename comes from its own pass, and everything else from
     * CoachFragmentAdapter after rewind.
     */
    object Coach : Adapter<LineUpFragment.Coach> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpFragment.Coach {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Replays the coach object from its first key for CoachFragmentAdapter.
            reader.rewind()
            val _coachInfo = CoachFragmentAdapter.fromJson(reader, customScalarAdapters)
            // Coach requires __typename; a coach object lacking it throws, although the coach
            // field itself may be null.
            return LineUpFragment.Coach(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                coachInfo = _coachInfo,
            )
        }

        /**
         * Writes __typename and then CoachFragment's keys into the object opened by the enclosing
         * obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpFragment.Coach) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CoachFragmentAdapter.toJson(writer, customScalarAdapters, value.coachInfo)
        }
    }
}
