package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * One piece of a tag information section: a title, a text or a divider.
 */
sealed interface TagItem
