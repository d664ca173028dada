/*
 * Defines the same feed query as MainFeedFirstLoadQuery with one more root field, sports, which
 * lists sport ids and logos through SportFragment. The variables, equals and hashCode follow the
 * same five values and the same Absent or Present rules. Data reuses MainFeedFirstLoadQuery.News
 * and MainFeedFirstLoadQuery.Posts, so the feed parts of both replies have one shape, and adds
 * Sports.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MainFeedFirstLoadQueryWithSport_ResponseAdapter
import com.valvorix.core.core_network.fragment.SportFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter

/**
 * The first page of the main feed as MainFeedFirstLoadQuery asks for it, with the list of sports
 * to filter by.
 */
class MainFeedFirstLoadQueryWithSport(
    val page: Int,
    val size: Int,
    val sports: Optional<List<SportID>?> = Optional.Absent,
    val restrictContent: Optional<Boolean?> = Optional.Absent,
    val map: Optional<Boolean?> = Optional.Absent,
) : Query<MainFeedFirstLoadQueryWithSport.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the same five keys in the same way as MainFeedFirstLoadQuery, because the variable
     * list of this document is identical.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
        writer.name("size")
        IntAdapter.toJson(writer, customScalarAdapters, size)
        // Absent leaves sports out, and Present(null) sends null. A present list is written
        // element by element through SportTypeAdapter.
        if (sports is Optional.Present) {
            writer.name("sports")
            SportTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, sports.value)
        }
        if (restrictContent is Optional.Present) {
            writer.name("restrictContent")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, restrictContent.value)
        }
        if (map is Optional.Present) {
            writer.name("map")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, map.value)
        }
    }

    override fun adapter(): Adapter<Data> = MainFeedFirstLoadQueryWithSport_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Compares all five values, Optional wrappers included, so Absent and Present(null) for the
     * same argument count as different.
     */
    override fun equals(other: Any?): Boolean = other is MainFeedFirstLoadQueryWithSport && page == other.page && size == other.size && sports == other.sports && restrictContent == other.restrictContent && map == other.map

    /**
     * Same 31-based fold as MainFeedFirstLoadQuery, wrapping on Int overflow. For page 1 and size
     * 10 it starts at 1*31+10 = 41.
     */
    override fun hashCode(): Int = (((page * 31 + size) * 31 + sports.hashCode()) * 31 + restrictContent.hashCode()) * 31 + map.hashCode()

    /**
     * Because news and posts are typed with MainFeedFirstLoadQuery's classes, changing those
     * classes changes this reply too. The NewsListFragment and PostFragment text in both documents
     * must therefore select the same fields.
     */
    data class Data(
        val news: MainFeedFirstLoadQuery.News?,
        val posts: MainFeedFirstLoadQuery.Posts?,
        val sports: Sports?,
    ) : Query.Data

    /**
     * Holds the sports root field. The document calls it without arguments, so it is not filtered
     * by $sports the way the feeds are.
     */
    data class Sports(
        val __typename: String,
        val sportsFragment: SportFragment,
    )

    companion object {
        const val OPERATION_ID: String = "c4b3f912f4ac33a92aa1870e958aacdd3d7dbe4fa9e3895c4e17c5c67dc829b8"

        /**
         * Differs from the MainFeedFirstLoad document only by the sports selection and the
         * SportFragment definition at the end. Every spread fragment must be defined here, and
         * every definition must be used.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MainFeedFirstLoadWithSport(\$page: Int!, \$size: Int!, \$sports: [SportID!], \$restrictContent: Boolean, \$map: Boolean) { news: newsFeed(page: \$page, size: \$size, sportIds: \$sports, restrictContent: \$restrictContent, map: \$map) { feed: news { __typename ...NewsListFragment } } posts: postsFeed(page: \$page, size: \$size, sportIds: \$sports, restrictContent: \$restrictContent, map: \$map) { feed: posts { __typename ...PostFragment } adFeed: adPosts { __typename ...PostFragment } } sports { __typename ...SportFragment } } fragment NewsListFragment on NewsConnection { items { id title { text } commentsCount publishedAt tags { tag { name } } mainTag mainTagList specialLabelName type image { url } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit } fragment SportFragment on SportList { items { id logo { url } } }"

        /**
         * Must equal the name after "query" in OPERATION_DOCUMENT, which differs from
         * MainFeedFirstLoadQuery's name.
         */
        const val OPERATION_NAME: String = "MainFeedFirstLoadWithSport"
    }
}
