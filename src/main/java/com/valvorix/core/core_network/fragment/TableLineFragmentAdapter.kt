/*
 * Converts TableLineFragment to and from JSON. fromJson makes one pass over the line, storing each
 * of the twenty-one keys in a nullable local, then builds the result and throws JsonDataException
 * for any required key never seen. Nested objects go to Team, which hands picture, logo and tag to
 * their own adapters. Tag alone reads its object twice: it collects __typename, id, name and
 * logoFragment, rewinds, and lets TagTeamInfoFragmentAdapter read the same object, which works
 * because Team and Tag are read through buffered obj(true) wrappers. toJson mirrors this, writing
 * every key in list order and placing the tag fragment's fields inside the tag object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object TableLineFragmentAdapter : Adapter<TableLineFragment> {
    /**
     * selectName returns the position in this list, so the twenty-one when branches below are
     * numbered to match. Adding a key means appending it here and adding a branch with the next
     * index.
     */
    private val RESPONSE_NAMES = listOf("current_outcome", "rankChange", "played", "points", "rank", "groupName", "goalDiff", "goalsAgainst", "goalsFor", "win", "loss", "draw", "games", "wins", "draws", "losses", "score", "position", "legend", "group", "team")

    /**
     * Keys may arrive in any order. Each branch just stores its value, and a key seen twice keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment {
        var _current_outcome: String? = null
        // Non-null Int fields are held as Int? so that absence can be told apart from zero; a real
        // 0 for rankChange passes the check below.
        var _rankChange: Int? = null
        var _played: Int? = null
        var _points: Int? = null
        var _rank: Int? = null
        var _groupName: String? = null
        var _goalDiff: Int? = null
        var _goalsAgainst: Int? = null
        var _goalsFor: Int? = null
        var _win: Int? = null
        var _loss: Int? = null
        var _draw: Int? = null
        var _games: Int? = null
        var _wins: Int? = null
        var _draws: Int? = null
        var _losses: Int? = null
        var _score: String? = null
        var _position: Int? = null
        var _legend: String? = null
        var _group: String? = null
        var _team: TableLineFragment.Team? = null
        // The loop ends when selectName gives no index from the list, which happens when this
        // object has no more wanted keys.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // current_outcome, groupName, legend and group go through nullable() and accept
                // JSON null. The counters and score use the plain adapters, which have no null
                // branch.
                0 -> _current_outcome = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // A negative rankChange is read as it is; no range is enforced for any counter.
                1 -> _rankChange = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _played = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _groupName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // goalDiff is taken from the JSON, not computed from goalsFor and goalsAgainst, so
                // nothing here checks that, say, 30 for and 12 against gives 18.
                6 -> _goalDiff = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> _goalsAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> _goalsFor = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> _win = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> _loss = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> _draw = IntAdapter.fromJson(reader, customScalarAdapters)
                // games, wins, draws and losses are the query's aliases of played, win, draw and
                // loss. A line with played 10 arrives with both played and games set to 10, each
                // read by its own branch.
                12 -> _games = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> _wins = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> _draws = IntAdapter.fromJson(reader, customScalarAdapters)
                15 -> _losses = IntAdapter.fromJson(reader, customScalarAdapters)
                16 -> _score = StringAdapter.fromJson(reader, customScalarAdapters)
                17 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
                // legend and group are aliases of current_outcome and groupName, and like them may
                // be null.
                18 -> _legend = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                19 -> _group = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // team has no nullable() wrapper, so unlike tag it cannot come back as null.
                // obj(true) buffers the whole team object before Team.fromJson reads it.
                20 -> _team = Team.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every required field is checked here in declaration order, so the first missing one in
        // that order is named in the exception. For example, a line lacking both points and rank
        // reports points.
        return TableLineFragment(
            current_outcome = _current_outcome,
            rankChange = _rankChange ?: throw JsonDataException("Field 'rankChange' is missing"),
            played = _played ?: throw JsonDataException("Field 'played' is missing"),
            points = _points ?: throw JsonDataException("Field 'points' is missing"),
            rank = _rank ?: throw JsonDataException("Field 'rank' is missing"),
            groupName = _groupName,
            goalDiff = _goalDiff ?: throw JsonDataException("Field 'goalDiff' is missing"),
            goalsAgainst = _goalsAgainst ?: throw JsonDataException("Field 'goalsAgainst' is missing"),
            goalsFor = _goalsFor ?: throw JsonDataException("Field 'goalsFor' is missing"),
            win = _win ?: throw JsonDataException("Field 'win' is missing"),
            loss = _loss ?: throw JsonDataException("Field 'loss' is missing"),
            draw = _draw ?: throw JsonDataException("Field 'draw' is missing"),
            games = _games ?: throw JsonDataException("Field 'games' is missing"),
            wins = _wins ?: throw JsonDataException("Field 'wins' is missing"),
            draws = _draws ?: throw JsonDataException("Field 'draws' is missing"),
            losses = _losses ?: throw JsonDataException("Field 'losses' is missing"),
            score = _score ?: throw JsonDataException("Field 'score' is missing"),
            position = _position ?: throw JsonDataException("Field 'position' is missing"),
            legend = _legend,
            group = _group,
            team = _team ?: throw JsonDataException("Field 'team' is missing"),
        )
    }

    /**
     * Writes every key in the same order as RESPONSE_NAMES, including keys whose value is null.
     * The aliased counters are written separately, so both games and played appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment) {
        writer.name("current_outcome")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.current_outcome)
        writer.name("rankChange")
        IntAdapter.toJson(writer, customScalarAdapters, value.rankChange)
        writer.name("played")
        IntAdapter.toJson(writer, customScalarAdapters, value.played)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("groupName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.groupName)
        writer.name("goalDiff")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalDiff)
        writer.name("goalsAgainst")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsAgainst)
        writer.name("goalsFor")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsFor)
        writer.name("win")
        IntAdapter.toJson(writer, customScalarAdapters, value.win)
        writer.name("loss")
        IntAdapter.toJson(writer, customScalarAdapters, value.loss)
        writer.name("draw")
        IntAdapter.toJson(writer, customScalarAdapters, value.draw)
        writer.name("games")
        IntAdapter.toJson(writer, customScalarAdapters, value.games)
        writer.name("wins")
        IntAdapter.toJson(writer, customScalarAdapters, value.wins)
        writer.name("draws")
        IntAdapter.toJson(writer, customScalarAdapters, value.draws)
        writer.name("losses")
        IntAdapter.toJson(writer, customScalarAdapters, value.losses)
        writer.name("score")
        StringAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("legend")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.legend)
        writer.name("group")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.group)
        writer.name("team")
        Team.obj(true).toJson(writer, customScalarAdapters, value.team)
    }

    /**
     * Reads the team object: id and name are required and logo must be present, while picture,
     * logoDefault and tag may be absent or null.
     */
    object Team : Adapter<TableLineFragment.Team> {
        /**
         * picture and logo are two aliases of the same KIT picture request; logoDefault is the PNG
         * one.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "picture", "logo", "logoDefault", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Team {
            var _id: String? = null
            var _name: String? = null
            var _picture: TableLineFragment.Picture? = null
            var _logo: TableLineFragment.Logo? = null
            var _logoDefault: LogoDefaultFragment? = null
            var _tag: TableLineFragment.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // picture and logo both hold the KIT image, picture under main and logo under
                    // url, so one image reaches the model twice.
                    2 -> _picture = Picture.obj().nullable().fromJson(reader, customScalarAdapters)
                    // logo has no nullable wrapper, so a logo object is required even though its
                    // url may be null.
                    3 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
                    // LogoDefaultFragmentAdapter reads the whole logoDefault object itself, since
                    // the query spreads LogoDefaultFragment directly into it.
                    4 -> _logoDefault = LogoDefaultFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Tag reads its object twice, so obj(true) buffers it for the rewind inside
                    // Tag.fromJson.
                    5 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TableLineFragment.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                picture = _picture,
                logo = _logo ?: throw JsonDataException("Field 'logo' is missing"),
                logoDefault = _logoDefault,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("picture")
            Picture.obj().nullable().toJson(writer, customScalarAdapters, value.picture)
            writer.name("logo")
            Logo.obj().toJson(writer, customScalarAdapters, value.logo)
            writer.name("logoDefault")
            LogoDefaultFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoDefault)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Holds the picture selection's main value with no type, since AnyAdapter accepts any JSON
     * value there.
     */
    object Picture : Adapter<TableLineFragment.Picture> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Picture {
            var _main: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _main = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TableLineFragment.Picture(
                main = _main,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Picture) {
            writer.name("main")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
        }
    }

    /**
     * Same shape as Picture, with the value under url because the query renames main to url for
     * this alias.
     */
    object Logo : Adapter<TableLineFragment.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TableLineFragment.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Reads the team's tag in two passes over one buffered object: first its own keys, then, after
     * rewind, the TagTeamInfoFragment fields.
     */
    object Tag : Adapter<TableLineFragment.Tag> {
        /**
         * name is the alias of hru, and logoFragment is the alias of logo in the query.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "name", "logoFragment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Tag {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _logoFragment: LogoRawFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // logoFragment is a nested object holding a LogoRawFragment. It is read with
                    // its own unbuffered obj() wrapper and may be absent or null.
                    3 -> _logoFragment = LogoRawFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the tag object so TagTeamInfoFragmentAdapter sees every
            // key, including those already consumed above. This works only because the caller used
            // obj(true).
            reader.rewind()
            // The fragment is read before the required keys are checked, so an error in the
            // fragment pass comes out ahead of a missing __typename or id.
            val _tagTeamInfoFragment = TagTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename and id are required; name and logoFragment may stay null.
            return TableLineFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                logoFragment = _logoFragment,
                tagTeamInfoFragment = _tagTeamInfoFragment,
            )
        }

        /**
         * Writes the tag's own keys first, then places the fragment's fields in the same object
         * without a key of their own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("logoFragment")
            LogoRawFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoFragment)
            TagTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
        }
    }
}
