/*
 * Asynchronously diffed adapter with a single table filter delegate. The delegate passes the
 * chosen item to itemSelected as Any, so the receiver has to check its type.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableFiltersDelegate
import com.valvorix.common.common_ui.presentation.CommonDiffCallback

class TableFiltersAdapter(
    itemSelected: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        CommonDiffCallback(),
        AdapterDelegatesManager(
            CommonTableFiltersDelegate.tableFiltersDelegate(itemSelected),
        ),
    )
