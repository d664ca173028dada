/*
 * Inflates the given layout with the parent's context. attachToRoot is false, so the parent
 * supplies layout params but does not receive the view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object EmptyItemInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
