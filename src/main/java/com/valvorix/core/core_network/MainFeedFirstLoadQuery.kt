/*
 * Defines a GraphQL query that loads one page of the news feed and the posts feed in a single
 * request. The same page, size, sports, restrictContent and map arguments go to both newsFeed and
 * postsFeed. page and size are always written, and the three Optional arguments go out only when
 * Present. The reply is parsed into Data: news.feed holds NewsListFragment items, and posts.feed
 * and posts.adFeed are both read with PostFragment. equals and hashCode cover all five constructor
 * values, so two instances asking for the same page with the same filters are equal.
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
import com.valvorix.core.core_network.adapter.MainFeedFirstLoadQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.NewsListFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter

/**
 * The first page of the main feed: news, posts and the promoted (ad) posts. Without sports the
 * content is restricted; with them, map is set.
 */
class MainFeedFirstLoadQuery(
    val page: Int,
    val size: Int,
    val sports: Optional<List<SportID>?> = Optional.Absent,
    val restrictContent: Optional<Boolean?> = Optional.Absent,
    val map: Optional<Boolean?> = Optional.Absent,
) : Query<MainFeedFirstLoadQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * page and size are non-null Int variables in the document, so they are written
     * unconditionally before the optional filters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
        writer.name("size")
        IntAdapter.toJson(writer, customScalarAdapters, size)
        // list() writes each SportID as one array element, and nullable() lets Present(null) send
        // JSON null. The variable is typed [SportID!], so the list may be null but no element may
        // be.
        if (sports is Optional.Present) {
            writer.name("sports")
            SportTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, sports.value)
        }
        // Each flag follows the same rule as sports: Absent omits the key, and Present(null) sends
        // an explicit null.
        if (restrictContent is Optional.Present) {
            writer.name("restrictContent")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, restrictContent.value)
        }
        if (map is Optional.Present) {
            writer.name("map")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, map.value)
        }
    }

    override fun adapter(): Adapter<Data> = MainFeedFirstLoadQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Compares every constructor value, including the Optional wrappers. So Absent and
     * Present(null) for the same argument make two instances unequal, matching the different JSON
     * they write.
     */
    override fun equals(other: Any?): Boolean = other is MainFeedFirstLoadQuery && page == other.page && size == other.size && sports == other.sports && restrictContent == other.restrictContent && map == other.map

    /**
     * Folds the five values with multiplier 31 in Int arithmetic, which wraps silently on
     * overflow. For page 2 and size 20 the first step gives 2*31+20 = 82. That result is
     * multiplied by 31 before sports.hashCode() is added, and so on. Equal instances under equals
     * always get equal hashes, since both use the same five values.
     */
    override fun hashCode(): Int = (((page * 31 + size) * 31 + sports.hashCode()) * 31 + restrictContent.hashCode()) * 31 + map.hashCode()

    /**
     * Both fields are nullable because newsFeed and postsFeed are nullable in the reply. Either
     * can be null while the other still holds data.
     */
    data class Data(
        val news: News?,
        val posts: Posts?,
    ) : Query.Data

    data class News(
        val feed: NewsFeed?,
    )

    data class NewsFeed(
        val __typename: String,
        val newsFeedFragment: NewsListFragment,
    )

    /**
     * feed and adFeed share the PostsFeed type because the document reads posts and adPosts with
     * the same PostFragment. Each can be null on its own.
     */
    data class Posts(
        val feed: PostsFeed?,
        val adFeed: PostsFeed?,
    )

    /**
     * __typename is kept next to the fragment data so the concrete connection type in the reply is
     * known. postsFeedFragment holds the items with their authors, counts and reactions, and
     * pageInfo with count and limit.
     */
    data class PostsFeed(
        val __typename: String,
        val postsFeedFragment: PostFragment,
    )

    companion object {
        const val OPERATION_ID: String = "000251a013277246afca3caf3cc0cab5c2c09ab764a5a095ac15ee428a966913"

        /**
         * NewsListFragment, PostFragment and PageInfoFragment must all be defined here because the
         * operation spreads them, PageInfoFragment through PostFragment. The operation reads posts
         * and adPosts with the same fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MainFeedFirstLoad(\$page: Int!, \$size: Int!, \$sports: [SportID!], \$restrictContent: Boolean, \$map: Boolean) { news: newsFeed(page: \$page, size: \$size, sportIds: \$sports, restrictContent: \$restrictContent, map: \$map) { feed: news { __typename ...NewsListFragment } } posts: postsFeed(page: \$page, size: \$size, sportIds: \$sports, restrictContent: \$restrictContent, map: \$map) { feed: posts { __typename ...PostFragment } adFeed: adPosts { __typename ...PostFragment } } } fragment NewsListFragment on NewsConnection { items { id title { text } commentsCount publishedAt tags { tag { name } } mainTag mainTagList specialLabelName type image { url } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit }"

        const val OPERATION_NAME: String = "MainFeedFirstLoad"
    }
}
