/*
 * Creates MatchMainViewModel for the ViewModel provider. Asking for any other class fails the
 * require check with IllegalArgumentException. A mediator is fetched from the Provider on each
 * create call, not when the factory is built.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import javax.inject.Provider

internal class MatchMainViewModelFactory(
    private val eventMediator: Provider<EventMediator>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass == MatchMainViewModel::class.java)
        val mediator = eventMediator.get()
        @Suppress("UNCHECKED_CAST")
        return MatchMainViewModel(mediator) as T
    }

}
