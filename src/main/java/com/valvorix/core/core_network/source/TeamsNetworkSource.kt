package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.team.TeamTypeModel

interface TeamsNetworkSource {

    suspend fun loadTeamType(teamId: String): TeamTypeModel
}
