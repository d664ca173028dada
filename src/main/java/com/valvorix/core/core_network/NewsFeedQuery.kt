/*
 * Describes one news-feed request for the Apollo client. The constructor holds the variables,
 * serializeVariables writes them as JSON, document() supplies the query text, and adapter() turns
 * the reply into Data. The reply nests as Data, News and Feed, and Feed carries the list fields
 * through NewsListFragment. equals and hashCode are written by hand over the same three variables,
 * so two requests for the same page, size and locale compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.NewsFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.NewsListFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * A page of the news feed.
 */
class NewsFeedQuery(
    val page: Int,
    val pageSize: Int,
    val locale: Optional<Language?> = Optional.Absent,
) : Query<NewsFeedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
        // Absent leaves the locale key out of the JSON, so the query's $locale stays unset;
        // Present(null) still writes the key with an explicit null through the nullable adapter.
        if (locale is Optional.Present) {
            writer.name("locale")
            LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, locale.value)
        }
    }

    override fun adapter(): Adapter<Data> = NewsFeedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is NewsFeedQuery && page == other.page && pageSize == other.pageSize && locale == other.locale

    /**
     * Each variable adds its own part of the hash, e.g. page 2 and pageSize 20 give 62 + 620 =
     * 682, plus the locale's hash.
     */
    override fun hashCode(): Int = page.hashCode() * 31 + pageSize.hashCode() * 31 + locale.hashCode()

    data class Data(
        val news: News?,
    ) : Query.Data

    data class News(
        val feed: Feed?,
    )

    /**
     * __typename and the fragment fields both come from the same JSON object, the list selection
     * inside news.
     */
    data class Feed(
        val __typename: String,
        val newsListFragment: NewsListFragment,
    )

    companion object {
        const val OPERATION_ID: String = "c5e3ed324dbe32dcf757d8587cd665bdce40d2efe5a8d9a28d9f3382227e0eed"

        /**
         * The names written by serializeVariables must match $page, $pageSize and $locale here,
         * and the aliases news and feed are the JSON keys that the reply is read from.
         */
        val OPERATION_DOCUMENT: String
            get() = "query NewsFeed(\$page: Int!, \$pageSize: Int!, \$locale: Language) { news: newsQueries { feed: list(page: \$page, pageSize: \$pageSize, locale: \$locale) { __typename ...NewsListFragment } } } fragment NewsListFragment on NewsConnection { items { id title { text } commentsCount publishedAt tags { tag { name } } mainTag mainTagList specialLabelName type image { url } } }"

        const val OPERATION_NAME: String = "NewsFeed"
    }
}
