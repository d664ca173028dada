package com.valvorix.common.common_bl.tournaments.di

interface TournamentsApi
