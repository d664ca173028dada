/*
 * The id is built from the text, so "Group A" gives "table_header_Group A" and two headers with
 * equal text share an id.
 */
package com.valvorix.common.common_models.domain

/**
 * The title row above a table.
 */
class TableHeaderItem(private val text: String) : ContentItem("table_header_$text") {
    fun title(): String = text
}
