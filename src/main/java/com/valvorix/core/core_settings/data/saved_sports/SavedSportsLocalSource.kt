/*
 * Declares reading and saving the sport pick, with null when none is stored.
 */
package com.valvorix.core.core_settings.data.saved_sports

import com.valvorix.common.common_models.domain.Cursor

/**
 * The sport the user last picked for the feeds.
 */
interface SavedSportsLocalSource {

    suspend fun getSelectedSport(): Cursor?

    suspend fun saveSport(sport: Cursor)
}
