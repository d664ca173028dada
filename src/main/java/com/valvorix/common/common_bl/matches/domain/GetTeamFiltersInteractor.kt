package com.valvorix.common.common_bl.matches.domain

interface GetTeamFiltersInteractor
