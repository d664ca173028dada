/*
 * Fetches banner ad data by suspending on the interactor's execute call.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

private suspend fun MatchHomeViewModel.loadBannerAd() = bannerAdInteractor.execute()
