/*
 * Whether a football person is a player or of unknown kind.
 */
package com.valvorix.common.common_models.domain.player

enum class FootballPersonType {
    PLAYER,
    UNKNOWN
}
