/*
 * Declares the no-argument getters through which other code reaches the network data sources, one
 * per feature area such as matches, tags, comments, profiles and settings, plus the header
 * interceptor provider. Callers depend only on this interface. The inputs each source needs, such
 * as the ApolloClient and the mappers seen in the factories here, stay behind it.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_network.source.AppSettingsNetworkSource;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;
import com.valvorix.core.core_network.source.BlogsNetworkSource;
import com.valvorix.core.core_network.source.ChatsNetworkSource;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.core.core_network.source.CommentsNetworkSource;
import com.valvorix.core.core_network.source.ComplaintsNetworkSource;
import com.valvorix.core.core_network.source.ContentDetailNetworkSource;
import com.valvorix.core.core_network.source.CountryNetworkSource;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.AdminNetworkSource;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.MatchCenterNetworkSource;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagHeaderNetworkSource;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_network.source.TagLineUpNetworkSource;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_network.source.TransfersNetworkSource;
import com.valvorix.core.core_network.source.VoteNetworkSource;

public interface NetworkSourcesAccess {

    /**
     * SeasonNetworkSourceProvider builds this type from an ApolloClient and a SeasonMapper.
     */
    SeasonNetworkSource provideSeasonNetworkSource();

    MatchCenterNetworkSource provideMatchCenterNetworkSource();

    TagTabMatchesNetworkSource provideTagTabMatchesNetworkSource();

    /**
     * RecommendationsNetworkSourceProvider builds this type from an ApolloClient, a
     * RecommendationsMapper and a LanguageMapper.
     */
    RecommendationsNetworkSource provideRecommendationsNetworkSource();

    TableNetworkSource provideTableNetworkSource();

    /**
     * SearchNetworkSourceProvider builds this type from the same three input types as the
     * recommendations source.
     */
    SearchNetworkSource provideSearchNetworkSource();

    ContentDetailNetworkSource provideContentDetailNetworkSource();

    /**
     * ProfileNetworkSourceProvider builds this type from an ApolloClient, a UserMapper, a
     * PostsMapper and a LanguageMapper.
     */
    ProfileNetworkSource provideProfileNetworkSource();

    ComplaintsNetworkSource provideComplaintsNetworkSource();

    TournamentsNetworkSource provideTournamentsNetworkSource();

    AppSettingsNetworkSource provideAppSettingsNetworkSource();

    TransfersNetworkSource provideTransfersNetworkSource();

    CommentsNetworkSource provideCommentsNetworkSource();

    AuthNetworkSource provideAuthNetworkSource();

    /**
     * PostsFeedNetworkSourceProvider builds this type from an ApolloClient and six mappers, one of
     * them a PostsMapper.
     */
    PostsFeedNetworkSource providePostsFeedNetworkSource();

    /**
     * This is the only member whose type is not a network source. It returns the
     * HeaderInterceptorProvider type that InterceptorProvider builds and OkHttpClientProvider
     * passes into client construction.
     */
    HeaderInterceptorProvider provideInterceptor();

    TagMainFeedNetworkSource provideTagMainFeedNetworkSource();

    VoteNetworkSource provideVoteNetworkSource();

    BestPostsNetworkSource provideBestPostsNetworkSource();

    /**
     * PushSettingsNetworkSourceProvider builds this type from an ApolloClient,
     * AppPushSubscriptionsSettings and a LanguageMapper.
     */
    PushSettingsNetworkSource providePushSettingsNetworkSource();

    DiscussionsNetworkSource provideDiscussionsNetworkSource();

    /**
     * MatchesNetworkSourceProvider builds this type from an ApolloClient, a LanguageMapper and a
     * TeaserMatchesMapper.
     */
    MatchesNetworkSource provideMatchesNetworkSource();

    /**
     * SportsNetworkSourceProvider builds this type from an ApolloClient, a SportFilterMapper and a
     * LanguageMapper.
     */
    SportsNetworkSource provideSportsNetworkSource();

    CommentNetworkSource provideCommentNetworkSource();

    TagLineUpNetworkSource provideTagLineUpNetworkSource();

    /**
     * NewsFeedNetworkSourceProvider builds this type from the same mapper set as the posts feed,
     * except that a NewsMapper takes the place of the PostsMapper.
     */
    NewsFeedNetworkSource provideNewsFeedNetworkSource();

    /**
     * PageNetworkSourceProvider builds this type from an ApolloClient and a PageShareLinkMapper.
     */
    PageNetworkSource providePageNetworkSource();

    MainFeedNetworkSource provideMainFeedNetworkSource();

    CountryNetworkSource provideCountryNetworkSource();

    ChatsNetworkSource provideChatsNetworkSource();

    TagInformationNetworkSource provideTagInformationNetworkSource();

    BlogsNetworkSource provideBlogsNetworkSource();

    TagHeaderNetworkSource provideTagHeaderNetworkSource();

    MatchNetworkSource provideMatchNetworkSource();

    TagStatisticsNetworkSource provideTagStatisticsNetworkSource();

    TagCareerNetworkSource provideTagCareerNetworkSource();

    /**
     * SubscriptionsNetworkSourceProvider builds this type from only an ApolloClient and a
     * LanguageMapper.
     */
    SubscriptionsNetworkSource provideSubscriptionsNetworkSource();

    TeamsNetworkSource provideTeamsNetworkSource();

    AdminNetworkSource provideAdminNetworkSource();
}
