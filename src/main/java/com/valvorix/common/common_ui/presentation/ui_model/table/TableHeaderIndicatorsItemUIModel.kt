/*
 * Describes a table header row as an id, an ordered list of indicator cells and a preventCapture
 * flag, with the id also passed to BaseModel. Each cell holds text, a type that defaults to Number
 * and an isActive flag that defaults to false. Both classes implement equals and hashCode by hand
 * over all their properties, so one header equals another only when their cells match one by one.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel

class TableHeaderIndicatorsItemUIModel(
    val id: String,
    val indicators: List<IndicatorItemUIModel>,
    val preventCapture: Boolean,
) : BaseModel(id) {
    class IndicatorItemUIModel(
        val text: String,
        val type: Type = Type.Number,
        val isActive: Boolean = false,
    ) {
        enum class Type {
            Number,
            LastResults
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndicatorItemUIModel) return false

            if (text != other.text) return false
            if (type != other.type) return false
            if (isActive != other.isActive) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + isActive.hashCode()
            return result
        }

        override fun toString(): String {
            return "IndicatorItemUIModel(text=$text, type=$type, isActive=$isActive)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableHeaderIndicatorsItemUIModel) return false

        if (id != other.id) return false
        // List equality checks the size and then each pair in order through
        // IndicatorItemUIModel.equals, so the same cells in a different order make the headers
        // unequal.
        if (indicators != other.indicators) return false
        if (preventCapture != other.preventCapture) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The list's hashCode is built from each element's hashCode in order, which keeps it
        // consistent with the element-wise equals above.
        result = 31 * result + indicators.hashCode()
        result = 31 * result + preventCapture.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableHeaderIndicatorsItemUIModel(id=$id, indicators=$indicators, preventCapture=$preventCapture)"
    }
}
