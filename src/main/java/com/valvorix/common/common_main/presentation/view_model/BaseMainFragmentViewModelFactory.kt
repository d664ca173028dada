/*
 * Builds BaseMainFragmentViewModel for ViewModelProvider, resolving each dependency from its
 * Provider inside create rather than holding instances. create rejects any other requested class
 * and then builds the view model from the three resolved dependencies.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class BaseMainFragmentViewModelFactory(
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<AppNavigator>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any other class, and this check is what
        // makes the cast to T below hold.
        require(modelClass == BaseMainFragmentViewModel::class.java)
        val analyticsInteractor = this.analyticsInteractor.get()
        val eventMediator = this.eventMediator.get()
        val navigator = this.navigator.get()
        return BaseMainFragmentViewModel(analyticsInteractor = analyticsInteractor, eventMediator = eventMediator, navigator = navigator) as T
    }
}
