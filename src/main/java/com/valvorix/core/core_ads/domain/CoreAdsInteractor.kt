package com.valvorix.core.core_ads.domain

interface CoreAdsInteractor
