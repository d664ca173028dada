package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * Title row of the transfer history section.
 */
object TransferHistoryTitleUIModel
