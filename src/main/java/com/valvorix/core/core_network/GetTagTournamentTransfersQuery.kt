/*
 * Models the request for one page of a tournament's transfers and the full model of that page.
 * serializeVariables writes tournamentId and the request, and the response adapter decodes Data
 * through tournament, transfers and page, aliases of stat, stat_tournament and transfersPage. A
 * Page holds the tag name and a non-null list of Transfer nodes, each with the player, the two
 * clubs and the terms of the deal. The team transfers query reuses this Page class, so changes
 * here affect both.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTagTournamentTransfersQuery_ResponseAdapter
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRequest
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.StatRequestInputAdapter

/**
 * A page of a tournament's transfers, as the request filters and sorts them.
 */
class GetTagTournamentTransfersQuery(
    val tournamentId: String,
    val request: StatRequest,
) : Query<GetTagTournamentTransfersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tournamentId")
        writer.value(tournamentId)
        writer.name("request")
        StatRequestInputAdapter.toJson(writer, customScalarAdapters, request)
    }

    override fun adapter(): Adapter<Data> = GetTagTournamentTransfersQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Equality and hashing use tournamentId and request. The hash is that of a two-element list,
     * which agrees with equals as long as StatRequest's own equals and hashCode agree.
     */
    override fun equals(other: Any?): Boolean = other is GetTagTournamentTransfersQuery && tournamentId == other.tournamentId && request == other.request

    override fun hashCode(): Int = listOf<Any?>(tournamentId, request).hashCode()

    data class Data(
        val tournament: GetTagTournamentTransfersQuery.Tournament?,
    ) : Query.Data

    data class Tournament(
        val transfers: GetTagTournamentTransfersQuery.Transfers?,
    )

    data class Transfers(
        val page: GetTagTournamentTransfersQuery.Page?,
    )

    /**
     * transfers is non-null while tag may be null, so a page without a tag name still yields its
     * transfers.
     */
    data class Page(
        val tag: GetTagTournamentTransfersQuery.Tag?,
        val transfers: GetTagTournamentTransfersQuery.TransferList,
    )

    data class Tag(
        val name: String?,
    )

    data class TransferList(
        val nodes: List<GetTagTournamentTransfersQuery.Transfer>,
    )

    /**
     * transferType, price and transferCurrency are non-null, while careerJobTitle and both dates
     * may be null. Price and currency are plain strings, so any arithmetic on a fee needs parsing
     * first.
     */
    data class Transfer(
        val player: GetTagTournamentTransfersQuery.Player?,
        val teamIn: GetTagTournamentTransfersQuery.TeamIn?,
        val teamOut: GetTagTournamentTransfersQuery.TeamOut?,
        val transferType: TransferType,
        val careerJobTitle: String?,
        val startDate: String?,
        val endDate: String?,
        val price: String,
        val transferCurrency: String,
    )

    /**
     * birthDate is a required string. countryLogos holds one entry per element of countries, each
     * with the PNG picture's main url aliased as url.
     */
    data class Player(
        val id: String,
        val tag: GetTagTournamentTransfersQuery.PlayerTag?,
        val birthDate: String,
        val countryLogos: List<GetTagTournamentTransfersQuery.CountryLogo>?,
        val position: Position?,
    )

    data class PlayerTag(
        val tagId: String?,
        val title: GetTagTournamentTransfersQuery.Title?,
        val death: GetTagTournamentTransfersQuery.Death?,
        val logo: GetTagTournamentTransfersQuery.Logo?,
    )

    data class Title(
        val name: String?,
    )

    data class Death(
        val date: GetTagTournamentTransfersQuery.Date?,
    )

    /**
     * value is typed Any?, as is Logo.url, so callers must check the runtime type before using it.
     */
    data class Date(
        val value: Any?,
    )

    data class Logo(
        val url: Any?,
    )

    data class CountryLogo(
        val logo: GetTagTournamentTransfersQuery.CountryLogoPicture?,
    )

    data class CountryLogoPicture(
        val url: String?,
    )

    /**
     * TeamIn and TeamOut have the same shape but are separate types, and so are Team and Team1,
     * LogoInfo and LogoInfo1, TeamTag and TeamTag1, and Info and Info1. Code that handles both
     * clubs cannot pass one where the other is expected.
     */
    data class TeamIn(
        val id: String,
        val team: GetTagTournamentTransfersQuery.Team?,
        val tag: GetTagTournamentTransfersQuery.TeamTag,
    )

    data class Team(
        val name: String?,
        val logoInfo: GetTagTournamentTransfersQuery.LogoInfo?,
    )

    data class LogoInfo(
        val url: String?,
    )

    /**
     * info is non-null here and in TeamTag1, and its tagId is a non-null String, so a decoded club
     * tag always carries a tagId string.
     */
    data class TeamTag(
        val info: GetTagTournamentTransfersQuery.Info,
    )

    data class Info(
        val tagId: String,
    )

    data class TeamOut(
        val id: String,
        val team: GetTagTournamentTransfersQuery.Team1?,
        val tag: GetTagTournamentTransfersQuery.TeamTag1,
    )

    data class Team1(
        val name: String?,
        val logoInfo: GetTagTournamentTransfersQuery.LogoInfo1?,
    )

    data class LogoInfo1(
        val url: String?,
    )

    data class TeamTag1(
        val info: GetTagTournamentTransfersQuery.Info1,
    )

    data class Info1(
        val tagId: String,
    )

    companion object {
        const val OPERATION_ID: String = "25fa92be962b2344e324acd52a0ff9c5a0c241b59da5c0b673ab619a1a52e020"

        // After transfersPage, this document's text is identical to the team query's, which is
        // what lets that query decode into this Page.
        val OPERATION_DOCUMENT: String
            get() = "query GetTagTournamentTransfers(\$tournamentId: ID!, \$request: statRequest!) { tournament: stat { transfers: stat_tournament(id: \$tournamentId) { page: transfersPage(request: \$request) { tag { name: hru } transfers { nodes { player { id tag { tagId: id title { name: defaultValue } death { date { value } } logo { url } } birthDate countryLogos: countries { logo: picture(format: PNG, productType: VALVORIX) { url: main } } position } teamIn { id team { name logoInfo: picture(format: PNG, productType: VALVORIX) { url: main } } tag { info: tag { tagId: id } } } teamOut { id team { name logoInfo: picture(format: PNG, productType: VALVORIX) { url: main } } tag { info: tag { tagId: id } } } transferType careerJobTitle startDate endDate price transferCurrency } } } } } }"

        const val OPERATION_NAME: String = "GetTagTournamentTransfers"
    }
}
