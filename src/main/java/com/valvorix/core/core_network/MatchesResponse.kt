/*
 * Defines a GraphQL query that fetches one content item by id under postQueries, with an optional
 * locale. It also asks for a page of the item's latest comments and its first matches, with full
 * lineups and event timelines. serializeVariables writes id, the locale only when given, and the
 * two counts. adapter() turns the reply into Data, then Post, then Content. Content carries the
 * post details, the ContentFragment data under fragments and the match list as Item values. It
 * shares ContentFragment and MatchEventsTimelineFragment with the news query of the same shape.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchesResponse_ResponseAdapter
import com.valvorix.core.core_network.fragment.ContentFragment
import com.valvorix.core.core_network.fragment.PostDetailsFragment
import com.valvorix.core.core_network.fragment.MatchEventsTimelineFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * A post by its id with the first of its comments and the matches it is about.
 */
class MatchesResponse(
    val id: String,
    val locale: Optional<Language?> = Optional.Absent,
    val commentsCount: Int,
    val matchesCount: Int,
) : Query<MatchesResponse.Data> {
    /**
     * Returns the fixed identifier kept in the companion object beside the document and name.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * id, commentsCount and matchesCount are non-null in the document and always written. Only
     * locale depends on the Optional.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        // Absent omits the locale key. Present(null) writes the key with JSON null, which the
        // nullable Language variable accepts.
        if (locale is Optional.Present) {
            writer.name("locale")
            LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, locale.value)
        }
        // A single commentsCount sizes both comments(first:) inside details and
        // lastComments(first:). For example, 5 asks for up to five in each.
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, commentsCount)
        // Passed to matches(first:), so a value of 2 yields at most two Item entries.
        writer.name("matchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, matchesCount)
    }

    /**
     * obj() wraps the generated Data adapter so it reads the reply's data object into Data.
     */
    override fun adapter(): Adapter<Data> = MatchesResponse_ResponseAdapter.Data.obj()

    /**
     * The root of the result is the data object, typed as the schema's Query type.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * post is nullable because postQueries is. A field error there yields null rather than failing
     * the reply.
     */
    data class Data(
        val post: Post?,
    ) : Query.Data

    data class Post(
        val content: Content?,
    )

    /**
     * __typename tells the concrete type of the item. postDetails is nullable because
     * PostDetailsFragment applies only when the item is a Post, while ContentFragment on Content
     * is kept under fragments.
     */
    data class Content(
        val __typename: String,
        val postDetails: PostDetailsFragment?,
        val matches: List<Item>?,
        val fragments: Fragments,
    )

    /**
     * Holds whether more comments follow and their cursor, the latest comments, and the first,
     * total and hasNextPage counts. All the comment lists are sized by commentsCount.
     */
    data class Fragments(
        val contentFragment: ContentFragment?,
    )

    /**
     * One match from matches(first: $matchesCount). The fragment carries status, times, both teams
     * with lineups, statistics and coach, the venue, and events chosen by concrete type.
     */
    data class Item(
        val __typename: String,
        val fragment: MatchEventsTimelineFragment,
    )

    companion object {
        /**
         * Returned by id(). It must stay in step with OPERATION_DOCUMENT and OPERATION_NAME.
         */
        const val OPERATION_ID: String = "055317554012305bfdae0c4dcfe2abff488c97b1a79e36f728e55e02430ed2ec"

        /**
         * Every spread fragment must be defined here, and every definition must be used, or
         * GraphQL rejects the document. PostDetailsFragment pulls in RatingFragment,
         * TagShortFragment and UserInfoFragment. MatchEventsTimelineFragment pulls in the lineup,
         * event, player, coach, team and tag fragments.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MatchesResponse(\$id: ID!, \$locale: Language, \$commentsCount: Int!, \$matchesCount: Int!) { post: postQueries { content: getById(id: \$id, locale: \$locale) { __typename ...PostDetailsFragment ...ContentFragment matches(first: \$matchesCount) { __typename ...MatchEventsTimelineFragment } } } }  fragment PostDetailsFragment on Post { id title { defaultValue } subtitle body { data } bodyExtra { data } caption captionSize url commentsCount publicationTime isEditable rating { __typename ...RatingFragment } category { id name } tags { __typename ...TagShortFragment } authors { __typename ...UserInfoFragment } coAuthors { __typename ...UserInfoFragment } }  fragment ContentFragment on Content { details { commentsPageInfo: comments(first: \$commentsCount) { hasNextPage cursor } } comments: lastComments(first: \$commentsCount) { __typename ...CommentFragment } pageInfo: commentsPageInfo { __typename ...CommentsPageInfoFragment } }  fragment MatchEventsTimelineFragment on statMatch { matchId: id status: matchStatus startTimestamp: scheduledAtStamp hasPenalties: hadPenalties isFinished homeTeam: home { __typename ...LineUpFragment } awayTeam: away { __typename ...LineUpFragment } venue { id name tag { id title: hru tagInfo: title { name: defaultValue } logo { webp(quality: 85) } } } events { type data: value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyShootoutFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team minute: matchTime } } } }  fragment TagShortFragment on Tag { id slug: hru image: logo { value: url } page: seoPage { path } sport { sportId: id } type title { localized: localizedTitle { text } fallback: fallbackTitle { text } other: otherTitle { text } } tabs: seoPages statObject { id } }  fragment UserInfoFragment on Author { user { id name } }  fragment LineUpFragment on statTeamMatch { ...MatchTeamFragment formation: currentFormation { scheme: code lines: positionLine { players: items { number: jersey_number tag { identity { id shortName } } info: player { name position: fieldPosition lineUpName lineUpNumber captainMark profile { __typename ...PlayerFragment } } } } } statistics: stat { possession: ballPossession shotsOnTarget shotsOffTarget fouls cornerKicks foulKicks: freeKicks offsides goalKicks ownGoals penaltiesScored: penaltyScored missedPenalties: penaltiesMissed throwIns } lineUp: lineup { number: jersey_number position: type starting: lineupStarting player { __typename ...StatPlayerFragment } } coach: manager { __typename ...CoachFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment ScoreChangeFragment on statScoreChange { assistant: assist { __typename ...StatPlayerFragment } player: goalScorer { __typename ...StatPlayerFragment } team minute: matchTime addedTime: stoppageMin type: methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team minute: matchTime }  fragment PenaltyShootoutFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team minute: matchTime }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment MatchTeamFragment on statTeamMatch { score penalties: penaltyScore team { id name logo { url: main } logoDefault: logo { ...LogoDefaultFragment } tag { __typename id title: hru logoFragment: logo { ...LogoRawFragment } } formResults: lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment PlayerFragment on statPlayerProfile { avatar flag: nationalityFlag statObject: player { id } }  fragment CoachFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment } rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }  fragment CommentsPageInfoFragment on CommentsPageInfo { first total hasNextPage }  fragment AuthorFragment on Author { id name avatar { url } }  fragment RatingFragment on Rating { rating viewerReaction }  fragment ReadMoreFragment on CommentReadMeta { isRead }"

        /**
         * Must equal the name after "query" in OPERATION_DOCUMENT; name() returns it.
         */
        const val OPERATION_NAME: String = "MatchesResponse"
    }
}
