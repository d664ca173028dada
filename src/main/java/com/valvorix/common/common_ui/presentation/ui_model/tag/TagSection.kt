/*
 * One section of a TagBlock, holding its titles, texts and dividers.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

data class TagSection(val items: List<TagItem>)
