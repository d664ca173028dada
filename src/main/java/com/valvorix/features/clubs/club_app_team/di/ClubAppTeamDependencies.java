/*
 * Lists the five objects a host must supply to build the club app team component;
 * ClubAppTeamComponentHolder wraps each getter in a provider, and a null from any getter fails
 * when that provider is read.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

public interface ClubAppTeamDependencies
extends ComponentDependencies {
    public GetUnreadDiscussionsCountInteractor getDiscussionsRepository();

    public EventMediator getEventMediator();

    public AppNavigator getNavigator();

    public ScreensCounter getScreensCounter();

    public GetCurrentUserIdInteractor getUserRepository();
}
