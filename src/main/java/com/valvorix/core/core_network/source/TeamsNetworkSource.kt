package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamTypeModel

interface TeamsNetworkSource {

    suspend fun getTeamInformation(teamId: String): TeamInformationDataModel

    suspend fun loadTeamType(teamId: String): TeamTypeModel
}
