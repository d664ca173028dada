/*
 * restartApp alone is a plain function, so UI code can call it outside a coroutine; every other
 * member suspends. A language change takes setCurrentLocale first and restartApp after it, while
 * applyLanguage reapplies the stored code on its own.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_main.domain.models.MainActivitySettings
import com.valvorix.common.common_models.domain.settings.LanguageSettings

/**
 * The settings the main activity reads and changes: language, colour theme and cached data.
 */
interface MainActivityInteractor {

    suspend fun getSettings(): MainActivitySettings

    suspend fun isDarkModeEnabled(): Boolean

    suspend fun getAvailableLanguages(): List<LanguageSettings>

    suspend fun getCurrentLanguage(): LanguageSettings

    suspend fun setRawLocale(language: LanguageSettings)

    suspend fun setCurrentLocale(language: LanguageSettings)

    fun restartApp()

    suspend fun applyLanguage()

    suspend fun changeAppColorTheme(isDarkMode: Boolean)

    suspend fun clearCacheData()
}
