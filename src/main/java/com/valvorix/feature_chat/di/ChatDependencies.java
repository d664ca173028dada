/*
 * Lists the thirteen objects the chat component takes from outside instead of building itself:
 * chat data and actions, ads, complaints, user info, navigation, events and resources.
 * DaggerChatComponent wraps each getter in its own provider, calls the getter again on every
 * resolution, and fails if it returns null.
 */
package com.valvorix.feature_chat.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatActions;
import com.valvorix.common.common_bl.chats.domen.ChatMessages;
import com.valvorix.common.common_bl.chats.domen.ChatRepository;
import com.valvorix.common.common_bl.chats.domen.ChatSettings;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

public interface ChatDependencies extends ComponentDependencies {
   GetAABannerAdInteractor getAdsRepository();

   GetAdsConfigUseCase getAdsLoader();

   GetChatMessagesUseCase getChatList();

   ChatMessages getChatMessages();

   ChatRepository getChatRepository();

   ChatUseCase getChatUseCase();

   ChatActions getChatActions();

   ChatSettings getChatSettings();

   EventMediator getEventMediator();

   ComplaintsInteractor getComplaintsInteractor();

   AppNavigator getNavigator();

   /**
    * The UI mapper factory and the chat state factory both read this, so a single ChatStateFactory
    * resolution calls this getter twice.
    */
   ResourceManager getResourceManager();

   GetCurrentUserInfoInteractor getUserRepository();
}
