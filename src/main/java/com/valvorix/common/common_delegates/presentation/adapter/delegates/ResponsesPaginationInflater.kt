/*
 * Returns a function that gets a LayoutInflater from the context of whatever parent view it is
 * given.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ResponsesPaginationInflater {

    operator fun invoke(): (ViewGroup) -> LayoutInflater = { parent ->
        LayoutInflater.from(parent.context)
    }
}
