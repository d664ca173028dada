/*
 * Plain constants with no fields; BottomNavItemModel pairs each of them with the bottom tab it was
 * picked on.
 */
package com.valvorix.common.common_main.presentation.model

/**
 * The entries of the context menus that a long press on a bottom tab opens.
 */
enum class BottomNavContextMenuType {
    CLUB_FEED,
    POSTS,
    FOOTBALL_NEWS,
    CALENDAR,
    RESULTS,
    TABLE,
    LINE_UP,
    TRANSFERS,
    STATISTICS,
    SETTINGS
}
