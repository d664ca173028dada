/*
 * Converts the player-career response between JSON and the GetPlayersCareerQuery models. Parsing
 * goes from Data to Player to Career, whose "item" list holds one Item per career entry. An Item
 * carries a Team, role and date strings, a list of Season, a Stats total and a list of Trophy, and
 * each Season in turn lists Tournament entries. One Stats adapter is reused for the Item, Season
 * and Tournament levels, so changing its keys affects all three. Only the id fields of Team,
 * Tournament, TrophyTeam and TrophyTournament are required; each throws JsonDataException when
 * absent.
 */
package com.valvorix.core.core_network.adapter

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
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object GetPlayersCareerDataAdapter {
    object Data : Adapter<GetPlayersCareerQuery.Data> {
        /**
         * "player" is the only root key read; any other root key is skipped.
         */
        private val RESPONSE_NAMES = listOf("player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Data {
            var _player: GetPlayersCareerQuery.Player? = null
            // selectName returns the index of the next known key, skips unlisted keys, and returns
            // -1 at the end of the object, which ends the loop. A field that never appears keeps
            // its initial null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // {"player":null} and a body without "player" both give Data(player = null);
                    // neither throws.
                    0 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Data(
                player = _player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Data) {
            writer.name("player")
            Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        }
    }

    object Player : Adapter<GetPlayersCareerQuery.Player> {
        private val RESPONSE_NAMES = listOf("career")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Player {
            var _career: GetPlayersCareerQuery.Career? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A player without career data still parses, with career = null.
                    0 -> _career = Career.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Player(
                career = _career,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Player) {
            writer.name("career")
            Career.obj().nullable().toJson(writer, customScalarAdapters, value.career)
        }
    }

    object Career : Adapter<GetPlayersCareerQuery.Career> {
        private val RESPONSE_NAMES = listOf("item")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Career {
            var _item: List<GetPlayersCareerQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is parsed by Item. An empty array gives an empty list,
                    // while null or a missing key gives null.
                    0 -> _item = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Career(
                item = _item,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Career) {
            writer.name("item")
            Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.item)
        }
    }

    object Item : Adapter<GetPlayersCareerQuery.Item> {
        /**
         * There are seven keys, matched by branches 0 through 6. The list order and the branch
         * numbers must stay in step; for example, "stats" must remain index 5.
         */
        private val RESPONSE_NAMES = listOf("team", "role", "startDate", "endDate", "seasons", "stats", "trophies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Item {
            var _team: GetPlayersCareerQuery.Team? = null
            var _role: String? = null
            var _startDate: String? = null
            var _endDate: String? = null
            var _seasons: List<GetPlayersCareerQuery.Season>? = null
            var _stats: GetPlayersCareerQuery.Stats? = null
            var _trophies: List<GetPlayersCareerQuery.Trophy>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Start and end dates are kept as the raw strings from the response; they are
                    // not parsed or validated here.
                    2 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _endDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Season here is the nested Season adapter defined below, and each element of
                    // the array is parsed with it.
                    4 -> _seasons = Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // This is the same Stats adapter that Season and Tournament use, so the item
                    // total has the same eight optional counters.
                    5 -> _stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Trophy elements are parsed one by one. A null array gives a null list, and
                    // an empty array gives an empty list.
                    6 -> _trophies = Trophy.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Item(
                team = _team,
                role = _role,
                startDate = _startDate,
                endDate = _endDate,
                seasons = _seasons,
                stats = _stats,
                trophies = _trophies,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Item) {
            // Writes all seven keys in RESPONSE_NAMES order, including those whose value is null.
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("role")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
            writer.name("startDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("seasons")
            Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
            writer.name("stats")
            Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
            writer.name("trophies")
            Trophy.obj().list().nullable().toJson(writer, customScalarAdapters, value.trophies)
        }
    }

    object Team : Adapter<GetPlayersCareerQuery.Team> {
        /**
         * Only id is required. number is read as a string and order as an integer.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "type", "number", "order")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Team {
            var _id: String? = null
            var _name: String? = null
            var _type: String? = null
            var _number: String? = null
            var _order: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() wrapper, because id must be present as a string
                    // value.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _order = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"12","order":3} builds Team(id = "12", name = null, type = null,
            // number = null, order = 3), while {"name":"A"} throws "Field 'id' is missing".
            return GetPlayersCareerQuery.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                type = _type,
                number = _number,
                order = _order,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("number")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
            writer.name("order")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
        }
    }

    object Season : Adapter<GetPlayersCareerQuery.Season> {
        /**
         * The stats of a season go through the shared Stats adapter, and its tournaments go
         * through Tournament, which carries its own Stats as well.
         */
        private val RESPONSE_NAMES = listOf("title", "tournaments", "stats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Season {
            var _title: String? = null
            var _tournaments: List<GetPlayersCareerQuery.Tournament>? = null
            var _stats: GetPlayersCareerQuery.Stats? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Each tournament element must carry an id, or the whole career parse fails
                    // with JsonDataException.
                    1 -> _tournaments = Tournament.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Season(
                title = _title,
                tournaments = _tournaments,
                stats = _stats,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Season) {
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("tournaments")
            Tournament.obj().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
            writer.name("stats")
            Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
        }
    }

    object Tournament : Adapter<GetPlayersCareerQuery.Tournament> {
        /**
         * id is required. isCurrent is an optional Boolean, so a missing flag stays null rather
         * than becoming false.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "logo", "isCurrent", "stats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _logo: String? = null
            var _isCurrent: Boolean? = null
            var _stats: GetPlayersCareerQuery.Stats? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _isCurrent = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"5","isCurrent":true} gives a Tournament with that id, isCurrent
            // = true and null for name, logo and stats.
            return GetPlayersCareerQuery.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                logo = _logo,
                isCurrent = _isCurrent,
                stats = _stats,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("logo")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("isCurrent")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isCurrent)
            writer.name("stats")
            Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
        }
    }

    object Stats : Adapter<GetPlayersCareerQuery.Stats> {
        /**
         * Eight optional counters, matched by branches 0 to 7 in this order.
         */
        private val RESPONSE_NAMES = listOf("appearances", "goals", "assists", "concededGoals", "cleanSheets", "matches", "wins", "draws")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Stats {
            var _appearances: Int? = null
            var _goals: Int? = null
            var _assists: Int? = null
            var _concededGoals: Int? = null
            var _cleanSheets: Int? = null
            var _matches: Int? = null
            var _wins: Int? = null
            var _draws: Int? = null
            // For example, {"goals":5,"wins":2} gives goals = 5, wins = 2 and null for the other
            // six counters, because no default is substituted for a missing count.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _appearances = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _goals = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _assists = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _concededGoals = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _cleanSheets = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _matches = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _wins = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _draws = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Stats(
                appearances = _appearances,
                goals = _goals,
                assists = _assists,
                concededGoals = _concededGoals,
                cleanSheets = _cleanSheets,
                matches = _matches,
                wins = _wins,
                draws = _draws,
            )
        }

        /**
         * Writes every counter, as null when absent, so an object that is read and then written
         * again keeps missing and null counts both as null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Stats) {
            writer.name("appearances")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.appearances)
            writer.name("goals")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goals)
            writer.name("assists")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.assists)
            writer.name("concededGoals")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.concededGoals)
            writer.name("cleanSheets")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cleanSheets)
            writer.name("matches")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matches)
            writer.name("wins")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.wins)
            writer.name("draws")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.draws)
        }
    }

    object Trophy : Adapter<GetPlayersCareerQuery.Trophy> {
        /**
         * title, team and tournament are all optional. team and tournament use the smaller
         * TrophyTeam and TrophyTournament adapters, not Team and Tournament.
         */
        private val RESPONSE_NAMES = listOf("title", "team", "tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Trophy {
            var _title: String? = null
            var _team: GetPlayersCareerQuery.TrophyTeam? = null
            var _tournament: GetPlayersCareerQuery.TrophyTournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A trophy with no team parses with team = null, and the TrophyTeam id check
                    // runs only when a team object is present.
                    1 -> _team = TrophyTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tournament = TrophyTournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayersCareerQuery.Trophy(
                title = _title,
                team = _team,
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Trophy) {
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("team")
            TrophyTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("tournament")
            TrophyTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object TrophyTeam : Adapter<GetPlayersCareerQuery.TrophyTeam> {
        /**
         * Only id is required; unlike Team, this object has no type, number or order.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.TrophyTeam {
            var _id: String? = null
            var _name: String? = null
            var _logo: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"8","logo":null} gives TrophyTeam(id = "8", name = null, logo =
            // null).
            return GetPlayersCareerQuery.TrophyTeam(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.TrophyTeam) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("logo")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    object TrophyTournament : Adapter<GetPlayersCareerQuery.TrophyTournament> {
        /**
         * Two keys: a required id and an optional name.
         */
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.TrophyTournament {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"3"} gives TrophyTournament(id = "3", name = null), while {}
            // throws "Field 'id' is missing".
            return GetPlayersCareerQuery.TrophyTournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.TrophyTournament) {
            // Writes id first and then name, the same order as RESPONSE_NAMES.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
