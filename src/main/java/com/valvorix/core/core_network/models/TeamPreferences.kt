/*
 * Per-team flags for stats availability, favorite, notification, subscription and hidden state.
 */
package com.valvorix.core.core_network.models

class TeamPreferences(
    val teamId: String,
    val hasStats: Boolean,
    val isFavorite: Boolean,
    val hasNotifications: Boolean,
    val isSubscribed: Boolean,
    val isHidden: Boolean,
)
