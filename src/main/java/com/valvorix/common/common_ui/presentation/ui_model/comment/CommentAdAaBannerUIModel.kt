/*
 * Carries an id, an ad unit id and an offsets flag as a ContentItem built from the same id, with
 * equality, hash and text form all derived from those three values.
 */
package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.ContentItem

class CommentAdAaBannerUIModel(
    val id: String,
    val adUnitId: String,
    val offsets: Boolean
) : ContentItem(id = id) {
    /**
     * Equal only when all three properties match; any other type, including other ContentItem
     * subclasses, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentAdAaBannerUIModel) return false

        if (id != other.id) return false
        if (adUnitId != other.adUnitId) return false
        if (offsets != other.offsets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + offsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentAdAaBannerUIModel(id=$id, adUnitId=$adUnitId, offsets=$offsets)"
    }
}
