/*
 * Wraps a club matches mode as a UI link model, which openScreenOrCallback passes to the live main
 * screen's listener.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class ClubMatchesLink(val clubMatchesMode: ClubMatchesMode) : AppLinkUiModel
