/*
 * Assembles ChatDependencies for the chat feature from seven collaborators held as Providers,
 * delegating construction to DependenciesModule.provideChatFeatureDependencies. Calling get
 * resolves every provider, hands the instances to the static helper in the module's parameter
 * order, and the helper returns the module's result after checking it is non-null. No instance is
 * kept between calls, so each get asks the module anew.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat.di.ChatDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ChatDependencies from DependenciesModule.provideChatFeatureDependencies.
 */
public final class DependenciesModule_ProvideChatDependenciesFactory implements Factory<ChatDependencies> {
    /**
     * Module performing the construction; set once and shared by all get calls.
     */
    private final DependenciesModule module;
    /**
     * Stored as given and first queried inside get, so the chat collaborators are resolved only
     * when ChatDependencies is actually requested.
     */
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<ChatsApi> chatsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;

    /**
     * Performs no validation; a null provider passed here surfaces only as a NullPointerException
     * on the first get.
     */
    public DependenciesModule_ProvideChatDependenciesFactory(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ChatsApi> chatsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider) {
        this.module = module;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.chatsApiProvider = chatsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
    }

    /**
     * Static creation path taking the same eight arguments, in the same order, as the constructor.
     */
    public static DependenciesModule_ProvideChatDependenciesFactory create(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ChatsApi> chatsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider) {
        return new DependenciesModule_ProvideChatDependenciesFactory(module, analyticsCoreApiProvider, commonUtilsApiProvider, appNavigatorProvider, chatsApiProvider, userApiProvider, adsApiProvider, complaintsCoreApiProvider);
    }

    public static ChatDependencies provideChatFeatureDependencies(DependenciesModule module, AnalyticsComponent analyticsCoreApi, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, ChatsApi chatsApi, UserApi userApi, AdsApi adsApi, ComplaintsCoreApi complaintsCoreApi) {
        // A non-null module result passes through unchanged; a null one throws
        // NullPointerException, so the chat feature never receives null from this path.
        return Preconditions.checkNotNullFromProvides(module.provideChatFeatureDependencies(analyticsCoreApi, commonUtilsApi, appNavigator, chatsApi, userApi, adsApi, complaintsCoreApi));
    }

    @Override
    public ChatDependencies get() {
        // Seven provider lookups, then one module call per get, evaluated left to right starting
        // with analytics; an exception from any lookup aborts the remaining ones.
        return provideChatFeatureDependencies(module, analyticsCoreApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), chatsApiProvider.get(), userApiProvider.get(), adsApiProvider.get(), complaintsCoreApiProvider.get());
    }
}
