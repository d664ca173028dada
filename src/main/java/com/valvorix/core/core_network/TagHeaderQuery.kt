/*
 * Builds the TagHeader query for one tag id and language. serializeVariables hands itself to
 * TagHeaderQuery_VariablesAdapter, and the response adapter reads tagHeader into the tree of
 * nested classes below. Each class mirrors one object of the document's selection, so a field
 * added to the document needs a matching field here and in the response adapter. The tree has two
 * branches: statObject holds stat-person data with transfers and genders, and tag holds names,
 * content, match details and the person's role. As a data class, it takes equality from id and
 * locale.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TagHeaderQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TagHeaderQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PersonFragment
import com.valvorix.core.core_network.fragment.TeamFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

/**
 * A tag page's header: the person side (stat object, transfers, role) and the tag's own content and
 * match details.
 */
data class TagHeaderQuery(
    val id: String,
    val locale: Language,
) : Query<TagHeaderQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables are written in TagHeaderQuery_VariablesAdapter; this passes the whole query so
     * that adapter can read id and locale.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TagHeaderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = TagHeaderQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val tagHeader: TagHeaderData?) : Query.Data

    /**
     * header and tag are declared non-null, while name, profile and statObject may be null;
     * statObject is read into TagTeamData.
     */
    data class TagHeaderData(
        val header: Header,
        val name: Name?,
        val profile: Profile?,
        val statObject: TagTeamData?,
        val tag: Tag,
    )

    data class Header(
        val imageUrl: String?,
    )

    data class Name(
        val value: String?,
    )

    /**
     * title is typed Any?, so callers get no static type and must check what they receive.
     */
    data class Profile(
        val title: Any?,
    )

    data class TagTeamData(
        val person: TeamDetails?,
        val info: StatObjectInfo?,
    )

    data class StatObjectInfo(
        val image: String?,
    )

    /**
     * Holds the explicitly selected transfers and genders and, through personFragment, the
     * PersonFragment fields read from the same person object.
     */
    data class TeamDetails(
        val __typename: String,
        val transfers: List<Transfer?>?,
        val genders: List<Gender>?,
        val personFragment: PersonFragment,
    )

    /**
     * A transfer; team and loanTeam each carry TeamFragment fields with their own __typename. The
     * transfers list in TeamDetails may be null and may also hold null entries.
     */
    data class Transfer(
        val number: String?,
        val type: TransferType?,
        val team: TransferTeam?,
        val loanTeam: TransferTeam?,
    )

    data class TransferTeam(
        val __typename: String,
        val teamFragment: TeamFragment,
    )

    data class Gender(
        val isFemale: Boolean,
    )

    /**
     * nameInfo and content are non-null. person holds the tag's own copy of names, rating
     * position, article count and teams, which PersonFragment selects separately under statObject.
     */
    data class Tag(
        val nameInfo: NameInfo,
        val typeInfo: TypeInfo?,
        val logo: Logo?,
        val content: Content,
        val details: Details?,
        val person: PersonData?,
    )

    data class NameInfo(
        val name: String?,
    )

    data class TypeInfo(
        val id: String?,
    )

    /**
     * url is typed Any?, like Profile.title, so it has no static type either.
     */
    data class Logo(
        val url: Any?,
    )

    data class Content(
        val value: ContentValue?,
    )

    data class ContentValue(
        val mainPart: MainPart?,
        val parts: List<Part?>?,
    )

    data class MainPart(
        val title: String?,
    )

    data class Part(
        val header: PartHeader?,
    )

    data class PartHeader(
        val text: String?,
    )

    data class Details(
        val info: DetailsInfo?,
    )

    /**
     * Match details as the document selects them: team, league, matches, score and stats, each
     * nullable. Entries in the matches and stats lists may also be null.
     */
    data class DetailsInfo(
        val fullName: String?,
        val type: String?,
        val team: InfoTeam?,
        val league: League?,
        val matches: List<MatchEntry?>?,
        val score: Score?,
        val stats: List<Stat?>?,
    )

    data class InfoTeam(
        val tag: NamedTag?,
        val logo: String?,
        val url: String?,
    )

    /**
     * Reused wherever the document selects only a name: the info team's tag, the stats' tag and
     * the person's team entries.
     */
    data class NamedTag(
        val name: String?,
    )

    data class League(
        val tag: LeagueTag?,
        val logo: String?,
        val url: String?,
    )

    data class LeagueTag(
        val name: String?,
        val page: Page?,
    )

    /**
     * Reused for every page url in the selection: the league tag, stage, tournament and score
     * team.
     */
    data class Page(
        val url: String?,
    )

    data class MatchEntry(
        val match: Match?,
    )

    data class Match(
        val matchInfo: MatchInfo?,
    )

    /**
     * A match carries two urls, url and defaultUrl; the document selects both and this class keeps
     * them apart.
     */
    data class MatchInfo(
        val description: String?,
        val url: String?,
        val defaultUrl: String?,
        val stage: Stage?,
    )

    data class Stage(
        val date: String?,
        val page: Page?,
        val season: Season?,
    )

    data class Season(
        val tournament: Tournament?,
    )

    data class Tournament(
        val page: Page?,
    )

    data class Score(
        val logo: String?,
        val url: String?,
        val teamScore: Int?,
        val team: ScoreTeam?,
    )

    data class ScoreTeam(
        val name: String?,
        val page: Page?,
    )

    data class Stat(
        val result: StatResult?,
        val tag: NamedTag?,
    )

    data class PersonData(
        val shortName: String?,
        val lastName: String?,
        val ratePosition: Int?,
        val articlesCount: Int?,
        val teams: List<PersonEntry>?,
        val role: PersonRole?,
        val amplua: Amplua?,
    )

    /**
     * Unlike TeamDetails.transfers, the teams list holds non-null entries, though the list itself
     * may be null.
     */
    data class PersonEntry(
        val id: String?,
        val team: NamedTag?,
    )

    /**
     * Role and amplua share the Name class with tagHeader's name, which holds only value.
     */
    data class PersonRole(
        val id: TagPersonRoleID?,
        val name: Name?,
    )

    data class Amplua(
        val id: TagPersonAmpluaID?,
        val name: Name?,
    )

    companion object {
        const val OPERATION_ID: String = "868786acc23e11dfdbe4a89ec273c1a2ab7f5e84875543011a64cabb895849cc"

        val OPERATION_DOCUMENT: String
            get() = "query TagHeader(\$id: String!, \$locale: Language!) { tagHeader(id: \$id, locale: \$locale) { header { imageUrl } name { value } profile { title } statObject { person { __typename transfers { number type team { __typename ...TeamFragment } loanTeam { __typename ...TeamFragment } } genders { isFemale } ...PersonFragment } info { image } } tag { nameInfo { name } typeInfo { id } logo { url } content { value { mainPart { title } parts { header { text } } } } details { info { fullName type team { tag { name } logo url } league { tag { name page { url } } logo url } matches { match { matchInfo { description url defaultUrl stage { date page { url } season { tournament { page { url } } } } } } } score { logo url teamScore team { name page { url } } } stats { result tag { name } } } } person { shortName lastName ratePosition articlesCount teams { id team { name } } role { id name { value } } amplua { id name { value } } } } } } fragment PersonFragment on StatPerson { avatarUrl shortName lastName position ratePosition articlesCount profile { title } teams { id team { name } } nationalTeam { __typename ...TeamFragment } } fragment TeamFragment on StatTeam { id name type logo { __typename ...LogoFragment } } fragment LogoFragment on TagLogo { url original { url } title { value } }"

        const val OPERATION_NAME: String = "TagHeader"
    }
}
