/*
 * Objects the post editor graph takes from outside; DaggerPostEditorComponent wraps each getter in
 * a provider and throws if it returns null.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

interface PostEditorDependencies : ComponentDependencies {
    fun getNavigator(): AppNavigator

    fun getCurrentUserAuthTokenInteractor(): GetCurrentUserAuthTokenInteractor

    fun getResourceManager(): ResourceManager
}
