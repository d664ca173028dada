/*
 * Turns the JSON response of the team line-up query into nested GetTeamLineUpQuery model objects,
 * and writes those objects back out as JSON, with one adapter object per nested type. Each adapter
 * matches keys against its RESPONSE_NAMES list and passes nested objects and arrays to the next
 * adapter, wrapped in obj(), list() and nullable(). Data therefore flows from Data to Team, then
 * to Captain or Item, and from Item on to LoanedFrom, Club, Player, Stat and their children. Every
 * fromJson gathers fields into locals and builds the model only after the object's keys run out,
 * so keys may arrive in any order. Every toJson writes all fields in list order, including nulls.
 * The adapters hold no mutable state.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTeamLineUpQuery

/**
 * Inside this object, short names such as Team, Player or Tag resolve to the sibling adapter
 * objects, not to the GetTeamLineUpQuery model classes of the same names; the models are always
 * written fully qualified.
 */
object GetTeamLineUpDataAdapter {
    /**
     * Adapter for the top-level shape, which has the single key team. A missing or null team gives
     * a Data whose team is null rather than an error.
     */
    object Data : Adapter<GetTeamLineUpQuery.Data> {
        /**
         * The position of each name is its branch number in fromJson below. A new key must be
         * appended here and given a when branch with the matching index.
         */
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Data {
            // Stays null when the response has no team key at all, so an absent key and an
            // explicit JSON null give the same result.
            var _team: GetTeamLineUpQuery.Team? = null
            // selectName returns the index of the next key found in RESPONSE_NAMES and skips any
            // other key together with its value. Once the object has no keys left it returns -1,
            // which falls to else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the team object around Team.fromJson. nullable()
                    // checks for a JSON null first and returns null without calling Team at all.
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Data(
                team = _team,
            )
        }

        /**
         * No braces are written here; the nested adapters get theirs from obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Data) {
            writer.name("team")
            // A null team is written as "team": null rather than being left out.
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Reads and writes type, captain, roster and loanedPlayers; all four are optional in the
     * model.
     */
    object Team : Adapter<GetTeamLineUpQuery.Team> {
        /**
         * toJson writes keys in this same order, but through its own hard-coded calls, so a new
         * key has to be added in both places.
         */
        private val RESPONSE_NAMES = listOf("type", "captain", "roster", "loanedPlayers")

        /**
         * Example: for {"roster":[],"type":"club"}, selectName returns 2 and then 0, so _roster
         * becomes an empty list and _type becomes "club", while captain and loanedPlayers stay
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Team {
            var _type: String? = null
            var _captain: GetTeamLineUpQuery.Captain? = null
            var _roster: List<GetTeamLineUpQuery.Item>? = null
            var _loanedPlayers: List<GetTeamLineUpQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _captain = Captain.obj().nullable().fromJson(reader, customScalarAdapters)
                    // nullable() wraps list(), so a null roster gives null. Each array element
                    // goes through Item.obj(), and nothing inside list() handles null, so every
                    // element must be an object.
                    2 -> _roster = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Uses the same Item adapter as roster, so loaned players carry the same
                    // eleven fields as roster entries.
                    3 -> _loanedPlayers = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is nullable, so missing keys never raise an error at this level; errors
            // can only come from the nested adapters.
            return GetTeamLineUpQuery.Team(
                type = _type,
                captain = _captain,
                roster = _roster,
                loanedPlayers = _loanedPlayers,
            )
        }

        /**
         * A null list is written as JSON null and an empty list as [], so the two stay distinct
         * when a value is written and read back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Team) {
            writer.name("type")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("captain")
            Captain.obj().nullable().toJson(writer, customScalarAdapters, value.captain)
            writer.name("roster")
            Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.roster)
            writer.name("loanedPlayers")
            Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.loanedPlayers)
        }
    }

    /**
     * Captain holds only a tag object. The id inside that tag is the first required field on the
     * path from Data.
     */
    object Captain : Adapter<GetTeamLineUpQuery.Captain> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Captain {
            var _tag: GetTeamLineUpQuery.CaptainTag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent tag leaves the captain with a null tag and does not fail.
                    0 -> _tag = CaptainTag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Captain(
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Captain) {
            writer.name("tag")
            CaptainTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Unlike the adapters with optional fields, this one reads id with the bare StringAdapter, and
     * a missing id fails the parse.
     */
    object CaptainTag : Adapter<GetTeamLineUpQuery.CaptainTag> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.CaptainTag {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Without a nullable() wrapper, the value under id must be a JSON string.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If no id key arrived, _id is still null here and JsonDataException is thrown.
            // Captain, Team and Data do not catch it, so one captain tag without an id fails the
            // whole team response, not just the captain.
            return GetTeamLineUpQuery.CaptainTag(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        /**
         * The model's id is non-null, so it is written with the bare StringAdapter and never as
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.CaptainTag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * One line-up entry, used for both roster and loanedPlayers: text fields, four Boolean flags,
     * and optional loanedFrom, club, player and stat objects.
     */
    object Item : Adapter<GetTeamLineUpQuery.Item> {
        /**
         * Eleven names map to branches 0 through 10. For example, position is index 2, loanedFrom
         * is 7 and stat is 10, matching the when branches below.
         */
        private val RESPONSE_NAMES = listOf("role", "jerseyNumber", "position", "injured", "isNewThisSeason", "isNewActiveSeason", "hasLeftThisSeason", "loanedFrom", "club", "player", "stat")

        /**
         * Every Item field is nullable, so {} parses to an Item with all fields null. Parsing can
         * only fail inside a LoanedFrom, Player or Tag that is present but lacks its id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Item {
            var _role: String? = null
            var _jerseyNumber: String? = null
            var _position: String? = null
            var _injured: Boolean? = null
            var _isNewThisSeason: Boolean? = null
            var _isNewActiveSeason: Boolean? = null
            var _hasLeftThisSeason: Boolean? = null
            var _loanedFrom: GetTeamLineUpQuery.LoanedFrom? = null
            var _club: GetTeamLineUpQuery.Club? = null
            var _player: GetTeamLineUpQuery.Player? = null
            var _stat: GetTeamLineUpQuery.Stat? = null
            // A repeated key overwrites the earlier value, because each match just reassigns the
            // local: {"injured":true,"injured":false} gives injured = false.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _jerseyNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _position = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The four flags accept JSON true, false or null. Null and an absent key both
                    // end as null, so callers cannot tell an unknown flag from one that was never
                    // sent.
                    3 -> _injured = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _isNewThisSeason = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _isNewActiveSeason = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _hasLeftThisSeason = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // loanedFrom is optional as a whole, but once present it must hold an id, or
                    // LoanedFrom throws.
                    7 -> _loanedFrom = LoanedFrom.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> _club = Club.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    // stat goes to the Stat adapter, where every counter is optional, so a present
                    // but empty stat object is valid.
                    10 -> _stat = Stat.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Item(
                role = _role,
                jerseyNumber = _jerseyNumber,
                position = _position,
                injured = _injured,
                isNewThisSeason = _isNewThisSeason,
                isNewActiveSeason = _isNewActiveSeason,
                hasLeftThisSeason = _hasLeftThisSeason,
                loanedFrom = _loanedFrom,
                club = _club,
                player = _player,
                stat = _stat,
            )
        }

        /**
         * Writes all eleven keys in RESPONSE_NAMES order, with each null field as JSON null. An
         * Item parsed from a source that left keys out is therefore written back with every key
         * present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Item) {
            writer.name("role")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
            writer.name("jerseyNumber")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.jerseyNumber)
            writer.name("position")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
            writer.name("injured")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.injured)
            writer.name("isNewThisSeason")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isNewThisSeason)
            writer.name("isNewActiveSeason")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isNewActiveSeason)
            writer.name("hasLeftThisSeason")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasLeftThisSeason)
            writer.name("loanedFrom")
            LoanedFrom.obj().nullable().toJson(writer, customScalarAdapters, value.loanedFrom)
            writer.name("club")
            Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
            writer.name("player")
            Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
            writer.name("stat")
            Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    /**
     * Holds only a required id.
     */
    object LoanedFrom : Adapter<GetTeamLineUpQuery.LoanedFrom> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.LoanedFrom {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read without nullable(), so the value must be a JSON string.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rule as CaptainTag: if the id key is absent, JsonDataException is thrown and
            // the enclosing Item fails too.
            return GetTeamLineUpQuery.LoanedFrom(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.LoanedFrom) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Keeps only an optional name, so an empty club object parses without error.
     */
    object Club : Adapter<GetTeamLineUpQuery.Club> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Club {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Club(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Club) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Combines one required key, id, with optional name parts, avatar, nationalities and tag.
     */
    object Player : Adapter<GetTeamLineUpQuery.Player> {
        /**
         * Index 0 is id and index 6 is tag, matching the when branches in fromJson.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "firstName", "lastName", "avatar", "nationalities", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Player {
            var _id: String? = null
            var _name: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            var _avatar: GetTeamLineUpQuery.Avatar? = null
            var _nationalities: List<GetTeamLineUpQuery.Nationality>? = null
            var _tag: GetTeamLineUpQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read without nullable(), unlike the name fields that follow it.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The array may be null or empty, but each element goes through obj() and must
                    // be an object.
                    5 -> _nationalities = Nationality.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model is built only after the loop, so a missing id is noticed only once the
            // whole player object has been read. The throw then discards the fields already
            // collected.
            return GetTeamLineUpQuery.Player(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                firstName = _firstName,
                lastName = _lastName,
                avatar = _avatar,
                nationalities = _nationalities,
                tag = _tag,
            )
        }

        /**
         * id is always written first; the other six keys follow in list order, with null values
         * written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Player) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("firstName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
            writer.name("avatar")
            Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
            writer.name("nationalities")
            Nationality.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationalities)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads only main, and a null or missing main gives an Avatar whose main is null.
     */
    object Avatar : Adapter<GetTeamLineUpQuery.Avatar> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Avatar {
            var _main: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _main = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Avatar(
                main = _main,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Avatar) {
            writer.name("main")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
        }
    }

    /**
     * Reads only flag, which is optional.
     */
    object Nationality : Adapter<GetTeamLineUpQuery.Nationality> {
        private val RESPONSE_NAMES = listOf("flag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Nationality {
            var _flag: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flag = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Nationality(
                flag = _flag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Nationality) {
            writer.name("flag")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.flag)
        }
    }

    /**
     * Requires id and leaves title optional. A tag without an id fails the same way CaptainTag
     * does and stops the enclosing Player.
     */
    object Tag : Adapter<GetTeamLineUpQuery.Tag> {
        private val RESPONSE_NAMES = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Tag {
            var _id: String? = null
            var _title: GetTeamLineUpQuery.Title? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is a nested object, not a plain string; its text sits one level down,
                    // in Title.defaultValue.
                    1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"title":{"defaultValue":"x"}} with no id throws "Field 'id' is missing"
            // even though title was read successfully.
            return GetTeamLineUpQuery.Tag(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Reads only defaultValue, which is optional.
     */
    object Title : Adapter<GetTeamLineUpQuery.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamLineUpQuery.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * Ten counters are read with IntAdapter and one ratio with DoubleAdapter; all eleven are
     * optional.
     */
    object Stat : Adapter<GetTeamLineUpQuery.Stat> {
        /**
         * Indices 0 to 9 are the Int counters and index 10 is duelsWonPercentage, the only Double.
         */
        private val RESPONSE_NAMES = listOf("matchesPlayed", "matchesSubstitutedIn", "goalsScored", "goalsConceded", "cleanSheet", "createdMoments", "saves", "assists", "redCards", "yellowCards", "duelsWonPercentage")

        /**
         * selectName skips keys outside these eleven, so extra statistics in the response do not
         * stop parsing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Stat {
            var _matchesPlayed: Int? = null
            var _matchesSubstitutedIn: Int? = null
            var _goalsScored: Int? = null
            var _goalsConceded: Int? = null
            var _cleanSheet: Int? = null
            var _createdMoments: Int? = null
            var _saves: Int? = null
            var _assists: Int? = null
            var _redCards: Int? = null
            var _yellowCards: Int? = null
            // The one field held as Double. Its value is stored as sent; nothing here rescales or
            // clamps it.
            var _duelsWonPercentage: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchesPlayed = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _matchesSubstitutedIn = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _goalsScored = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _goalsConceded = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _cleanSheet = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _createdMoments = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _saves = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _assists = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _redCards = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> _yellowCards = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> _duelsWonPercentage = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent key and an explicit null both leave that counter null, never zero.
            return GetTeamLineUpQuery.Stat(
                matchesPlayed = _matchesPlayed,
                matchesSubstitutedIn = _matchesSubstitutedIn,
                goalsScored = _goalsScored,
                goalsConceded = _goalsConceded,
                cleanSheet = _cleanSheet,
                createdMoments = _createdMoments,
                saves = _saves,
                assists = _assists,
                redCards = _redCards,
                yellowCards = _yellowCards,
                duelsWonPercentage = _duelsWonPercentage,
            )
        }

        /**
         * Writes all eleven keys in RESPONSE_NAMES order, ending with duelsWonPercentage.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Stat) {
            writer.name("matchesPlayed")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchesPlayed)
            writer.name("matchesSubstitutedIn")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matchesSubstitutedIn)
            writer.name("goalsScored")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goalsScored)
            writer.name("goalsConceded")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goalsConceded)
            writer.name("cleanSheet")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cleanSheet)
            writer.name("createdMoments")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.createdMoments)
            writer.name("saves")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.saves)
            writer.name("assists")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.assists)
            writer.name("redCards")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.redCards)
            writer.name("yellowCards")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.yellowCards)
            writer.name("duelsWonPercentage")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.duelsWonPercentage)
        }
    }
}
