/*
 * Adapter with a single language delegate, diffed asynchronously through CommonDiffCallback. The
 * languageSelected callback is handed to that delegate, which decides when to call it.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.LanguageDelegates
import com.valvorix.common.common_ui.presentation.CommonDiffCallback

class LanguageAdapter(
    languageSelected: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        CommonDiffCallback(),
        AdapterDelegatesManager(
            LanguageDelegates.languageDelegate(languageSelected),
        ),
    )
