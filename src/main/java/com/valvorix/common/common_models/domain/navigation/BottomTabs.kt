/*
 * The bottom navigation tabs; the match centre is the only one declared.
 */
package com.valvorix.common.common_models.domain.navigation

enum class BottomTabs {
    MATCH_CENTER
}
