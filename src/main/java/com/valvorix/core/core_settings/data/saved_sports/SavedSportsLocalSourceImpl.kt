/*
 * Keeps the sport pick as a JSON string via SettingsMapper, under a key built from the current
 * main-settings language on every call.
 */
package com.valvorix.core.core_settings.data.saved_sports

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.mapper.SettingsMapper
import kotlinx.coroutines.flow.first

/**
 * The pick is kept per app language.
 */
class SavedSportsLocalSourceImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val settingsDataStore: DataStore<Preferences>,
    private val settingsMapper: SettingsMapper
) : SavedSportsLocalSource {

    /**
     * With language "de" the key is "selected_sport_de", so switching language reads another pick,
     * null until one is saved.
     */
    private suspend fun key(): Preferences.Key<String> =
        stringPreferencesKey("selected_sport_" + settingsLocalSource.getLanguage())

    /**
     * Both an absent key and a stored empty string give null.
     */
    override suspend fun getSelectedSport(): Cursor? =
        settingsDataStore.data.first()[key()]?.let(settingsMapper::sportFromString)

    override suspend fun saveSport(sport: Cursor) {
        // The key, which needs a read of the language, is resolved before the edit starts.
        val key = key()
        settingsDataStore.edit { it[key] = settingsMapper.sportToString(sport) }
    }
}
