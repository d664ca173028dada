/*
 * Loads a team's feed page and its match widget together in one GraphQL query. The tag's items
 * come from feedPAL, limited by pageSize and language, with status fixed to PUBLISHED. Each item
 * is read as either news or a post. matchWidget takes teamId plus the counts of last and next
 * teaser matches. Variable writing is handed to TeamFeedInputAdapter, and the reply is decoded
 * through adapter() into the Data tree below, whose class names mirror the aliases in
 * OPERATION_DOCUMENT.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FormQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamFeedInputAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PageInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIdScalar

/**
 * A team's feed: a page of the tag's news and posts, and the match widget with the team's
 * teaser matches and the results of its last matches.
 */
data class FormQuery(
    val tagId: Optional<TagIdScalar?> = Optional.Absent,
    val language: Language,
    val pageSize: Int,
    val teamId: String?,
    val teaserLastMatchesCount: Int,
    val teaserNextMatchesCount: Int
) : Query<FormQuery.Data> {
    /**
     * As a data class, FormQuery compares all six constructor values, so two queries that differ
     * only in pageSize are distinct.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this whole query to TeamFeedInputAdapter.write. The variable keys, and the handling
     * of the Optional tagId, therefore live in that adapter and must match the $-names declared in
     * OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TeamFeedInputAdapter.write(writer, this, customScalarAdapters, false)
    }

    override fun adapter(): Adapter<Data> = FormQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * The two branches are independent: either one may be null while the other is filled.
     */
    data class Data(
        val findValvorixUserAndTagAndNews: FindValvorixUserAndTagAndNews?,
        val matchQueries: MatchQueries?,
    ) : Query.Data

    data class FindValvorixUserAndTagAndNews(val tag: Tag?)

    /**
     * news is the list of feed items, aliased from items, and pageInfo holds count and limit
     * through PageInfoFragment. Both are nullable.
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
     * __typename is kept because the document selects it beside ...PageInfoFragment.
     */
    data class PageInfo(val __typename: String, val pagination: PageInfoFragment)

    data class MatchQueries(val matchWidget: MatchWidget?)

    /**
     * The document's teasers field is aliased to matchWidgetTeasers, and matchWidgetData holds
     * only the results list.
     */
    data class MatchWidget(val matchWidgetTeasers: MatchWidgetTeasers?, val matchWidgetData: MatchWidgetData?)

    data class MatchWidgetTeasers(val matches: Matches?)

    /**
     * last and next are the lists requested through teaserLastMatchesCount and
     * teaserNextMatchesCount, and current is a single match. All three, and the elements of both
     * lists, may be null.
     */
    data class Matches(val last: List<TeaserMatch?>?, val current: TeaserMatch?, val next: List<TeaserMatch?>?)

    /**
     * Every teaser slot, whether last, current or next, uses this one shape built on
     * MatchShortDataFragment.
     */
    data class TeaserMatch(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class MatchWidgetData(val results: List<FormResultNode?>?)

    /**
     * result is nullable, as is each node in results, so both levels need a null check.
     */
    data class FormResultNode(val result: StatResult?)

    companion object {
        /**
         * The document also carries every fragment it spreads, nested ones included, so editing a
         * fragment class means editing its text here too. LocalizedSBFragment reads $language, the
         * same variable that feedPAL uses for newsLanguages.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Form(\$tagId: TagIDsInput, \$language: Language!, \$pageSize: Int!, \$teamId: ID, \$teaserLastMatchesCount: Int!, \$teaserNextMatchesCount: Int!) { findValvorixUserAndTagAndNews: feedQueries { tag: feedPAL(input: { tag: \$tagId pageSize: \$pageSize newsLanguages: [\$language] status: PUBLISHED } ) { news: items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } pageInfo { __typename ...PageInfoFragment } } } matchQueries { matchWidget(teamId: \$teamId, last: \$teaserLastMatchesCount, next: \$teaserNextMatchesCount) { matchWidgetTeasers: teasers { matches { last { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } } } matchWidgetData { results { result } } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PageInfoFragment on PageInfo { count limit }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }"

        /**
         * id() returns this constant for every FormQuery instance, whatever its variables.
         */
        const val OPERATION_ID: String = "066945caec0813e0213a174a808e310cc6da79a35172f012d34e82f154a8d18b"

        const val OPERATION_NAME: String = "Form"
    }
}
