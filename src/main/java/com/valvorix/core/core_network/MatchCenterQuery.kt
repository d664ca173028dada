/*
 * Describes a GraphQL query that fetches the football matches for one date, grouped by tournament,
 * along with a count of live matches. The query object holds its four variables and passes them to
 * the variables adapter when a request is built. It also supplies the operation text and a fixed
 * id. The response adapter turns the reply into a nested tree: Data → Stat → Football →
 * StatMatchesByDate → SortedTournament. Each Tournament and Match in that tree wraps a shared
 * fragment type. Equality and hashing use only the variables, so two queries built from the same
 * arguments compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchCenterQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchCenterQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment
import com.valvorix.core.core_network.fragment.MatchTournamentFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.MatchStatus

/**
 * The constructor parameters are not properties; the init block at the bottom copies them into the
 * private fields, and the no-argument accessors below expose them.
 */
class MatchCenterQuery(
    date: String,
    language: Language,
    status: Optional<List<MatchStatus>?>,
    timezone: String,
) : Query<MatchCenterQuery.Data> {
    /**
     * Declares the root of the response as a field named "data" of the schema's Query type, which
     * is where the response adapter starts reading.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    private var ignoreErrors: Boolean = false
    private val date: String
    private val language: Language
    /**
     * Optional keeps two cases apart: Absent, where the variable is not sent, and Present(null),
     * where it is sent as an explicit null. The same list wrapped differently therefore makes two
     * queries unequal.
     */
    private val status: Optional<List<MatchStatus>?>
    private val timezone: String
    override fun toString(): String {
        return ("MatchCenterQuery(date=$date, language=$language, status=$status, timezone=$timezone)")
    }

    /**
     * Compares only the four variables; ignoreErrors takes no part, so queries that differ only in
     * that flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MatchCenterQuery) return false
        val that = other
        return (date == that.date
                && language == that.language
                && status == that.status
                && timezone == that.timezone)
    }

    /**
     * Uses the usual multiply-by-31 fold over the same four fields that equals compares, so equal
     * queries always hash alike.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timezone.hashCode()
        return result
    }

    override fun name(): String {
        return "MatchCenter"
    }


    fun date(): String {
        return date
    }

    fun language(): Language {
        return language
    }

    fun status(): Optional<List<MatchStatus>?> {
        return status
    }

    fun timezone(): String {
        return timezone
    }

    /**
     * Returns a constant 64-character hex string as the operation id, independent of the variable
     * values.
     */
    override fun id(): String {
        return "bec45fd183e1e86cfb671ba93ad85d066274144d2fce6c96b79b784c6e9316d6"
    }

    override fun document(): String {
        return QueryDocument.queryText()
    }

    /**
     * obj() wraps the generated Data adapter so it reads Data from a JSON object; this is the
     * entry point for parsing the whole nested tree.
     */
    override fun adapter(): Adapter<Data> {
        return MatchCenterQuery_ResponseAdapter.Data.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Delegates to the variables adapter, which writes date, language, status and timezone
        // under their GraphQL names; a status that is Optional.Absent is left out of the JSON.
        MatchCenterQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    /**
     * Root of the parsed response; it holds the single "stat" field requested by the query.
     */
    class Data(
        val stat: Stat
    ) : Query.Data {
        override fun toString(): String {
            return ("Data(stat=" + stat + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is Data) return false
            val that = o
            return stat == that.stat
        }

        override fun hashCode(): Int {
            var result = stat.hashCode()
            return result
        }
    }

    class Stat(
        val football: Football
    ) {
        override fun toString(): String {
            return ("Stat(football=" + football + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is Stat) return false
            val stat = o
            return football == stat.football
        }

        override fun hashCode(): Int {
            var result = football.hashCode()
            return result
        }
    }

    /**
     * stat_matchesByDate is nullable, so the server may return no match block for the requested
     * date.
     */
    class Football(
        val stat_matchesByDate: StatMatchesByDate?
    ) {
        override fun toString(): String {
            return ("Football(stat_matchesByDate=" + stat_matchesByDate + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is Football) return false
            val football = o
            return stat_matchesByDate == football.stat_matchesByDate
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value returns 0 for null, so a Football with no
            // match block hashes to 0 instead of throwing.
            var result = stat_matchesByDate.hashCode()
            return result
        }
    }

    /**
     * Holds the live-match count and the tournaments in the order the server returns them; the
     * list order matters because list equality is positional.
     */
    class StatMatchesByDate(
        val liveMatchesCount: Int,
        val sortedTournaments: List<SortedTournament>
    ) {
        override fun toString(): String {
            return ("Stat_matchesByDate(liveMatchesCount=" + liveMatchesCount + ", sortedTournaments=" + sortedTournaments + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is StatMatchesByDate) return false
            val that = o
            return (liveMatchesCount == that.liveMatchesCount
                    && sortedTournaments == that.sortedTournaments)
        }

        override fun hashCode(): Int {
            // The Int count seeds the hash directly; for example, a count of 3 and a list hash of
            // h give 31 * 3 + h = 93 + h.
            var result = liveMatchesCount
            result = 31 * result + sortedTournaments.hashCode()
            return result
        }
    }

    /**
     * Pairs one tournament with the matches played in it on the requested date.
     */
    class SortedTournament(
        val tournament: Tournament,
        val matches: List<Match>
    ) {
        override fun toString(): String {
            return ("SortedTournament(tournament=" + tournament + ", matches=" + matches + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is SortedTournament) return false
            val that = o
            return (tournament == that.tournament
                    && matches == that.matches)
        }

        override fun hashCode(): Int {
            var result = tournament.hashCode()
            result = 31 * result + matches.hashCode()
            return result
        }
    }

    /**
     * __typename is read alongside the fragment because the fragment spread is on statTournament;
     * both fields are part of equality.
     */
    class Tournament(
        val __typename: String,
        val tournamentFragment: MatchTournamentFragment
    ) {
        override fun toString(): String {
            return ("Tournament(__typename=" + __typename + ", tournamentFragment=" + tournamentFragment + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is Tournament) return false
            val that = o
            return (__typename == that.__typename
                    && tournamentFragment == that.tournamentFragment)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tournamentFragment.hashCode()
            return result
        }
    }

    /**
     * Each match's fields live in MatchShortTeaserDataFragment; __typename is kept here for the
     * same fragment-spread reason as in Tournament.
     */
    class Match(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment
    ) {
        override fun toString(): String {
            return ("Match(__typename=" + __typename + ", matchShortTeaserDataFragment=" + matchShortTeaserDataFragment + ")")
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || o !is Match) return false
            val match = o
            return (__typename == match.__typename
                    && matchShortTeaserDataFragment == match.matchShortTeaserDataFragment)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + matchShortTeaserDataFragment.hashCode()
            return result
        }
    }

    /**
     * document() calls into this companion, so the operation text exists once per class rather
     * than per instance.
     */
    companion object QueryDocument {
        fun queryText(): String {
            // ${'$'} produces a literal dollar sign so Kotlin does not treat the GraphQL variable
            // names as string templates. The nested fragments follow the operation in the same
            // string. $status is typed as a nullable list, which matches the Optional field.
            // $language is used only by tabs(lang:) inside TagTournamentInfoFragment.
            return ("query MatchCenter(${'$'}date: String!, ${'$'}language: Language!, ${'$'}status: [matchStatus!], ${'$'}timezone: String!) { stat { football { stat_matchesByDate(filter: { date: ${'$'}date status: ${'$'}status timezone: ${'$'}timezone } ) { liveMatchesCount sortedTournaments { tournament { __typename ...MatchTournamentFragment } matches { __typename ...MatchShortTeaserDataFragment } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment MatchTournamentFragment on statTournament { id name tag { __typename ...TagTournamentInfoFragment } logo { url: main } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId hadPenalties }")
        }
    }

    /**
     * Because the private vals have no initializers, this block must assign each of them exactly
     * once. Kotlin runs it after ignoreErrors is initialised, following the declaration order.
     */
    init {
        this.date = date
        this.language = language
        this.status = status
        this.timezone = timezone
    }
}
