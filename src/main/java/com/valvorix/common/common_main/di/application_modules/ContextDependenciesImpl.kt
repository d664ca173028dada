/*
 * Exposes a Context and an app id to the common utilities component, reading the resources from
 * the context on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.di.ContextDependencies

/**
 * The application context, its resources and the app id, for the common utilities component.
 */
class ContextDependenciesImpl(
    private val context: Context,
    private val appId: String
) : ContextDependencies {

    override fun getContext(): Context = context

    override fun getResources(): Resources = context.resources

    /**
     * The plain getString member returns the app id given at construction.
     */
    override fun getString(): String = appId
}
