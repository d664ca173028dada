/*
 * Inflates the given layout resource with the parent's context and layout params but leaves it
 * unattached. invoke and createView behave the same, so the object can serve as a function
 * argument.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object LoadMoreResponsesViewCreator : (ViewGroup, Int) -> View {
    fun createView(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return createView(parent, layoutRes)
    }
}
