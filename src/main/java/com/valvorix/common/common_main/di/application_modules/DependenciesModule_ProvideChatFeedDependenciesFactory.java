/*
 * Creates the ChatFeedDependencies object by resolving seven Providers and passing their instances
 * to DependenciesModule.provideChatFeedFeatureDependencies. get is the only place the providers
 * are queried. The static helper does the module call and its null check, and it can also be
 * called with instances the caller already holds. Each get produces a fresh module call because
 * the factory stores no result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ChatFeedDependencies from DependenciesModule.provideChatFeedFeatureDependencies.
 */
public final class DependenciesModule_ProvideChatFeedDependenciesFactory implements Factory<ChatFeedDependencies> {
    /**
     * Shared module reference, assigned once in the constructor and used by every get.
     */
    private final DependenciesModule module;
    /**
     * Kept as providers, not instances, so resolving analytics, utilities, navigation, chats,
     * user, ads and discussions is deferred until get runs.
     */
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<ChatsApi> chatsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;

    /**
     * Copies each reference without calling or null-checking it; problems with a provider appear
     * only when get is invoked.
     */
    public DependenciesModule_ProvideChatFeedDependenciesFactory(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ChatsApi> chatsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        this.module = module;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.chatsApiProvider = chatsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.discussionsApiProvider = discussionsApiProvider;
    }

    /**
     * Returns a new factory on every call, with arguments forwarded in constructor order.
     */
    public static DependenciesModule_ProvideChatFeedDependenciesFactory create(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ChatsApi> chatsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        return new DependenciesModule_ProvideChatFeedDependenciesFactory(module, analyticsCoreApiProvider, commonUtilsApiProvider, appNavigatorProvider, chatsApiProvider, userApiProvider, adsApiProvider, discussionsApiProvider);
    }

    /**
     * Positional forwarding to the module means this parameter order must stay aligned with
     * provideChatFeedFeatureDependencies.
     */
    public static ChatFeedDependencies provideChatFeedFeatureDependencies(DependenciesModule module, AnalyticsComponent analyticsCoreApi, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, ChatsApi chatsApi, UserApi userApi, AdsApi adsApi, DiscussionsApi discussionsApi) {
        // Throws NullPointerException if the module returns null; otherwise the module's object is
        // returned as is.
        return Preconditions.checkNotNullFromProvides(module.provideChatFeedFeatureDependencies(analyticsCoreApi, commonUtilsApi, appNavigator, chatsApi, userApi, adsApi, discussionsApi));
    }

    @Override
    public ChatFeedDependencies get() {
        // Lookups run left to right from analytics to discussions; a failure in one leaves the
        // later providers unqueried and the module uncalled.
        return provideChatFeedFeatureDependencies(module, analyticsCoreApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), chatsApiProvider.get(), userApiProvider.get(), adsApiProvider.get(), discussionsApiProvider.get());
    }
}
