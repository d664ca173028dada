/*
 * Describes one paged request for a tag's feed of published news and posts, together with the
 * typed tree its reply is read into. Apollo writes the four constructor values as JSON through the
 * variables adapter. It then parses the reply through the data adapter into Data, Content,
 * FeedPAL, and finally the feed's items and pagination info. Each item keeps its type name and
 * whichever of the news or post fragment matched it, so callers must check which fragment is
 * non-null. Equality and hashing cover only the four request values, so two queries built with the
 * same arguments compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ClubMainFeedQueryDataAdapter
import com.valvorix.core.core_network.adapter.ClubMainFeedQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PageInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIdScalar

/**
 * The constructor values are the query's four variables. pageNumber and pageSize fill the ByPage
 * pagination input, tagId becomes the tag, and language is sent as the only entry of
 * newsLanguages.
 */
@Suppress("unused")
class ClubMainFeedQuery(
    val tagId: TagIdScalar,
    val language: Language,
    val pageSize: Int,
    val pageNumber: Int,
) : com.apollographql.apollo3.api.Query<ClubMainFeedQuery.Data> {
    /**
     * Anchors the reply tree at a field named data, typed as the schema's Query type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    private var executed: Boolean = false

    /**
     * Delegates to the variables adapter, which reads the values off this instance, so whatever
     * the constructor received is exactly what is sent.
     */
    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ) {
        ClubMainFeedQueryVariablesAdapter.toJson(writer, this, customScalarAdapters, false)
    }

    /**
     * Wraps the data adapter as an object adapter so the reply JSON is parsed into Data and its
     * nested classes.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return ClubMainFeedQueryDataAdapter.obj(false)
    }


    /**
     * Must stay identical to the operation name inside the document string.
     */
    override fun name(): String {
        return "ClubMainFeed"
    }

    /**
     * Returns the full operation text from the companion, with every fragment the query reaches
     * appended.
     */
    override fun document() = Companion.getDocument()

    /**
     * Fixed identifier for this operation. It does not depend on the variables, so every instance
     * returns the same value.
     */
    override fun id(): String {
        return "32b167cee7417ec76743c481c0e36caf6d24178208420d247394abfdb440d50b"
    }

    /**
     * Compares only the four variables. The private executed flag plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubMainFeedQuery) return false

        if (tagId != other.tagId) return false
        if (language != other.language) return false
        if (pageSize != other.pageSize) return false
        if (pageNumber != other.pageNumber) return false

        return true
    }

    /**
     * Folds the four values with multiplier 31, adding the two ints as raw values, and overflow
     * simply wraps. Example: if the tagId and language hashes were both 0, then pageSize 20 gives
     * 20, and pageNumber 1 then gives 20*31+1 = 621.
     */
    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + pageSize
        result = 31 * result + pageNumber
        return result
    }

    override fun toString(): String {
        return "ClubMainFeedQuery(tagId=$tagId, language=$language, pageSize=$pageSize, pageNumber=$pageNumber)"
    }

    /**
     * content is the alias the document gives to feedQueries, so this field holds that block of
     * the reply.
     */
    class Data(
        val content: Content,
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }

        override fun toString(): String {
            return "Data(content=$content)"
        }
    }

    /**
     * feedPAL is nullable. It hashes to 0 and prints as null when the server sends no feed.
     */
    class Content(
        val feedPAL: FeedPAL?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false

            if (feedPAL != other.feedPAL) return false

            return true
        }

        override fun hashCode(): Int {
            return feedPAL?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Content(feedPAL=$feedPAL)"
        }
    }

    /**
     * Lists compare element by element in reply order, so the same items in a different order make
     * two FeedPAL values unequal.
     */
    class FeedPAL(
        val items: List<Item>,
        val paginationInfo: PaginationInfo,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedPAL) return false

            if (items != other.items) return false
            if (paginationInfo != other.paginationInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + paginationInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "FeedPAL(items=$items, paginationInfo=$paginationInfo)"
        }
    }

    /**
     * typename holds the reply's __typename. The news fragment applies only to News and the post
     * fragment only to Post, so an item whose __typename is News is expected to carry the news
     * fragment and a null post fragment.
     */
    class Item(
        val typename: String,
        val newsContentFeedFragment: NewsContentFeedFragment?,
        val postContentFeedFragment: PostContentFeedFragment?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (typename != other.typename) return false
            if (newsContentFeedFragment != other.newsContentFeedFragment) return false
            if (postContentFeedFragment != other.postContentFeedFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (newsContentFeedFragment?.hashCode() ?: 0)
            result = 31 * result + (postContentFeedFragment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(__typename=$typename, " +
                "newsContentFeedFragment=$newsContentFeedFragment, " +
                "postContentFeedFragment=$postContentFeedFragment)"
        }
    }

    /**
     * The document spreads PaginationInfoFragment, defined on PaginationByPage, into this field.
     * Its parsed value is kept as paginationInfoFragment of type PageInfoFragment and is null when
     * the object is not a PaginationByPage.
     */
    class PaginationInfo(
        val typename: String,
        val paginationInfoFragment: PageInfoFragment?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaginationInfo) return false

            if (typename != other.typename) return false
            if (paginationInfoFragment != other.paginationInfoFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (paginationInfoFragment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaginationInfo(__typename=$typename, paginationInfoFragment=$paginationInfoFragment)"
        }
    }

    companion object {
        /**
         * A single string holding the query and every fragment it reaches, including nested ones
         * such as ReactionsFragment and StructuredBodyFragment. $language is used both for
         * newsLanguages and for the localized description, and both fragments request mainPhoto as
         * webp at quality 85.
         */
        fun getDocument(): String {
            return "query ClubMainFeed(\$tagId: TagIDsInput!, \$language: Language!, \$pageSize: Int!, \$pageNumber: Int!) { content: feedQueries { feedPAL(input: { tag: \$tagId pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  newsLanguages: [\$language] status: PUBLISHED } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }"
        }
    }
}
