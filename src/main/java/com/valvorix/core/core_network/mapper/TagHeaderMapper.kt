/*
 * Builds a TagHeader for a person tag from a TagHeaderQuery result by merging two sources: the
 * stat object's PersonFragment and the tag's own PersonData. mapTagHeader derives each field
 * separately, mostly preferring the fragment, then the tag data, then an empty string or zero.
 * Player position and team type are delegated to the injected CommonMapper, which is the only
 * state the class holds. National and loan teams are found from the person's transfers and
 * converted by mapTagTeam.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.emptyIfNull
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.fragment.LogoFragment
import com.valvorix.core.core_network.fragment.PersonFragment
import com.valvorix.core.core_network.fragment.TeamFragment
import com.valvorix.core.core_network.models.tag_header.TagHeader
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeam
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

class TagHeaderMapper(
    private val commonMapper: CommonMapper
) {
    fun mapTagHeader(
        data: TagHeaderQuery.TagHeaderData
    ): TagHeader {
        val person = data.statObject?.person
        val personDetails = data.statObject?.person?.personFragment
        // Uses the fragment's national team if present, otherwise the first transfer whose team
        // type CommonMapper reports as NATIONAL_TEAM.
        val nationalTeam = findNationalTeam(person)
        val loanTeam = findLoanTeam(person)
        val avatarUrl = personDetails?.avatarUrl
        // Image fallback order is header image, person avatar, stat object info image, and finally
        // an empty string.
        val userImageLink = data.header.imageUrl ?: avatarUrl ?: data.statObject?.info?.image ?: ""
        // Only the first two teams from each source are considered; both lists feed the subtitle
        // and the id selection.
        val teams = personDetails?.teams?.take(2)
        val personTeams = data.tag.person?.teams?.take(2)
        // Takes the number from the last transfer in the list whose team id equals the national
        // team's id.
        val number = person?.transfers?.asReversed()
            ?.firstOrNull { it?.team?.teamFragment?.id == nationalTeam?.id }
            ?.number
        // True only when some gender entry reports female; an absent person or gender list gives
        // false.
        val isFemale = person?.genders?.firstOrNull { it.isFemale }?.isFemale == true
        val name = data.name?.value ?: ""
        val profileTitle = data.profile?.title?.toString() ?: personDetails?.profile?.title ?: ""
        val mappedTagNationalTeam = mapTagTeam(nationalTeam)
        val mappedTagLoanTeam = mapTagTeam(loanTeam)
        val subtitle = extractSubtitle(teams, personTeams)
        val ids = selectIds(teams, personTeams)
        val roleName = extractRoleName(data.tag.person?.role)
        val amplua = extractPosition(data.tag.person, data.statObject)
        val position = commonMapper.mapPlayerPosition(personDetails?.position)
        val shortName = extractDisplayName(personDetails, data.tag.person)
        val lastName = extractLastName(personDetails, data.tag.person)
        val detailsPersonNumber = number ?: ""
        // The fragment value wins even when it is zero; the tag value is used only when the
        // fragment's value is null.
        val ratePosition = personDetails?.ratePosition ?: (data.tag.person?.ratePosition ?: 0)
        val articlesCount = personDetails?.articlesCount ?: (data.tag.person?.articlesCount ?: 0)

        return TagHeader(
            userImageLink = userImageLink,
            name = name,
            profileTitle = profileTitle,
            team = mappedTagNationalTeam,
            loanTeam = mappedTagLoanTeam,
            subTitle = subtitle,
            ids = ids,
            roleName = roleName,
            amplua = amplua,
            isFemale = isFemale,
            position = position,
            shortName = shortName,
            lastName = lastName,
            detailsPersonNumber = detailsPersonNumber,
            ratePosition = ratePosition,
            articlesCount = articlesCount,
        )
    }

    /**
     * The amplua name is shown only when the fragment has no position, which is mapped separately
     * into position, the amplua is not UNKNOWN, and the role is not coach, manager or referee;
     * since extractRoleName fills in only for those roles, at most one of amplua and roleName is
     * non-empty.
     */
    private fun extractPosition(
        personData: TagHeaderQuery.PersonData?,
        statObject: TagHeaderQuery.TagTeamData?
    ) =
        if (statObject?.person?.personFragment?.position != null) {
            ""
        } else if (personData?.amplua?.id == TagPersonAmpluaID.UNKNOWN) {
            ""
        } else if (personData?.role?.id == TagPersonRoleID.COACH || personData?.role?.id == TagPersonRoleID.MANAGER || personData?.role?.id == TagPersonRoleID.REFEREE) {
            ""
        } else personData?.amplua?.name?.value ?: ""

    /**
     * A null or empty fragment short name falls back to the tag's short name, and that falls back
     * to an empty string.
     */
    private fun extractDisplayName(
        personFragment: PersonFragment?,
        personData: TagHeaderQuery.PersonData?
    ): String =
        if (personFragment?.shortName.isNullOrEmpty()) {
            personData?.shortName.emptyIfNull()
        } else {
            personFragment?.shortName ?: ""
        }

    /**
     * Returns the ids of the longer list; on equal sizes the fragment teams win, e.g. two tag
     * teams against one fragment team gives the tag ids, and both null gives an empty list.
     */
    private fun selectIds(
        teams: List<PersonFragment.PersonItem>?,
        personTeams: List<TagHeaderQuery.PersonEntry>?
    ): List<String?> =
        (if ((personTeams?.size ?: 0) > (teams?.size
                ?: 0)
        ) personTeams?.map { it.id } else teams?.map { it.id }) ?: emptyList()

    /**
     * An empty or missing first fragment team name falls back to the first tag team's name,
     * otherwise an empty string.
     */
    private fun extractSubtitle(
        teams: List<PersonFragment.PersonItem>?,
        personTeams: List<TagHeaderQuery.PersonEntry>?
    ) = (teams?.firstOrNull()?.team?.name ?: "")
        .ifEmpty { personTeams?.firstOrNull()?.team?.name ?: "" }

    private fun findNationalTeam(
        person: TagHeaderQuery.TeamDetails?
    ): TeamFragment? {
        val nationalTeam = person?.personFragment?.nationalTeam?.teamFragment
        return nationalTeam ?: person?.transfers?.firstOrNull {
            commonMapper.teamType(it?.team?.teamFragment?.type) == TeamType.NATIONAL_TEAM
        }?.team?.teamFragment
    }

    /**
     * Same fallback as extractDisplayName: fragment last name unless null or empty, then tag data,
     * then an empty string.
     */
    private fun extractLastName(
        personFragment: PersonFragment?,
        personData: TagHeaderQuery.PersonData?
    ) = if (personFragment?.lastName.isNullOrEmpty()) {
        personData?.lastName.emptyIfNull()
    } else {
        personFragment?.lastName ?: ""
    }

    /**
     * Only coach, manager and referee roles get a role name; every other role gives an empty
     * string.
     */
    private fun extractRoleName(
        role: TagHeaderQuery.PersonRole?
    ) = if (role?.id == TagPersonRoleID.COACH || role?.id == TagPersonRoleID.MANAGER || role?.id == TagPersonRoleID.REFEREE) {
        role?.name?.value ?: ""
    } else ""

    private fun findLoanTeam(person: TagHeaderQuery.TeamDetails?): TeamFragment? {
        // Takes the latest loan transfer, scanning newest-first, and returns its loan team, which
        // may be null.
        val loanTeamReversed = person?.transfers?.asReversed()?.firstOrNull { it?.type == TransferType.LOAN }
        return loanTeamReversed?.loanTeam?.teamFragment
    }

    private fun resolveTitle(logo: LogoFragment?, fallback: String?): String {
        val title = logo?.title?.value
        // An empty logo title is treated like a missing one, so the team name is used, then an
        // empty string.
        return title?.takeIf { it.isNotEmpty() } ?: fallback ?: ""
    }

    private fun mapTagTeam(
        team: TeamFragment?
    ): TagHeaderTeam? {
        // A null team gives a null TagHeaderTeam; a missing logo leaves both URLs as empty
        // strings.
        return team?.let { teamFragment ->
            TagHeaderTeam(
                teamFragment.id,
                teamFragment.logo?.logoFragment?.url ?: "",
                teamFragment.logo?.logoFragment?.original?.url?.toString() ?: "",
                resolveTitle(teamFragment.logo?.logoFragment, teamFragment.name)
            )
        }
    }
}
