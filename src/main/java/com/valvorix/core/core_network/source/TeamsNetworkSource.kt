package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.team.TeamInformationDataModel

interface TeamsNetworkSource {

    suspend fun getTeamInformation(teamId: String): TeamInformationDataModel
}
