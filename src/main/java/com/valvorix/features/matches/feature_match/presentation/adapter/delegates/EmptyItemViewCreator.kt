/*
 * Creates the empty-item view by inflating the layout resource the delegate passes in, using the
 * parent's context.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object EmptyItemViewCreator : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layout: Int) = createView(parent, layout)

    private fun createView(parent: ViewGroup, layout: Int): View {
        // Passing false leaves attaching to the RecyclerView, while the parent still supplies the
        // layout params.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
