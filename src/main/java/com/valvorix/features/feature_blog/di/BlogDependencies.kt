/*
 * What the blog screen takes from the app: a source for the posts feed and the navigator.
 * BlogComponent reads both when the fragment is injected.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.module_injector.ComponentDependencies

interface BlogDependencies : ComponentDependencies {
    fun getPostsFeedNetworkSource(): PostsFeedNetworkSource

    fun getNavigator(): AppNavigator
}
