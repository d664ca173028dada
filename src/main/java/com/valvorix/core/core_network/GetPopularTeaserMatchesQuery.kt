/*
 * Asks for a limited number of popular matches for teasers and parses the reply into Data,
 * TeaserQueries and a list of PopularMatch. The count is written as the query's only variable and
 * sent as limit. Each returned match is read through MatchShortTeaserDataFragment. Both
 * teaserQueries and popularMatches may be null, so callers must handle a missing block and a
 * missing list apart from an empty list.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPopularTeaserMatchesQueryDataAdapter
import com.valvorix.core.core_network.adapter.GetPopularTeaserMatchesQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

/**
 * teaserMatchesCount is a non-null Int passed straight through as limit. Nothing here checks for
 * zero or negative values.
 */
@Suppress("unused")
class GetPopularTeaserMatchesQuery(
    val teaserMatchesCount: Int,
) : com.apollographql.apollo3.api.Query<GetPopularTeaserMatchesQuery.Data> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    private var executed: Boolean = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ) {
        // Serializes the single count variable by reading it off this instance.
        GetPopularTeaserMatchesQueryVariablesAdapter.toJson(writer, this, customScalarAdapters, false)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return GetPopularTeaserMatchesQueryDataAdapter.obj(false)
    }


    override fun name(): String {
        return "GetPopularTeaserMatches"
    }

    override fun document() = Companion.getDocument()

    /**
     * The same fixed identifier is returned whatever count the instance holds.
     */
    override fun id(): String {
        return "81b3d12a3553cb9d4c2b7688431ef0e07d1cc1e20fc03a4ee4f5f1013d579ba0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPopularTeaserMatchesQuery) return false

        if (teaserMatchesCount != other.teaserMatchesCount) return false

        return true
    }

    /**
     * The hash is the count itself, so a query for 5 matches hashes to 5, and queries with the
     * same count share a hash and compare equal.
     */
    override fun hashCode(): Int {
        return teaserMatchesCount
    }

    override fun toString(): String {
        return "GetPopularTeaserMatchesQuery(teaserMatchesCount=$teaserMatchesCount)"
    }

    /**
     * teaserQueries is nullable, and Data then hashes to 0.
     */
    class Data(
        val teaserQueries: TeaserQueries?,
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (teaserQueries != other.teaserQueries) return false

            return true
        }

        override fun hashCode(): Int {
            return teaserQueries?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(teaserQueries=$teaserQueries)"
        }
    }

    /**
     * A null list means the field was missing from the reply, while an empty list means no matches
     * were returned. The two hash alike, to 0 and 1, and print as null and [].
     */
    class TeaserQueries(
        val popularMatches: List<PopularMatch>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TeaserQueries) return false

            if (popularMatches != other.popularMatches) return false

            return true
        }

        override fun hashCode(): Int {
            return popularMatches?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "TeaserQueries(popularMatches=$popularMatches)"
        }
    }

    /**
     * The fragment is non-null, so every list entry is expected to carry the teaser match fields.
     * typename holds the reply's __typename.
     */
    class PopularMatch(
        val typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PopularMatch) return false

            if (typename != other.typename) return false
            if (matchShortTeaserDataFragment != other.matchShortTeaserDataFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + matchShortTeaserDataFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PopularMatch(__typename=$typename, matchShortTeaserDataFragment=$matchShortTeaserDataFragment)"
        }
    }

    companion object {
        fun getDocument(): String {
            // Home and away teams both use MatchTeamShortDataFragment, which nests
            // TagTeamInfoFragment on the team tag. interfaceTitle is read only when the tag's
            // extra is a TagTeamExtra.
            return "query GetPopularTeaserMatches(\$teaserMatchesCount: Int!) { teaserQueries { popularMatches(input: { limit: \$teaserMatchesCount } ) { __typename ...MatchShortTeaserDataFragment } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId hadPenalties }"
        }
    }
}
