/*
 * Each argument may be null, yet a Fragment must always come back, so an implementation has to
 * cope with every missing value.
 */
package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * Builds the app's main fragment, the screen the navigator opens as the root of the stack.
 */
interface MainFragmentStarter {
    fun create(
        route: Int?,
        event: Boolean?,
        footerPlaceHolderHeight: Long?,
        language: String?,
        startScreen: Any?
    ): Fragment
}
