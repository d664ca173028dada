/*
 * Loads a page of a tag's posts and the results of a team's recent matches in a single GraphQL
 * query. offset, first and tag drive postsFeed, while teamId feeds stat_team, whose lastFive field
 * is aliased to list. The reply has two independent branches. Feed leads to PostFragment, and Team
 * leads through Node and LastForm to one StatResult per item.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FootballTagPostsFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

/**
 * A football team's tag feed: a page of the tag's posts and the results of the team's last matches.
 */
class FootballTagPostsFeedQuery(
    val teamId: String?,
    val offset: Int,
    val first: Int,
    val tag: TagIdScalar,
) : Query<FootballTagPostsFeedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Every variable is written on every call. teamId is nullable but not Optional, so a null
     * teamId is sent as an explicit JSON null rather than left out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, teamId)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("tag")
        TagIdScalarAdapter.toJson(writer, customScalarAdapters, tag)
    }

    override fun adapter(): Adapter<Data> = FootballTagPostsFeedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is FootballTagPostsFeedQuery && teamId == other.teamId && offset == other.offset && first == other.first && tag == other.tag

    /**
     * A null teamId contributes 0 through Kotlin's Any?.hashCode(), so this formula never throws
     * on it. The other three terms come from non-null fields that are also compared in equals.
     */
    override fun hashCode(): Int = teamId.hashCode() * 31 + offset.hashCode() * 31 + first.hashCode() * 31 + tag.hashCode()

    data class Data(
        val feed: Feed?,
        val team: Team?,
    ) : Query.Data

    data class Feed(
        val node: FeedNode?,
    )

    data class FeedNode(
        val __typename: String,
        val postFragment: PostFragment,
    )

    /**
     * Team and Feed are separate fields of Data, so a null team leaves the posts page intact.
     */
    data class Team(
        val node: Node?,
    )

    data class Node(
        val list: LastForm?,
    )

    /**
     * Both the items list and each of its elements may be null, so readers must skip null entries
     * as well as handle a null list.
     */
    data class LastForm(
        val items: List<LastFormItem?>?,
    )

    /**
     * result is one match outcome as a StatResult, and is null when the server gives none.
     */
    data class LastFormItem(
        val result: StatResult?,
    )

    companion object {
        const val OPERATION_ID: String = "4de72f53bc69fe07461fd8a30b8ed0581dcb651fe8ef280cc12fdd58b2d232cc"

        val OPERATION_DOCUMENT: String
            get() = "query FootballTagPostsFeed(\$teamId: ID, \$offset: Int!, \$first: Int!, \$tag: TagID!) { feed: postsFeed(first: \$first, offset: \$offset, tag: \$tag) { node: posts { __typename ...PostFragment } } team: stat { node: stat_team(id: \$teamId) { list: lastFive { items { result } } } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit }"

        const val OPERATION_NAME: String = "FootballTagPostsFeed"
    }
}
