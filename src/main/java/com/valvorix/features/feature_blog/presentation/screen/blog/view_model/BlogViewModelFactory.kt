/*
 * Builds BlogViewModel for the lifecycle library, taking its network source and navigator from the
 * providers at the moment of creation.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import javax.inject.Provider

class BlogViewModelFactory(
    private val postsFeedNetworkSource: Provider<PostsFeedNetworkSource>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other view model class fails here with IllegalArgumentException, which is what makes
        // the unchecked cast below hold.
        require(modelClass == BlogViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        return BlogViewModel(postsFeedNetworkSource.get(), navigator.get()) as T
    }
}
