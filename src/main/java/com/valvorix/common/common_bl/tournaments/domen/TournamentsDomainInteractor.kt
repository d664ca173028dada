package com.valvorix.common.common_bl.tournaments.domen

interface TournamentsDomainInteractor
