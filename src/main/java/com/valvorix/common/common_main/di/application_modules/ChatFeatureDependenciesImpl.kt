/*
 * Fills ChatDependencies by forwarding each getter to one of the injected graphs at call time.
 * Chat data and actions come from ChatsApi, banner ads and their config from AdsApi, complaints
 * from the complaints core, and the current user from UserApi. The event mediator and resources
 * come from common utils. Nothing is built or cached in this class.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.domen.ChatActions
import com.valvorix.common.common_bl.chats.domen.ChatMessages
import com.valvorix.common.common_bl.chats.domen.ChatRepository
import com.valvorix.common.common_bl.chats.domen.ChatSettings
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat.di.ChatDependencies

/**
 * What the chat screen takes: the chats business layer, its ad banner and complaints, and the
 * signed-in user.
 */
class ChatFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val chatsApi: ChatsApi,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
    private val complaintsCoreApi: ComplaintsCoreApi
) : ChatDependencies {

    /**
     * Hands over AdsApi's AA banner ad interactor, created or reused as AdsApi decides.
     */
    override fun getAdsRepository(): GetAABannerAdInteractor = adsApi.getAABannerAdInteractor()

    /**
     * The ads config use case, also from AdsApi.
     */
    override fun getAdsLoader(): GetAdsConfigUseCase = adsApi.getAdsConfigUseCase()

    /**
     * Returns the GetChatMessagesUseCase that chatsApi.getChatList() gives.
     */
    override fun getChatList(): GetChatMessagesUseCase = chatsApi.getChatList()

    /**
     * This and the next four getters pass ChatsApi objects through one-to-one, so the screen
     * shares whatever instances ChatsApi hands out.
     */
    override fun getChatMessages(): ChatMessages = chatsApi.getChatMessages()

    override fun getChatRepository(): ChatRepository = chatsApi.getChatRepository()

    override fun getChatUseCase(): ChatUseCase = chatsApi.getChatUseCase()

    override fun getChatActions(): ChatActions = chatsApi.getChatActions()

    override fun getChatSettings(): ChatSettings = chatsApi.getChatSettings()

    /**
     * The property is read on each call.
     */
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()

    /**
     * The constructor's navigator, unchanged.
     */
    override fun getNavigator(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    /**
     * The current user info interactor from UserApi.
     */
    override fun getUserRepository(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
}
