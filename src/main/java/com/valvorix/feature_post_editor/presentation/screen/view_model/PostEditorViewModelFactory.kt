/*
 * Builds the post editor view model for the framework's provider. It takes the edited post's id
 * from the default arguments in the creation extras, and takes one instance from each provider
 * every time a view model is created.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import javax.inject.Provider

class PostEditorViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val getCurrentUserAuthTokenInteractor: Provider<GetCurrentUserAuthTokenInteractor>,
    private val getEditorUrlInteractor: Provider<GetEditorUrlInteractor>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, so this factory only ever
        // makes PostEditorViewModel, and the unchecked cast below rests on that.
        require(modelClass == PostEditorViewModel::class.java)
        // A missing arguments bundle and a missing arg_post_id key both give an empty
        // editingPostId rather than null.
        return PostEditorViewModel(
            editingPostId = extras[DEFAULT_ARGS_KEY]?.getString("arg_post_id").orEmpty(),
            navigator = navigator.get(),
            getCurrentUserAuthTokenInteractor = getCurrentUserAuthTokenInteractor.get(),
            getEditorUrlInteractor = getEditorUrlInteractor.get(),
        ) as T
    }
}
