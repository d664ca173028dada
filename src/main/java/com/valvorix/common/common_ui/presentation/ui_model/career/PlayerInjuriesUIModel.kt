/*
 * Wraps an injury table's rows and column headers under one fixed ContentItem id, so every
 * instance shares that id. Only the two lists, compared element by element in order, decide
 * equality.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.ContentItem

class PlayerInjuriesUIModel(
    val injuries: List<PlayerInjuryUIModel>,
    val headers: List<InjuryTableColumnUIModel>
) : ContentItem("player_injuries_item_id") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerInjuriesUIModel) return false

        if (injuries != other.injuries) return false
        if (headers != other.headers) return false

        return true
    }

    override fun hashCode(): Int {
        // With both lists empty, each List hash is 1, so the result is 31 * 1 + 1 = 32.
        var result = injuries.hashCode()
        result = 31 * result + headers.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerInjuriesUIModel(injuries=$injuries, headers=$headers)"
    }
}
