package com.valvorix.common.common_bl.tournaments.domen.impl

import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor

internal class TournamentsDomainInteractorImpl : TournamentsDomainInteractor
