/*
 * A content item carrying a list of table legend entries; its id is also passed to ContentItem.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.ContentItem

data class TableFooterLegendsItem(
    val id: String,
    val legends: List<TableLegendItem>
) : ContentItem(id)
