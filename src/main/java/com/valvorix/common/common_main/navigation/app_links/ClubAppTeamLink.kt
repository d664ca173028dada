/*
 * Wraps a club team tab type as a UI link model, which openScreenOrCallback passes to the live
 * main screen's listener.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType

class ClubAppTeamLink(val clubAppTeamTabType: ClubAppTeamTabType) : AppLinkUiModel
