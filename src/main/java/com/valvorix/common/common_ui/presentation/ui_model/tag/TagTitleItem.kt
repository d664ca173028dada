/*
 * The title piece of a tag section, holding only its text.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

data class TagTitleItem(val text: String) : TagItem
