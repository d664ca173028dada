/*
 * Groups apps into club, flagman and football kinds.
 */
package com.valvorix.common.common_models.domain.app

enum class AppTypeGroup {
    CLUB,
    FLAGMAN,
    FOOTBALL
}
