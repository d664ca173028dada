/*
 * Resolves resource ids against the current activity's resources when ViewContext has one, and
 * otherwise against the Resources given at construction.
 */
package com.valvorix.common.common_utils.resource_manager

import android.content.res.Resources
import com.valvorix.common.common_utils.ui.view_context.ViewContext

/**
 * Reads from the resources of the activity on screen, and from the app's while none is shown.
 */
class ResourceManagerImpl(
    private val resources: Resources,
    private val viewContext: ViewContext
) : ResourceManager {

    /**
     * Looked up on every call rather than stored, so a text follows the activity on screen now,
     * including its configuration such as locale.
     */
    private fun currentResources(): Resources = viewContext.getContext()?.resources ?: resources

    override fun getString(resId: Int): String = currentResources().getString(resId)

    override fun getString(resId: Int, vararg formatArgs: Any): String = currentResources().getString(resId, *formatArgs)

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        currentResources().getQuantityString(resId, quantity, *formatArgs)

    /**
     * Forwards to getQuantityString, so both behave alike.
     */
    override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        getQuantityString(resId, quantity, *formatArgs)
}
