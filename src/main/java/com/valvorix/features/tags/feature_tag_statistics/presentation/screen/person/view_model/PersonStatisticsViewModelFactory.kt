/*
 * Builds PersonStatisticsViewModel for the lifecycle library. It reads two ids from the default
 * arguments bundle in the creation extras and takes each dependency from its Provider at creation
 * time. Every create call asks each provider again.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.PersonStatisticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenStateMapper
import javax.inject.Provider

/**
 * Dependencies are wrapped in Provider, so none of them is resolved until create runs.
 */
class PersonStatisticsViewModelFactory(
    private val tableInteractor: Provider<PersonStatisticsInteractor>,
    private val analyticsInteractor: Provider<PersonStatisticsAnalyticsInteractor>,
    private val feedStateReducer: Provider<PersonStatisticsScreenStateMapper>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, which is why the
        // unchecked cast below holds.
        require(modelClass == PersonStatisticsViewModel::class.java)
        val args = extras[DEFAULT_ARGS_KEY]
        // A missing bundle and a missing key both give an empty string instead of null, so the
        // view model always gets non-null ids.
        val tagId = args?.getString("arg_tag_id").orEmpty()
        val objectId = args?.getString("arg_tag_object_id").orEmpty()
        @Suppress("UNCHECKED_CAST")
        return PersonStatisticsViewModel(
            tagId = tagId,
            tagObjectId = objectId,
            personStatisticsInteractor = tableInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = feedStateReducer.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}
