package com.valvorix.common.common_bl.matches.di

interface MatchesApi
