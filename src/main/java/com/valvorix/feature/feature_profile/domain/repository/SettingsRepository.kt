package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.feature.feature_profile.domain.model.UserSettings

interface SettingsRepository {

    suspend fun getSettings(): UserSettings
}
