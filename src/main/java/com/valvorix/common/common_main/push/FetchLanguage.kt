/*
 * Reads the stored language from settingsLocalSource for the push-settings manager.
 */
package com.valvorix.common.common_main.push

internal suspend fun PushSettingsManagerImpl.fetchLanguage() = settingsLocalSource.getLanguage()
