/*
 * Supplies a LayoutInflater bound to the parent's context. invoke and createInflater behave the
 * same, so the object can be passed as a function argument.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentCommentInflater : (ViewGroup) -> LayoutInflater {
    fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return createInflater(parent)
    }
}
