package com.valvorix.common.common_ui.presentation.ui_model.share

import com.valvorix.common.common_models.domain.ContentItem

/** The share button at the end of a row of tag buttons. */
data class ShareButtonItem(val id: String) : ContentItem(id)
