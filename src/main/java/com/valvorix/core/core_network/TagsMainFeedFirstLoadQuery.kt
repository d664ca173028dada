/*
 * Builds the TagsMainFeedFirstLoad query. The tag id, language and page values are written as four
 * variables, and the document places them into feedPAL's input. The response is read through
 * several aliases into Data and its nested Tag, which holds the items list and pageInfo. Each Item
 * keeps its __typename and, depending on it, the news or the post fragment fields. As a data
 * class, it compares and hashes by all four constructor values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TagsMainFeedFirstLoadQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PageInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

/**
 * The first page of a tag's feed of news and posts.
 */
data class TagsMainFeedFirstLoadQuery(
    val tagId: TagIdScalar,
    val language: Language,
    val pageSize: Int,
    val pageNumber: Int,
) : Query<TagsMainFeedFirstLoadQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tagId")
        // tagId is converted by TagIdScalarAdapter; the document declares it as TagIDsInput! and
        // passes it as the input's tag.
        TagIdScalarAdapter.toJson(writer, customScalarAdapters, tagId)
        writer.name("language")
        // language is used twice in the document: as the single entry of newsLanguages and as the
        // language for LocalizedSBFragment's defaultValue in post descriptions.
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, language)
        writer.name("pageSize")
        // pageSize and pageNumber fill the ByPage pagination. For example, pageNumber 1 and
        // pageSize 20 give the input ByPage { page: 1 pageSize: 20 }.
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, pageNumber)
    }

    override fun adapter(): Adapter<Data> = TagsMainFeedFirstLoadQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Data's single field is the alias of feedQueries, and the tag inside it is the alias of
     * feedPAL.
     */
    data class Data(val findValvorixUserAndTagByIdAndNews: FindValvorixUserAndTagByIdAndNews?) : Query.Data

    data class FindValvorixUserAndTagByIdAndNews(val tag: Tag?)

    /**
     * news is the alias of items. The list's entries are non-null Items, while the list itself and
     * pageInfo may be null.
     */
    data class Tag(val news: List<Item>?, val pageInfo: PageInfo?)

    /**
     * A feed item: news or a post, by its __typename.
     */
    data class Item(
        val __typename: String,
        val news: NewsContentFeedFragment?,
        val post: PostContentFeedFragment?,
    )

    /**
     * pagination holds the PageInfoFragment fields, count and limit, read from the same pageInfo
     * object.
     */
    data class PageInfo(val __typename: String, val pagination: PageInfoFragment)

    companion object {
        /**
         * The input fixes status to PUBLISHED, so the status never comes from the caller. The main
         * photo's webp is requested at quality 85 in both the news and the post fragments.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TagsMainFeedFirstLoad(\$tagId: TagIDsInput!, \$language: Language!, \$pageSize: Int!, \$pageNumber: Int!) { findValvorixUserAndTagByIdAndNews: feedQueries { tag: feedPAL(input: { tag: \$tagId pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  newsLanguages: [\$language] status: PUBLISHED } ) { news: items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } pageInfo { __typename ...PageInfoFragment } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PageInfoFragment on PageInfo { count limit }"

        /**
         * Returned by id(); it is declared after the document, which has no effect on either
         * value.
         */
        const val OPERATION_ID: String = "2154963a121ef52313e24516194ee5a2c33f235ac19b89da614bb85b19200a10"

        const val OPERATION_NAME: String = "TagsMainFeedFirstLoad"
    }
}
