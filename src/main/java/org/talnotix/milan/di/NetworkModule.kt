/*
 * Binds LanguageRepository for the dependency graph to a private implementation that holds no
 * state and reads the language from LanguageUtils on every call.
 */
package org.talnotix.milan.di

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.language.LanguageUtils
import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    /**
     * Each call builds a new AppLanguageRepository, and any instance answers the same.
     */
    @Provides
    fun provideLanguageRepository(): LanguageRepository = AppLanguageRepository()

    /**
     * The app language follows the device locale; every language the app has is offered, English
     * being the default.
     */
    private class AppLanguageRepository : LanguageRepository {
        override fun getCurrentSettings(): LanguageSettings =
            LanguageSettings(selected = true, value = LanguageUtils.getCurrentLanguage())

        override fun getDefaultSettings(): LanguageSettings = LanguageSettings(value = LanguageValue.EN)

        override fun getSupportedLanguages(): List<LanguageSettings> {
            val current = LanguageUtils.getCurrentLanguage()
            // For example, when the current language is EN, the EN entry is selected and every
            // other entry is not. One entry is selected only if the current language is among
            // LanguageValue.entries.
            return LanguageValue.entries.map { LanguageSettings(selected = it == current, value = it) }
        }
    }
}
