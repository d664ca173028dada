/*
 * Creates TournamentsPageViewModel for a ViewModelProvider, taking the page type from the default
 * arguments in the creation extras. Each dependency is held as a Provider and resolved with get()
 * only inside create, so every view model gets the instances the injector supplies at creation
 * time rather than when the factory was built.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageReducer
import javax.inject.Inject
import javax.inject.Provider

class TournamentsPageViewModelFactory @Inject constructor(
    private val appNavigator: Provider<AppNavigator>,
    private val reducer: Provider<TournamentsPageReducer>,
    private val tournamentsAnalyticsTracker: Provider<TournamentsAnalyticsInteractor>,
    private val getRecommendedInteractor: Provider<GetRecommendedInteractor>,
    private val getCountriesInteractor: Provider<GetCountriesInteractor>,
    private val tournamentsDataHolder: Provider<TournamentsDataHolder>
) : ViewModelProvider.Factory {

    /**
     * requireNotNull throws if the extras carry no default arguments bundle. A missing key becomes
     * an empty string through orEmpty, and valueOf then throws IllegalArgumentException for that
     * or any text that is not the exact name of a TournamentsPageType constant.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Requesting any other class throws IllegalArgumentException, which is what keeps the
        // unchecked cast to T below sound.
        require(modelClass == TournamentsPageViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        return TournamentsPageViewModel(
            pageType = TournamentsPageType.valueOf(
                requireNotNull(extras[DEFAULT_ARGS_KEY]).getString(
                    "key_tournaments_page_type"
                ).orEmpty()
            ),
            navigator = appNavigator.get(),
            reducer = reducer.get(),
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker.get(),
            getCountriesInteractor = getCountriesInteractor.get(),
            getRecommendedInteractor = getRecommendedInteractor.get(),
            tournamentsDataHolder = tournamentsDataHolder.get(),
        ) as T
    }
}
