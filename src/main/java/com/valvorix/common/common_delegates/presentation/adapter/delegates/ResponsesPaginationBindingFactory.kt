/*
 * Supplies the inflation lambda for the replies pagination row; it inflates
 * ResponsesPaginationBinding into the given parent with attachToParent false, so the caller
 * attaches it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding

internal object ResponsesPaginationBindingFactory {

    operator fun invoke(): (LayoutInflater, ViewGroup) -> ResponsesPaginationBinding {
        return { inflater, root ->
            ResponsesPaginationBinding.inflate(inflater, root, false)
        }
    }
}
