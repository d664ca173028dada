package com.valvorix.core.core_ads.di

/**
 * The ads core graph; DaggerAdsComponent builds it.
 */
abstract class AdsComponent : CoreAdsDi
