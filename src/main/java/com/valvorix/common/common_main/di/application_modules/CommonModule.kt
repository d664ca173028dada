/*
 * Turns each graph's dependency contract into that graph's API object, with one @Provides method
 * per graph. A Dagger component that includes this module injects those objects into the
 * dependency adapters and feature components. The module has no fields: each method takes its
 * dependencies as a parameter and returns either a freshly built component or what a holder object
 * hands back. No method carries a scope annotation, so Dagger runs a method again for every
 * request of its type, and any reuse of one instance comes only from the holders some methods
 * call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.di.ComplaintsCoreComponent
import com.example.feature_complaints_core.di.ComplaintsCoreDependencies
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.di.CountriesDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.di.ContextDependencies
import com.valvorix.common.common_utils.di.DaggerCommonComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.DaggerAnalyticsComponent
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.di.DaggerAdsComponent
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_auth.di.AuthCoreComponent
import com.valvorix.core.core_auth.di.AuthCoreDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_network.di.NetworkComponentHolder
import com.valvorix.core.core_network.di.NetworkDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.core.core_settings.di.SettingsCoreHolder
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph
import com.valvorix.core.core_subscriptions.di.SubscriptionsHolder
import com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.feature_comments.di.CommentsApi
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import dagger.Module
import dagger.Provides

/**
 * Builds the core graphs (utilities, settings, network, remote settings, subscriptions, ads,
 * analytics, auth) and the shared feature cores from the dependencies that DependenciesModule makes.
 */
@Module
class CommonModule {

    /**
     * Builds a new common utilities component on every call. Adapters such as
     * ClubMatchesDependenciesImpl read resourceManager, resultHandler and the like from it.
     */
    @Provides
    fun provideCommonUtilsApi(dependencies: ContextDependencies): CommonUtilsDependencies =
        DaggerCommonComponent.builder().setDependencies(dependencies).build()

    /**
     * Goes through SettingsCoreHolder.getOrCreate, so whether repeated calls share one settings
     * graph is up to that holder.
     */
    @Provides
    fun provideSettingsCoreApi(dependencies: CoreSettingsDependencies): CoreSettingsGraph =
        SettingsCoreHolder.getOrCreate(dependencies)

    /**
     * Like settings, the network graph comes from a holder, NetworkComponentHolder.getComponent,
     * which decides whether one instance is reused.
     */
    @Provides
    fun provideNetworkCoreApi(dependencies: NetworkDependencies): NetworkSourcesAccess =
        NetworkComponentHolder.getComponent(dependencies)

    /**
     * The remote settings graph needs no dependencies, so it is built straight from its builder,
     * with a new one made on each call.
     */
    @Provides
    fun provideRemoteSettingsCoreApi(): RemoteSettingsGraph = RemoteSettingsComponent.builder().build()

    /**
     * Subscriptions also come through a holder, SubscriptionsHolder.getOrCreate.
     */
    @Provides
    fun provideSubscriptionsCoreApi(dependencies: SubscriptionsDependencies): SubscriptionsGraph =
        SubscriptionsHolder.getOrCreate(dependencies)

    /**
     * This AdsDependencies is the core ads one, a different type from the business-logic
     * AdsDependencies that CommonAdsDependenciesImpl implements. The component is rebuilt on each
     * call.
     */
    @Provides
    fun provideAdsCoreApi(dependencies: AdsDependencies): CoreAdsDi =
        DaggerAdsComponent.newBuilder().setDependencies(dependencies).build()

    /**
     * Rebuilt on each call; this AnalyticsComponent is the type the club matches and comments
     * feature adapters take as their analytics source.
     */
    @Provides
    fun provideAnalyticsCoreApi(dependencies: AnalyticsDependencies): AnalyticsComponent =
        DaggerAnalyticsComponent.builder().analyticsDependencies(dependencies).build()

    /**
     * From here on, graphs are made with a static create(dependencies) on their component instead
     * of a builder, and returned as their API type.
     */
    @Provides
    fun provideAuthCoreApi(dependencies: AuthCoreDependencies): AuthCoreApi = AuthCoreComponent.create(dependencies)

    @Provides
    fun provideVoteCoreApi(dependencies: VoteCoreDependencies): VoteCoreApi = VoteCoreComponent.create(dependencies)

    @Provides
    fun provideComplaintsCoreApi(dependencies: ComplaintsCoreDependencies): ComplaintsCoreApi =
        ComplaintsCoreComponent.create(dependencies)

    @Provides
    fun provideCountriesApi(dependencies: CountriesDependencies): CountriesApi = CountriesComponent.create(dependencies)

    @Provides
    fun provideDiscussionsApi(dependencies: DiscussionsDependencies): DiscussionsApi =
        DiscussionsComponent.create(dependencies)

    @Provides
    fun provideContentSubscriptionsApi(dependencies: ContentSubscriptionsDependencies): ContentSubscriptionsApi =
        ContentSubscriptionsComponent.create(dependencies)

    /**
     * FeatureContentCoreApi declares no members, so there is nothing to build from the dependencies.
     */
    @Provides
    fun provideFeatureContentCoreApi(dependencies: ContentCoreDependencies): FeatureContentCoreApi =
        object : FeatureContentCoreApi {}

    /**
     * Takes the feature CommentsDependencies that CommentsFeatureDependenciesImpl implements, not
     * the business-logic one that CommentsDependenciesImpl implements.
     */
    @Provides
    fun provideCommentsFeatureApi(dependencies: CommentsDependencies): CommentsApi =
        CommentsComponent.create(dependencies)
}
