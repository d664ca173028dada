/*
 * Gives strings and plurals by resource id to code that holds no Context.
 */
package com.valvorix.common.common_utils.resource_manager

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Texts from the app's resources for code that holds no Context.
 */
interface ResourceManager {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    /**
     * quantity only chooses the plural form; it appears in the text only if it is also passed in
     * formatArgs.
     */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String

    fun getPlural(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String
}
