/*
 * Invokes the banner ad interactor; loadData passes a successful result to reduceAdsConfig.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

internal suspend fun MatchesByCountryViewModel.loadBannerAd() = getBannerAdInteractor()()
