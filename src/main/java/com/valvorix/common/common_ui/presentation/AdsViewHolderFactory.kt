package com.valvorix.common.common_ui.presentation

/**
 * The diff callback that the lists with ads hand to their delegation adapters, under the name
 * those adapters use.
 */
typealias AdsViewHolderFactory = CommonDiffCallback
