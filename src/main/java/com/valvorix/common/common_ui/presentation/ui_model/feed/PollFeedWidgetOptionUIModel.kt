/*
 * Holds the display state of one poll option in a feed widget. It ties the option to its poll
 * through the pollId that PollFeedItem requires.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.IdentifiableModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * IdentifiableModel receives id, not optionId, so these two strings can differ.
 */
data class PollFeedWidgetOptionUIModel(
    val id: String,
    val optionId: String,
    override val pollId: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val percent: Float,
    val percentageText: String,
    val title: String,
    val icon: String,
    val isSelected: Boolean,
    val authNeeded: Boolean,
    val type: Type
) : IdentifiableModel(id), PollFeedItem {

    /**
     * RESULT sits beside the two choice modes as a third kind of option.
     */
    enum class Type {
        MULTI_CHOICE, SINGLE_CHOICE, RESULT
    }

}
