/*
 * Bottom navigation tabs, each with a fixed integer id from 0 to 7.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class BottomTabs(val id: Int) {
    MAIN(0),
    NEWS(1),
    SEARCH(2),
    POSTS(3),
    MATCHES(4),
    PROFILE(5),
    TEAM(6),
    CHATS(7)
}
