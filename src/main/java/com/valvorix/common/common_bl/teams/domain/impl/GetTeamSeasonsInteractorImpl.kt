/*
 * A GetTeamSeasonsInteractor implementation that adds no members of its own.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor

class GetTeamSeasonsInteractorImpl : GetTeamSeasonsInteractor
