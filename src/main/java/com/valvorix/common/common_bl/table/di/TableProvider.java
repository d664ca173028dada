/*
 * Two accessors for the tournament-table and team-table interactors. In TableComponentImpl, each
 * is built on its own TableRepository request.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;

public interface TableProvider {
    GetTournamentTableInteractor getTournamentTableUseCase();

    GetTeamTableInteractor getTeamTableUseCase();
}
