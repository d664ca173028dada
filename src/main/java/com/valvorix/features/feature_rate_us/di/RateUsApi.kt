package com.valvorix.features.feature_rate_us.di

interface RateUsApi
