/*
 * Turns the tag from the tag-header query into a TagHeaderResponse. mapTagHeader calls private
 * helpers that each read a different branch of the tag's details and substitute empty strings or
 * zero for missing values, so a response is built even from sparse data. Titles are cut at an
 * opening bracket, links fall back through several candidate sources, and match results are
 * filtered before conversion so that the converter's throwing branch is never reached for null or
 * unknown values.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.models.tag_header.TagHeaderItem
import com.valvorix.core.core_network.models.tag_header.TagHeaderResponse
import com.valvorix.core.core_network.models.tag_header.TagHeaderScore
import com.valvorix.core.core_network.models.tag_header.TagHeaderStatResult
import com.valvorix.core.core_network.type.StatResult

class TagHeaderMapper2(
    private val commonMapper: CommonMapper
) {

    /**
     * The main-part title is preferred over the full name, so "North FC (Reserve)" gives "North
     * FC". With neither present, the result is empty.
     */
    private fun extractTitle(data: TagHeaderQuery.Tag): String {
        val mainPartTitle = data.content
            .value
            ?.mainPart
            ?.title
        val fullName = data.details?.info?.fullName
        // Only the part before an opening bracket is used
        return (mainPartTitle ?: fullName)?.split("(")?.firstOrNull()?.trim() ?: ""
    }

    private fun mapTeamInfo(data: TagHeaderQuery.Tag): TagHeaderItem {
        val details = data.details
        val name = details?.info?.team?.tag?.name ?: ""
        val logo = details?.info?.team?.logo ?: ""
        val url = details?.info?.team?.url ?: ""
        return TagHeaderItem(name, logo, url)
    }

    private fun mapLeagueInfo(data: TagHeaderQuery.Tag): TagHeaderItem {
        val details = data.details
        val name = details?.info?.league?.tag?.name ?: ""
        val logo = details?.info?.league?.logo ?: ""
        // A missing league url falls back to the league tag's page url.
        val url = details?.info?.league?.url ?: details?.info?.league?.tag?.page?.url ?: ""
        return TagHeaderItem(name, logo, url)
    }

    /**
     * Only the first listed match is read. Its date, description and link are passed positionally
     * into the slots that the other builders fill with name, logo and url.
     */
    private fun mapSubtitleInfo(data: TagHeaderQuery.Tag): TagHeaderItem {
        val details = data.details
        val subtitle = details?.info?.matches?.firstOrNull()?.match?.matchInfo
        val matchDate = subtitle?.stage?.date ?: ""
        val matchDescription = subtitle?.description ?: ""
        // First non-empty link wins, the default url is the last resort
        val matchUrl = subtitle?.stage?.season?.tournament?.page?.url?.takeIf { it.isNotEmpty() }
            ?: subtitle?.url?.takeIf { it.isNotEmpty() }
            ?: subtitle?.stage?.page?.url?.takeIf { it.isNotEmpty() }
            ?: subtitle?.defaultUrl
            ?: ""
        return TagHeaderItem(matchDate, matchDescription, matchUrl)
    }

    /**
     * Drops null entries, null results and UNKNOWN__ so that toMatchResultState does not throw for
     * them; a null list yields an empty list.
     */
    private fun mapStatResults(stats: List<TagHeaderQuery.Stat?>?): List<TagHeaderStatResult> {
        return stats
            ?.filter { it != null && it.result != null && it.result != StatResult.UNKNOWN__ }
            ?.map { stat ->
                TagHeaderStatResult(
                    name = stat?.tag?.name ?: "",
                    result = toMatchResultState(stat?.result)
                )
            }
            .orEmpty()
    }

    private fun mapScoreInfo(data: TagHeaderQuery.Tag): TagHeaderScore {
        val details = data.details
        val match = details?.info?.score
        val home = match?.team?.name ?: ""
        val homeLogo = match?.logo ?: ""
        // The team page url is preferred, with the match url as a fallback; a missing score counts
        // as 0.
        val teamUrl = match?.team?.page?.url ?: match?.url ?: ""
        val homeTeamScore = match?.teamScore ?: 0
        return TagHeaderScore(
            name = home,
            logo = homeLogo,
            team = teamUrl,
            curTeamScore = homeTeamScore
        )
    }

    /**
     * Any value other than the three results, including null, throws IllegalArgumentException, so
     * callers must filter first, as mapStatResults does.
     */
    private fun toMatchResultState(result: StatResult?): MatchResultState = when (result) {
        StatResult.WIN -> MatchResultState.WIN
        StatResult.DRAW -> MatchResultState.DRAW
        StatResult.LOSE -> MatchResultState.LOSE
        else -> throw IllegalArgumentException()
    }

    /**
     * title comes from the tag's own name, while subTitle is the bracket-trimmed content title, so
     * the two can differ.
     */
    fun mapTagHeader(data: TagHeaderQuery.Tag): TagHeaderResponse = TagHeaderResponse(
        title = data.nameInfo.name ?: "",
        typeId = data.typeInfo?.id ?: "",
        logoUrl = data.logo?.url?.toString() ?: "",
        header = data.content.value?.parts?.firstOrNull()?.header?.text ?: "",
        subTitle = extractTitle(data = data),
        type = commonMapper.mapTeamType(data.details?.info?.type),
        league = mapLeagueInfo(data = data),
        description = mapSubtitleInfo(data = data),
        score = mapScoreInfo(data = data),
        homeTeam = mapTeamInfo(data = data),
        teamResults = mapStatResults(data.details?.info?.stats)
    )
}
