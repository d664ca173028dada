/*
 * Interface with four no-argument accessors for the main, network, saved sports and user settings
 * sources; it offers no way to create or replace them.
 */
package com.valvorix.core.core_settings.di;

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;

public interface CoreSettingsGraph {
  MainSettingsDataSource getMainSettings();

  NetworkSettingsLocalSource getNetworkSettings();

  SavedSportsLocalSource getSavedSports();

  UserDataLocalSource getUserSettings();
}
