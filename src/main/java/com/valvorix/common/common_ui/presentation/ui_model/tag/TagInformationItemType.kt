/*
 * Calendar, squad or career; TagTextItem.type uses TeamInformationItemType, not this.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

enum class TagInformationItemType {
    CALENDAR,
    SQUAD,
    CAREER
}
