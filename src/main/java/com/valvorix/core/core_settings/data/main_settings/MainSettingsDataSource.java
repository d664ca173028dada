package com.valvorix.core.core_settings.data.main_settings;

import com.valvorix.common.common_models.domain.settings.LanguageValue;
import com.valvorix.core.core_settings.domain.models.SettingsModel;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style settings accessors: each method takes a Continuation and returns its result as
 * Object.
 */
public interface MainSettingsDataSource {
  Object getAnalyticsEnabled(Continuation continuation);

  Object getCountry(Continuation continuation);

  Object getDarkTheme(Continuation continuation);

  Object getFavoriteTeamsOrder(Continuation continuation);

  Object getFirstLaunch(Continuation continuation);

  Object getFontScale(Continuation continuation);

  Object getLanguage(Continuation continuation);

  Object getLastSync(Continuation continuation);

  Object getMatchStartNotifications(Continuation continuation);

  Object getNotificationsEnabled(Continuation continuation);

  Object getSearchHistory(Continuation continuation);

  Object getSoundEnabled(Continuation continuation);

  Object getStartPage(Continuation continuation);

  /**
   * Persists a whole SettingsModel at once rather than field by field.
   */
  Object saveSettings(SettingsModel settingsModel, Continuation continuation);

  Object setLanguage(LanguageValue languageValue, Continuation continuation);

  Object setNotificationsEnabled(boolean enabled, Continuation continuation);

  Object setUpdateInterval(int interval, Continuation continuation);

  Object setVideoQuality(int quality, Continuation continuation);
}
