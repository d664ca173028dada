/*
 * Reads the stored push settings from userDataLocalSource for the manager.
 */
package com.valvorix.common.common_main.push

internal suspend fun PushSettingsManagerImpl.fetchPushSettings() = userDataLocalSource.getPushSettings()
