package com.valvorix.common.common_utils.resource_manager

import android.content.res.Resources

class ResourceManagerImpl(private val resources: Resources) : ResourceManager {

    override fun getString(resId: Int): String = resources.getString(resId)

    override fun getString(resId: Int, vararg formatArgs: Any): String = resources.getString(resId, *formatArgs)

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        resources.getQuantityString(resId, quantity, *formatArgs)

    override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        getQuantityString(resId, quantity, *formatArgs)
}
