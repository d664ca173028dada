/*
 * Builds ProfileDependencies from twenty-one collaborators, including network, settings, voting,
 * comments, auth, ads, analytics, navigation, complaints, subscriptions, languages, discussions,
 * countries, user and admin. The constructor or create records the module and a provider for each
 * collaborator. get resolves all of them in one pass and passes them positionally to the static
 * provideProfileFeatureDependencies, which calls
 * DependenciesModule.provideProfileFeatureDependencies and rejects a null result. Two different
 * CommentsApi types are involved, so keeping the imported one and the fully qualified one apart is
 * essential when editing parameter lists.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsProvider;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_auth.di.AuthCoreApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.feature.feature_profile.di.ProfileDependencies;
import com.valvorix.features.feature_comments.di.CommentsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ProfileDependencies from DependenciesModule.provideProfileFeatureDependencies.
 */
public final class DependenciesModule_ProvideProfileDependenciesFactory implements Factory<ProfileDependencies> {
    /**
     * The module that performs the actual construction. The same instance is used on every get.
     */
    private final DependenciesModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * This is the CommentsApi imported from the feature_comments package. The other comments
     * dependency on the next line is a separate type.
     */
    private final Provider<CommentsApi> commentsApiProvider;
    /**
     * Written with its fully qualified name because its simple name, CommentsApi, is already taken
     * by the feature_comments import. Swapping it with commentsApiProvider would not compile,
     * since the two types differ.
     */
    private final Provider<com.valvorix.common.common_bl.comments.di.CommentsApi> commentsModuleApiProvider;
    private final Provider<AuthCoreApi> authCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<ProfileTabNavigation> profileTabNavigationProvider;
    /**
     * A NavigatorHolder from the Cicerone navigation library. It is passed through to the module
     * alongside ProfileTabNavigation and AppNavigator.
     */
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    /**
     * Supplies ContentSubscriptionsApi. The subscriptionsApiProvider field further down supplies a
     * different type, SubscriptionsProvider.
     */
    private final Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider;
    /**
     * The field name is languagesProviderProvider, which holds a Provider of LanguageRepository.
     * It is used under this name throughout the class.
     */
    private final Provider<LanguageRepository> languagesProviderProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    private final Provider<CountriesApi> countriesApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<SubscriptionsProvider> subscriptionsApiProvider;
    private final Provider<AdminApi> adminApiProvider;

    /**
     * Assigns each of the twenty-one providers to its field without calling any of them, so
     * building the factory has no side effects on the rest of the graph.
     */
    public DependenciesModule_ProvideProfileDependenciesFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CommentsApi> commentsApiProvider, Provider<com.valvorix.common.common_bl.comments.di.CommentsApi> commentsModuleApiProvider, Provider<AuthCoreApi> authCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ProfileTabNavigation> profileTabNavigationProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsProvider> subscriptionsApiProvider, Provider<AdminApi> adminApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.commentsApiProvider = commentsApiProvider;
        this.commentsModuleApiProvider = commentsModuleApiProvider;
        this.authCoreApiProvider = authCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.profileTabNavigationProvider = profileTabNavigationProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
        this.languagesProviderProvider = languagesProviderProvider;
        this.discussionsApiProvider = discussionsApiProvider;
        this.countriesApiProvider = countriesApiProvider;
        this.userApiProvider = userApiProvider;
        this.subscriptionsApiProvider = subscriptionsApiProvider;
        this.adminApiProvider = adminApiProvider;
    }

    public static DependenciesModule_ProvideProfileDependenciesFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CommentsApi> commentsApiProvider, Provider<com.valvorix.common.common_bl.comments.di.CommentsApi> commentsModuleApiProvider, Provider<AuthCoreApi> authCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ProfileTabNavigation> profileTabNavigationProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsProvider> subscriptionsApiProvider, Provider<AdminApi> adminApiProvider) {
        // Forwards every argument unchanged to the constructor. The parameter order is identical
        // to the constructor's, which the positional call relies on.
        return new DependenciesModule_ProvideProfileDependenciesFactory(module, contextProvider, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, commonUtilsApiProvider, commentsApiProvider, commentsModuleApiProvider, authCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, profileTabNavigationProvider, navigatorHolderProvider, appNavigatorProvider, complaintsCoreApiProvider, subscriptionsCoreApiProvider, languagesProviderProvider, discussionsApiProvider, countriesApiProvider, userApiProvider, subscriptionsApiProvider, adminApiProvider);
    }

    /**
     * The twenty-one values must reach the module in exactly this order: context first, adminApi
     * last. Any change to the module signature has to be repeated here, in the constructor, in
     * create and in get.
     */
    public static ProfileDependencies provideProfileFeatureDependencies(DependenciesModule module, Context context, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, VoteCoreApi voteCoreApi, CommonUtilsDependencies commonUtilsApi, CommentsApi commentsApi, com.valvorix.common.common_bl.comments.di.CommentsApi commentsModuleApi, AuthCoreApi authCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, ProfileTabNavigation profileTabNavigation, NavigatorHolder navigatorHolder, AppNavigator appNavigator, ComplaintsCoreApi complaintsCoreApi, ContentSubscriptionsApi subscriptionsCoreApi, LanguageRepository languagesProvider, DiscussionsApi discussionsApi, CountriesApi countriesApi, UserApi userApi, SubscriptionsProvider subscriptionsApi, AdminApi adminApi) {
        // If the module returns null, Preconditions.checkNotNullFromProvides throws, so
        // ProfileDependencies is never handed out as null.
        return Preconditions.checkNotNullFromProvides(module.provideProfileFeatureDependencies(context, networkCoreApi, settingsCoreApi, voteCoreApi, commonUtilsApi, commentsApi, commentsModuleApi, authCoreApi, adsCoreApi, analyticsCoreApi, profileTabNavigation, navigatorHolder, appNavigator, complaintsCoreApi, subscriptionsCoreApi, languagesProvider, discussionsApi, countriesApi, userApi, subscriptionsApi, adminApi));
    }

    @Override
    public ProfileDependencies get() {
        // All twenty-one providers are queried left to right on every call, starting with the
        // Context and ending with AdminApi. The module method runs again afterwards, so this
        // factory caches nothing. Any provider that throws stops the remaining lookups and the
        // module call.
        return provideProfileFeatureDependencies(module, contextProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), voteCoreApiProvider.get(), commonUtilsApiProvider.get(), commentsApiProvider.get(), commentsModuleApiProvider.get(), authCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), profileTabNavigationProvider.get(), navigatorHolderProvider.get(), appNavigatorProvider.get(), complaintsCoreApiProvider.get(), subscriptionsCoreApiProvider.get(), languagesProviderProvider.get(), discussionsApiProvider.get(), countriesApiProvider.get(), userApiProvider.get(), subscriptionsApiProvider.get(), adminApiProvider.get());
    }
}
