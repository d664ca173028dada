/*
 * Feeds the club app team feature from the shared graphs. Each getter reads the discussions, user
 * or common-utils object at call time, and the navigator is the one passed in.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies

class ClubAppTeamDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    analyticsCoreApi: AnalyticsComponent,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi
) : ClubAppTeamDependencies {

    /**
     * Gives the unread discussions count interactor from DiscussionsApi.
     */
    override fun getDiscussionsRepository(): GetUnreadDiscussionsCountInteractor =
        discussionsApi.getUnreadDiscussionsCountInteractor()

    /**
     * Read on each call from common utils.
     */
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getNavigator(): AppNavigator = appNavigator

    /**
     * The screens counter that the common-utils graph exposes at read time.
     */
    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter

    /**
     * The current user ID interactor, not the full user info.
     */
    override fun getUserRepository(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()
}
