/*
 * Assembles the network layer's object graph: a Builder takes the host's NetworkDependencies, and
 * the component it returns hands out network sources, each built on first request together with
 * everything it needs. Every binding sits behind a memoizing provider, and all of them share one
 * dispatcher class keyed by an integer id. A request walks from a provide method into that id's
 * factory case, which calls get() on the providers of its own inputs. The ApolloClient sits on an
 * OkHttpClient whose interceptors come from the header, inspection and Flipper bindings, while
 * mappers feed the sources. The only ordering the code needs is that initialize() fills every
 * provider field before any get(), which the constructor guarantees.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.core.core_network.inspection.InspectorInitializer;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_network.mapper.ArticleMapper;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import com.valvorix.core.core_network.mapper.CommentsDataMapper;
import com.valvorix.core.core_network.mapper.CommentsMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper;
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper;
import com.valvorix.core.core_network.mapper.CountryListMapper;
import com.valvorix.core.core_network.mapper.FlagMapper;
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.mapper.MatchEventsMapper;
import com.valvorix.core.core_network.mapper.MatchLineUpMapper;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.NetworkMatchMapper;
import com.valvorix.core.core_network.mapper.NetworkModelMapper;
import com.valvorix.core.core_network.mapper.NewsFeedMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PageShareLinkMapper;
import com.valvorix.core.core_network.mapper.PlayerListMapper;
import com.valvorix.core.core_network.mapper.PlayerPositionMapper;
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper;
import com.valvorix.core.core_network.mapper.PlayerStatsMapper;
import com.valvorix.core.core_network.mapper.PlayersStatisticsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.StatisticsMapper;
import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagCareerMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper2;
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper;
import com.valvorix.core.core_network.mapper.TagLineUpMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper;
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper;
import com.valvorix.core.core_network.mapper.TagTeamTransfersMapper;
import com.valvorix.core.core_network.mapper.TeamMapper;
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper;
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper;
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper;
import com.valvorix.core.core_network.mapper.TournamentMapper;
import com.valvorix.core.core_network.mapper.TournamentMatchMapper;
import com.valvorix.core.core_network.mapper.TournamentSquadMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.mapper.VoteMapper;
import com.valvorix.core.core_network.source.AdminNetworkSource;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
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
import com.valvorix.core.core_network.source.impl.AppSettingsNetworkSourceImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Builds the process-wide network component from the NetworkDependencies the host supplies: the
 * OkHttp and Apollo clients of NetworkClientModule, the mappers of MapperModule and the sources of
 * NetworkSourceModule, each made once and shared.
 */
public abstract class ComponentBuilder {

    /**
     * Each call returns a new, empty Builder; the Builder constructor is private, so this method
     * is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required input and turns it into a component; the modules cannot be
     * supplied from outside and are always created fresh inside build().
     */
    public static final class Builder {
        /**
         * Stays null until dependencies() is called; build() refuses to continue while it is still
         * null.
         */
        private NetworkDependencies networkDependencies;

        private Builder() {
        }

        /**
         * Returns this so the call can be chained straight into build(); calling it a second time
         * replaces the value from the first call.
         */
        public Builder dependencies(NetworkDependencies networkDependencies) {
            // Preconditions.checkNotNull throws NullPointerException here, so a null argument
            // fails at this call rather than later inside a factory.
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        public NetworkComponentHolder build() {
            // Throws IllegalStateException naming NetworkDependencies when dependencies() was
            // never called, so a component never starts with a null source of host values.
            Preconditions.checkBuilderRequirement(this.networkDependencies, NetworkDependencies.class);
            // Each build() creates new module objects and a new component, so two calls give two
            // separate graphs, each with its own ApolloClient, OkHttpClient and mappers; memoizing
            // holds per component, not across builds.
            return new NetworkComponentImpl(new NetworkClientModule(), new MapperModule(), new NetworkSourceModule(), networkDependencies);
        }
    }

    /**
     * Owns one provider per binding and answers the NetworkComponentHolder provide methods by
     * casting each provider's cached result. Nothing is built until a provide method is called,
     * and then only that source and its transitive inputs are created.
     */
    private static final class NetworkComponentImpl extends NetworkComponentHolder {
        /**
         * The three modules are never called directly here; SwitchingProvider passes them into the
         * factory calls through its component reference.
         */
        private final NetworkClientModule networkClientModule;
        private final MapperModule mapperModule;
        private final NetworkSourceModule networkSourceModule;
        /**
         * Supplies host values such as the server URL getter, header getters, context, dispatcher,
         * push settings and date provider; each is read only when the first factory that needs it
         * runs.
         */
        private final NetworkDependencies networkDependencies;
        /**
         * Provider fields are raw types, so get() returns Object and every reader casts; each
         * field must hold the provider whose id builds that field's type, or the cast in a provide
         * method or a dependent case throws ClassCastException.
         */
        private Provider apolloClientProvider;
        /**
         * Read only by case 0; no provide method returns the HTTP client itself, so it exists only
         * as the transport under the ApolloClient.
         */
        private Provider okHttpClientProvider;
        /**
         * Read both by case 1 and by provideInterceptor(), so the host and the OkHttpClient hold
         * the same HeaderInterceptorProvider instance.
         */
        private Provider headerInterceptorProviderProvider;
        private Provider inspectorInitializerProvider;
        private Provider flipperOkhttpInterceptorProvider;
        /**
         * Read by both case 3 and case 4, so the inspector and the OkHttp interceptor are wired to
         * one plugin instance.
         */
        private Provider networkFlipperPluginProvider;
        private Provider appSettingsNetworkSourceProvider;
        private Provider seasonMapperProvider;
        private Provider seasonNetworkSourceProvider;
        /**
         * Shared input of many mapper and source factories below; because it is memoized, all of
         * them receive the same CommonMapper.
         */
        private Provider commonMapperProvider;
        private Provider networkMatchMapperProvider;
        private Provider teaserMatchesMapperProvider;
        private Provider matchCenterMapperProvider;
        /**
         * Passed to many source factories and to the mapper cases 43, 44 and 69, always as the
         * same instance.
         */
        private Provider languageMapperProvider;
        private Provider matchCenterNetworkSourceProvider;
        private Provider tagTabMatchesMapperProvider;
        private Provider tagTabMatchesNetworkSourceProvider;
        private Provider tagMapperProvider;
        private Provider recommendationsMapperProvider;
        private Provider recommendationsNetworkSourceProvider;
        private Provider tournamentTableMapperProvider;
        private Provider tableNetworkSourceProvider;
        private Provider searchNetworkSourceProvider;
        private Provider networkModelMapperProvider;
        private Provider structuredBodyMapperProvider;
        private Provider flagMapperProvider;
        private Provider contentSubscriptionMapperProvider;
        private Provider postsMapperProvider;
        private Provider newsMapperProvider;
        private Provider commentsMapperProvider;
        private Provider matchEventsMapperProvider;
        private Provider statisticsMapperProvider;
        private Provider matchLineUpMapperProvider;
        private Provider matchMapperProvider;
        private Provider contentDetailNetworkSourceProvider;
        private Provider countryListMapperProvider;
        private Provider userMapperProvider;
        private Provider profileNetworkSourceProvider;
        private Provider complaintStatusMapperProvider;
        private Provider complaintsNetworkSourceProvider;
        private Provider tournamentMapperProvider;
        private Provider tournamentSquadMapperProvider;
        private Provider tournamentsNetworkSourceProvider;
        private Provider transfersMapperProvider;
        private Provider tagTeamTransfersMapperProvider;
        private Provider transfersNetworkSourceProvider;
        private Provider commentsNetworkSourceProvider;
        private Provider authNetworkSourceProvider;
        private Provider sportFilterMapperProvider;
        private Provider postsFeedNetworkSourceProvider;
        private Provider newsFeedMapperProvider;
        private Provider keyStatisticsMapperProvider;
        private Provider tagStatisticsTournamentMapperProvider;
        private Provider topPlayersStatsMapperProvider;
        private Provider playerPositionMapperProvider;
        private Provider playerStatisticsMapperProvider;
        private Provider tagMainFeedNetworkSourceProvider;
        private Provider voteNetworkSourceProvider;
        private Provider articleMapperProvider;
        private Provider bestPostsNetworkSourceProvider;
        private Provider pushSettingsNetworkSourceProvider;
        private Provider commentsDataMapperProvider;
        private Provider discussionsNetworkSourceProvider;
        private Provider matchesNetworkSourceProvider;
        private Provider sportsNetworkSourceProvider;
        private Provider commentNetworkSourceProvider;
        private Provider tagLineUpMapperProvider;
        private Provider tagLineUpNetworkSourceProvider;
        private Provider newsFeedNetworkSourceProvider;
        private Provider pageShareLinkMapperProvider;
        private Provider pageNetworkSourceProvider;
        private Provider mainFeedNetworkSourceProvider;
        private Provider countryNetworkSourceProvider;
        private Provider chatMessagesMapperProvider;
        private Provider chatMapperProvider;
        private Provider chatsNetworkSourceProvider;
        private Provider tagInformationNetworkSourceProvider;
        private Provider blogsNetworkSourceProvider;
        private Provider tagHeaderMapperProvider;
        private Provider tagHeaderMapper2Provider;
        private Provider tagHeaderTournamentMapperProvider;
        private Provider tagHeaderNetworkSourceProvider;
        private Provider matchNetworkSourceProvider;
        private Provider playersStatisticsMapperProvider;
        private Provider tournamentMatchMapperProvider;
        private Provider tagStatisticsNetworkSourceProvider;
        private Provider tagCareerMapperProvider;
        private Provider playerListMapperProvider;
        private Provider tagCareerNetworkSourceProvider;
        private Provider subscriptionsNetworkSourceProvider;
        private Provider teamRankHistoryMapperProvider;
        private Provider playerStatsMapperProvider;
        private Provider teamMapperProvider;
        private Provider teamsNetworkSourceProvider;
        private Provider voteMapperProvider;
        private Provider adminNetworkSourceProvider;

        /**
         * Private; only Builder.build() creates a component, and only after the dependencies check
         * has passed.
         */
        private NetworkComponentImpl(NetworkClientModule networkClientModule, MapperModule mapperModule, NetworkSourceModule networkSourceModule, NetworkDependencies networkDependencies) {
            this.networkClientModule = networkClientModule;
            this.mapperModule = mapperModule;
            this.networkSourceModule = networkSourceModule;
            this.networkDependencies = networkDependencies;
            // Must run inside the constructor: provide methods and SwitchingProvider read these
            // fields, and a field still null at first use would throw NullPointerException.
            initialize();
        }

        /**
         * Every binding is made once, on its first get(); SwitchingProvider picks the factory by id.
         */
        private void initialize() {
            // DoubleCheck.provider runs the wrapped SwitchingProvider on the first get() under a
            // lock and stores the result, so each factory case runs once per component. The ids
            // must match the case labels in SwitchingProvider.get(). Assignment order does not
            // matter, because no get() can run before initialize() returns with every field set.
            this.apolloClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
            this.headerInterceptorProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
            this.inspectorInitializerProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
            this.flipperOkhttpInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
            this.networkFlipperPluginProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
            // Id 6 builds its source with no module call and no other binding, so requesting it
            // never starts the Apollo or OkHttp setup.
            this.appSettingsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
            this.seasonMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
            this.seasonNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
            this.commonMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
            this.networkMatchMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
            this.teaserMatchesMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
            this.matchCenterMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
            this.languageMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
            this.matchCenterNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
            this.tagTabMatchesMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
            this.tagTabMatchesNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
            this.tagMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
            this.recommendationsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
            this.recommendationsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
            this.tournamentTableMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
            this.tableNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
            this.searchNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
            this.networkModelMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
            this.structuredBodyMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
            this.flagMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
            this.contentSubscriptionMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
            this.postsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
            this.newsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
            this.commentsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
            this.matchEventsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
            this.statisticsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
            this.matchLineUpMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 32));
            this.matchMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
            this.contentDetailNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
            this.countryListMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
            this.userMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
            this.profileNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
            this.complaintStatusMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
            this.complaintsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
            this.tournamentMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
            this.tournamentSquadMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 41));
            this.tournamentsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 42));
            this.transfersMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 43));
            this.tagTeamTransfersMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 44));
            this.transfersNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 45));
            this.commentsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
            this.authNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
            this.sportFilterMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 48));
            this.postsFeedNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 49));
            this.newsFeedMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 50));
            this.keyStatisticsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 51));
            this.tagStatisticsTournamentMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
            this.topPlayersStatsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
            this.playerPositionMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 54));
            this.playerStatisticsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 55));
            this.tagMainFeedNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 56));
            this.voteNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 57));
            this.articleMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 58));
            this.bestPostsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 59));
            this.pushSettingsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 60));
            this.commentsDataMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 61));
            this.discussionsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 62));
            this.matchesNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 63));
            this.sportsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
            this.commentNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 65));
            this.tagLineUpMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 66));
            this.tagLineUpNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 67));
            this.newsFeedNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 68));
            this.pageShareLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 69));
            this.pageNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 70));
            this.mainFeedNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 71));
            this.countryNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 72));
            this.chatMessagesMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 73));
            this.chatMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 74));
            this.chatsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 75));
            this.tagInformationNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 76));
            this.blogsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 77));
            this.tagHeaderMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 78));
            this.tagHeaderMapper2Provider = DoubleCheck.provider(new SwitchingProvider(this, 79));
            this.tagHeaderTournamentMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 80));
            this.tagHeaderNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 81));
            this.matchNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 82));
            this.playersStatisticsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 83));
            this.tournamentMatchMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 84));
            this.tagStatisticsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 85));
            this.tagCareerMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 86));
            this.playerListMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 87));
            this.tagCareerNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 88));
            this.subscriptionsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 89));
            this.teamRankHistoryMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 90));
            this.playerStatsMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 91));
            this.teamMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 92));
            this.teamsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 93));
            this.voteMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
            // 95 is the highest id in use. A new binding needs a field, the next id here and a
            // matching case, or get() falls through to the default branch and throws
            // AssertionError.
            this.adminNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 95));
        }

        /**
         * The first call runs case 8, which first builds the ApolloClient chain (ids 0 to 5) and
         * the season mapper (id 7); later calls return the stored instance. Every provide method
         * below follows this same pattern of casting the memoized result to the declared type.
         */
        @Override
        public SeasonNetworkSource provideSeasonNetworkSource() {
            return (SeasonNetworkSource) this.seasonNetworkSourceProvider.get();
        }

        /**
         * The first call runs case 14, which pulls the ApolloClient, the match-center mapper
         * (itself built from ids 9 to 11) and the language mapper.
         */
        @Override
        public MatchCenterNetworkSource provideMatchCenterNetworkSource() {
            return (MatchCenterNetworkSource) this.matchCenterNetworkSourceProvider.get();
        }

        /**
         * Runs case 16 on first use; it shares the teaser mapper that case 12 also receives.
         */
        @Override
        public TagTabMatchesNetworkSource provideTagTabMatchesNetworkSource() {
            return (TagTabMatchesNetworkSource) this.tagTabMatchesNetworkSourceProvider.get();
        }

        /**
         * Runs case 19; the RecommendationsMapper it uses is the same object the search source
         * gets.
         */
        @Override
        public RecommendationsNetworkSource provideRecommendationsNetworkSource() {
            return (RecommendationsNetworkSource) this.recommendationsNetworkSourceProvider.get();
        }

        /**
         * Runs case 21, which builds the table mapper from the network and teaser match mappers.
         */
        @Override
        public TableNetworkSource provideTableNetworkSource() {
            return (TableNetworkSource) this.tableNetworkSourceProvider.get();
        }

        /**
         * Runs case 22; if the recommendations source was requested earlier, its mapper is already
         * built and only the search source itself is created.
         */
        @Override
        public SearchNetworkSource provideSearchNetworkSource() {
            return (SearchNetworkSource) this.searchNetworkSourceProvider.get();
        }

        /**
         * Runs case 34, the widest source: it needs posts, news, comments and match mappers, and
         * the match mapper alone pulls in eight other mappers.
         */
        @Override
        public ContentDetailNetworkSource provideContentDetailNetworkSource() {
            return (ContentDetailNetworkSource) this.contentDetailNetworkSourceProvider.get();
        }

        /**
         * Runs case 37, which builds the user mapper on top of the country list mapper and reuses
         * the posts mapper.
         */
        @Override
        public ProfileNetworkSource provideProfileNetworkSource() {
            return (ProfileNetworkSource) this.profileNetworkSourceProvider.get();
        }

        /**
         * Runs case 39 with the shared comments mapper and the complaint status mapper.
         */
        @Override
        public ComplaintsNetworkSource provideComplaintsNetworkSource() {
            return (ComplaintsNetworkSource) this.complaintsNetworkSourceProvider.get();
        }

        /**
         * Runs case 42 with the tournament and squad mappers, which no other case reads.
         */
        @Override
        public TournamentsNetworkSource provideTournamentsNetworkSource() {
            return (TournamentsNetworkSource) this.tournamentsNetworkSourceProvider.get();
        }

        /**
         * Runs case 6, which needs no other binding, so this is the one source that can be
         * obtained without building any client or mapper.
         */
        @Override
        public AppSettingsNetworkSource provideAppSettingsNetworkSource() {
            return (AppSettingsNetworkSource) this.appSettingsNetworkSourceProvider.get();
        }

        /**
         * Runs case 45 with the two transfers mappers, both built from the common and language
         * mappers.
         */
        @Override
        public TransfersNetworkSource provideTransfersNetworkSource() {
            return (TransfersNetworkSource) this.transfersNetworkSourceProvider.get();
        }

        /**
         * Runs case 46 with the flag and comments mappers.
         */
        @Override
        public CommentsNetworkSource provideCommentsNetworkSource() {
            return (CommentsNetworkSource) this.commentsNetworkSourceProvider.get();
        }

        /**
         * Runs case 47, which needs only the ApolloClient and the network model mapper.
         */
        @Override
        public AuthNetworkSource provideAuthNetworkSource() {
            return (AuthNetworkSource) this.authNetworkSourceProvider.get();
        }

        /**
         * Runs case 49, which takes seven inputs besides the module and so may build several
         * mappers on its first call.
         */
        @Override
        public PostsFeedNetworkSource providePostsFeedNetworkSource() {
            return (PostsFeedNetworkSource) this.postsFeedNetworkSourceProvider.get();
        }

        /**
         * Returns the instance that case 1 installs in the OkHttpClient; calling this builds only
         * the interceptor of case 2, not the HTTP client.
         */
        @Override
        public HeaderInterceptorProvider provideInterceptor() {
            return (HeaderInterceptorProvider) this.headerInterceptorProviderProvider.get();
        }

        /**
         * Runs case 56, which takes ten inputs; on a fresh component this single call builds most
         * of the mapper graph.
         */
        @Override
        public TagMainFeedNetworkSource provideTagMainFeedNetworkSource() {
            return (TagMainFeedNetworkSource) this.tagMainFeedNetworkSourceProvider.get();
        }

        /**
         * Runs case 57, which needs only the ApolloClient and CommonMapper.
         */
        @Override
        public VoteNetworkSource provideVoteNetworkSource() {
            return (VoteNetworkSource) this.voteNetworkSourceProvider.get();
        }

        /**
         * Runs case 59 with the article, language and sport filter mappers.
         */
        @Override
        public BestPostsNetworkSource provideBestPostsNetworkSource() {
            return (BestPostsNetworkSource) this.bestPostsNetworkSourceProvider.get();
        }

        /**
         * Runs case 60, which reads the push subscription settings straight from the host
         * dependencies rather than from another binding.
         */
        @Override
        public PushSettingsNetworkSource providePushSettingsNetworkSource() {
            return (PushSettingsNetworkSource) this.pushSettingsNetworkSourceProvider.get();
        }

        /**
         * Runs case 62, which receives the comments mapper both directly and inside the comments
         * data mapper.
         */
        @Override
        public DiscussionsNetworkSource provideDiscussionsNetworkSource() {
            return (DiscussionsNetworkSource) this.discussionsNetworkSourceProvider.get();
        }

        /**
         * Runs case 63 with the language and teaser match mappers.
         */
        @Override
        public MatchesNetworkSource provideMatchesNetworkSource() {
            return (MatchesNetworkSource) this.matchesNetworkSourceProvider.get();
        }

        /**
         * Runs case 64 with the sport filter and language mappers.
         */
        @Override
        public SportsNetworkSource provideSportsNetworkSource() {
            return (SportsNetworkSource) this.sportsNetworkSourceProvider.get();
        }

        /**
         * Runs case 65, which needs only the ApolloClient and the comments mapper.
         */
        @Override
        public CommentNetworkSource provideCommentNetworkSource() {
            return (CommentNetworkSource) this.commentNetworkSourceProvider.get();
        }

        /**
         * Runs case 67 with the line-up mapper of case 66.
         */
        @Override
        public TagLineUpNetworkSource provideTagLineUpNetworkSource() {
            return (TagLineUpNetworkSource) this.tagLineUpNetworkSourceProvider.get();
        }

        /**
         * Runs case 68, the news counterpart of case 49, with the news mapper in place of the
         * posts mapper.
         */
        @Override
        public NewsFeedNetworkSource provideNewsFeedNetworkSource() {
            return (NewsFeedNetworkSource) this.newsFeedNetworkSourceProvider.get();
        }

        /**
         * Runs case 70 with the share link mapper, built from the language mapper.
         */
        @Override
        public PageNetworkSource providePageNetworkSource() {
            return (PageNetworkSource) this.pageNetworkSourceProvider.get();
        }

        /**
         * Runs case 71 with seven inputs, including both the news and the posts mappers.
         */
        @Override
        public MainFeedNetworkSource provideMainFeedNetworkSource() {
            return (MainFeedNetworkSource) this.mainFeedNetworkSourceProvider.get();
        }

        /**
         * Runs case 72 with the country list mapper, the same one the user and line-up mappers
         * use.
         */
        @Override
        public CountryNetworkSource provideCountryNetworkSource() {
            return (CountryNetworkSource) this.countryNetworkSourceProvider.get();
        }

        /**
         * Runs case 75, which builds the chat messages mapper before the chat mapper that wraps
         * it.
         */
        @Override
        public ChatsNetworkSource provideChatsNetworkSource() {
            return (ChatsNetworkSource) this.chatsNetworkSourceProvider.get();
        }

        /**
         * Runs case 76, which reuses the match line-up mapper also given to the match mapper.
         */
        @Override
        public TagInformationNetworkSource provideTagInformationNetworkSource() {
            return (TagInformationNetworkSource) this.tagInformationNetworkSourceProvider.get();
        }

        /**
         * Runs case 77 with the content subscription mapper shared with the posts mapper.
         */
        @Override
        public BlogsNetworkSource provideBlogsNetworkSource() {
            return (BlogsNetworkSource) this.blogsNetworkSourceProvider.get();
        }

        /**
         * Runs case 81, which needs three tag header mappers, each built from CommonMapper.
         */
        @Override
        public TagHeaderNetworkSource provideTagHeaderNetworkSource() {
            return (TagHeaderNetworkSource) this.tagHeaderNetworkSourceProvider.get();
        }

        /**
         * Runs case 82; the MatchMapper it receives is the same one the content detail source
         * holds.
         */
        @Override
        public MatchNetworkSource provideMatchNetworkSource() {
            return (MatchNetworkSource) this.matchNetworkSourceProvider.get();
        }

        /**
         * Runs case 85 with four mappers, two of which only this source uses.
         */
        @Override
        public TagStatisticsNetworkSource provideTagStatisticsNetworkSource() {
            return (TagStatisticsNetworkSource) this.tagStatisticsNetworkSourceProvider.get();
        }

        /**
         * Runs case 88, whose career mapper is the only binding that reads the host date provider.
         */
        @Override
        public TagCareerNetworkSource provideTagCareerNetworkSource() {
            return (TagCareerNetworkSource) this.tagCareerNetworkSourceProvider.get();
        }

        /**
         * Runs case 89, which needs only the ApolloClient and the language mapper.
         */
        @Override
        public SubscriptionsNetworkSource provideSubscriptionsNetworkSource() {
            return (SubscriptionsNetworkSource) this.subscriptionsNetworkSourceProvider.get();
        }

        /**
         * Runs case 93, which builds three mappers used nowhere else.
         */
        @Override
        public TeamsNetworkSource provideTeamsNetworkSource() {
            return (TeamsNetworkSource) this.teamsNetworkSourceProvider.get();
        }

        /**
         * Runs case 95, which builds the vote mapper of case 94 and reuses the common and comments
         * mappers.
         */
        @Override
        public AdminNetworkSource provideAdminNetworkSource() {
            return (AdminNetworkSource) this.adminNetworkSourceProvider.get();
        }

        /**
         * A single class serves every binding: the id picks which case in get() runs, and the
         * component reference gives that case the modules, the dependencies and the sibling
         * providers. It stores no result of its own; caching comes only from the DoubleCheck
         * wrapper around each instance.
         */
        private static final class SwitchingProvider implements Provider {
            /**
             * Fields are read through this reference when get() runs, not at construction, so they
             * hold the values initialize() assigned.
             */
            private final NetworkComponentImpl component;
            /**
             * Fixed at construction; initialize() uses 0 to 95, one id per provider field.
             */
            private final int id;

            SwitchingProvider(NetworkComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            /**
             * Inputs are fetched through the sibling providers' get(), never constructed inline,
             * so each case receives the component's single cached instance of every dependency. A
             * chain of inputs that led back to the binding being built would recurse instead of
             * finishing.
             */
            @Override
            public Object get() {
                // Every case builds a new object, so calling get() on an unwrapped
                // SwitchingProvider would build again; callers must go through the DoubleCheck
                // fields.
                switch (id) {
                    case 0: // ApolloClient
                        // Needs the OkHttpClient first, so the first Apollo request also builds
                        // ids 1 to 5. The server URL arrives as a Function0 getter, alongside the
                        // base URL, and both are read from the host dependencies once, when this
                        // case runs.
                        return ApolloClientProvider.provideApolloClient(component.networkClientModule, (OkHttpClient) component.okHttpClientProvider.get(), (Function0) component.networkDependencies.provideServerUrlGetter(), component.networkDependencies.provideBaseUrl());
                    case 1: // OkHttpClient
                        // Arguments are evaluated left to right: id 2 first, then id 3, which
                        // builds id 5, then id 4, which gets id 5 from the cache. The inspector
                        // and the Flipper interceptor therefore share one plugin.
                        return OkHttpClientProvider.provideOkHttpClient(component.networkClientModule, (HeaderInterceptorProvider) component.headerInterceptorProviderProvider.get(), (InspectorInitializer) component.inspectorInitializerProvider.get(), (FlipperOkhttpInterceptor) component.flipperOkhttpInterceptorProvider.get());
                    case 2: // HeaderInterceptorProvider
                        // Nine values come from NetworkDependencies: the token, user agent, device
                        // id, app version and language getters, the context, the event mediator,
                        // the coroutine dispatcher and the app type holder. They are read once,
                        // when this binding is first built.
                        return InterceptorProvider.provideInterceptor(component.networkClientModule, component.networkDependencies.provideAuthTokenGetter(), component.networkDependencies.provideUserAgentGetter(), component.networkDependencies.provideDeviceIdGetter(), component.networkDependencies.provideAppVersionGetter(), component.networkDependencies.provideLanguageGetter(), component.networkDependencies.provideContext(), component.networkDependencies.provideEventMediator(), component.networkDependencies.provideCoroutineDispatcher(), component.networkDependencies.provideAppTypeHolder());
                    case 3: // InspectorInitializer
                        // Takes the host context and the shared plugin of case 5; the context is
                        // fetched from the dependencies again here, separately from case 2.
                        return InspectionProvider.provideInspectorInitializer(component.networkClientModule, component.networkDependencies.provideContext(), (NetworkFlipperPlugin) component.networkFlipperPluginProvider.get());
                    case 4: // FlipperOkhttpInterceptor
                        // Wraps the same plugin instance that case 3 receives, for use inside the
                        // OkHttp client.
                        return FlipperNetworkAdapterProvider.provideFlipperNetworkInterceptor(component.networkClientModule, (NetworkFlipperPlugin) component.networkFlipperPluginProvider.get());
                    case 5: // NetworkFlipperPlugin
                        // Needs only the module; it is built by whichever of case 3 or case 4 asks
                        // for it first.
                        return FlipperNetworkPluginProvider.provideFlipperNetworkPlugin(component.networkClientModule);
                    case 6: // AppSettingsNetworkSource
                        // Built with a plain constructor, with no module call and no null check,
                        // unlike most cases.
                        return new AppSettingsNetworkSourceImpl();
                    case 7: // SeasonMapper
                        // Only case 8 reads the season mapper, so it is created just when the
                        // season source is requested.
                        return SeasonMapperProvider.provideSeasonMapper(component.mapperModule);
                    case 8: // SeasonNetworkSource
                        return SeasonNetworkSourceProvider.provideSeasonNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (SeasonMapper) component.seasonMapperProvider.get());
                    case 9: // CommonMapper
                        // Root mapper with no inputs; because it is memoized, every factory that
                        // reads it gets this one instance.
                        return CommonMapperProvider.provideCommonMapper(component.mapperModule);
                    case 10: // NetworkMatchMapper
                        // checkNotNullFromProvides throws NullPointerException if the module
                        // method returns null, so a null mapper is never cached. This mapper feeds
                        // cases 11, 20, 33, 49, 56, 68 and 83.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createMatchHelperMapper((CommonMapper) component.commonMapperProvider.get()));
                    case 11: // TeaserMatchesMapper
                        // Depends on case 10, which depends on case 9, so the first teaser request
                        // finishes building them in the order 9, 10, 11.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTeaserMatchesMapper((NetworkMatchMapper) component.networkMatchMapperProvider.get()));
                    case 12: // MatchCenterMapper
                        // Receives CommonMapper both directly and inside the teaser mapper chain;
                        // DoubleCheck makes these the same object.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createMatchesMapper((TeaserMatchesMapper) component.teaserMatchesMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get()));
                    case 13: // LanguageMapper
                        // No inputs; besides many sources, the language mapper is read by the
                        // mapper cases 43, 44 and 69.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createLocaleMapper());
                    case 14: // MatchCenterNetworkSource
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createMatchCenterNetworkSource((ApolloClient) component.apolloClientProvider.get(), (MatchCenterMapper) component.matchCenterMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get()));
                    case 15: // TagTabMatchesMapper
                        // Shares the teaser mapper with cases 12, 20, 33, 56 and 63; this case
                        // passes CommonMapper first, the opposite order from case 12.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTeaserMatchMapper((CommonMapper) component.commonMapperProvider.get(), (TeaserMatchesMapper) component.teaserMatchesMapperProvider.get()));
                    case 16: // TagTabMatchesNetworkSource
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagTabMatchesNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TagTabMatchesMapper) component.tagTabMatchesMapperProvider.get()));
                    case 17: // TagMapper
                        // No inputs; the tag mapper is read by cases 18, 27, 28, 33, 49, 56, 68,
                        // 71 and 76.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTagMapper());
                    case 18: // RecommendationsMapper
                        // Read by both case 19 and case 22, so the recommendations and search
                        // sources map results with one shared mapper.
                        return RecommendationsMapperProvider.provideRecommendationsMapper(component.mapperModule, (TagMapper) component.tagMapperProvider.get());
                    case 19: // RecommendationsNetworkSource
                        // Whichever of this case and case 22 runs first pays for building the
                        // recommendations and tag mappers.
                        return RecommendationsNetworkSourceProvider.provideRecommendationsNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (RecommendationsMapper) component.recommendationsMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get());
                    case 20: // TournamentTableMapper
                        // Combines the network and teaser match mappers; its result is read by
                        // case 21 and by the match mapper of case 33.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTableMapper((NetworkMatchMapper) component.networkMatchMapperProvider.get(), (TeaserMatchesMapper) component.teaserMatchesMapperProvider.get()));
                    case 21: // TableNetworkSource
                        // Passes the language mapper before the table mapper, unlike most sources
                        // here, which put the language mapper after the mapper they mainly use.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTableNetworkSource((ApolloClient) component.apolloClientProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (TournamentTableMapper) component.tournamentTableMapperProvider.get()));
                    case 22: // SearchNetworkSource
                        // Takes the same three inputs as case 19, so once either source exists the
                        // other only adds its own object.
                        return SearchNetworkSourceProvider.provideSearchNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (RecommendationsMapper) component.recommendationsMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get());
                    case 23: // NetworkModelMapper
                        // No inputs; read by the posts and news mappers and by the auth source.
                        return NetworkModelMapperProvider.provideNetworkModelMapper(component.mapperModule);
                    case 24: // StructuredBodyMapper
                        // No inputs; read only by the posts and news mappers.
                        return StructuredBodyMapperProvider.provideStructuredBodyMapper(component.mapperModule);
                    case 25: // FlagMapper
                        // No inputs; read by cases 27, 46, 49, 56, 68 and 71.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createPaginationMapper());
                    case 26: // ContentSubscriptionMapper
                        // No inputs; read by the posts mapper and the blogs source.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createBlogsMapperAlt());
                    case 27: // PostsMapper
                        // Six inputs: tag, network model, common, structured body, flag and
                        // content subscription mappers; on first use any not yet made are built in
                        // that order.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createPostsMapper((TagMapper) component.tagMapperProvider.get(), (NetworkModelMapper) component.networkModelMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get(), (StructuredBodyMapper) component.structuredBodyMapperProvider.get(), (FlagMapper) component.flagMapperProvider.get(), (ContentSubscriptionMapper) component.contentSubscriptionMapperProvider.get()));
                    case 28: // NewsMapper
                        // Shares three inputs with case 27, so building both costs only the
                        // mappers unique to each.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createNewsMapper((TagMapper) component.tagMapperProvider.get(), (NetworkModelMapper) component.networkModelMapperProvider.get(), (StructuredBodyMapper) component.structuredBodyMapperProvider.get()));
                    case 29: // CommentsMapper
                        // Read by cases 34, 39, 46, 61, 62, 65 and 95, all of which get this one
                        // instance.
                        return CommentsMapperProvider.provideCommentsMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get());
                    case 30: // MatchEventsMapper
                        // Only the match mapper of case 33 reads this.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createEventsMapper((CommonMapper) component.commonMapperProvider.get()));
                    case 31: // StatisticsMapper
                        // No inputs; only case 33 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createStatisticsMapper());
                    case 32: // MatchLineUpMapper
                        // Read by case 33 and by the tag information source of case 76.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createPlayersMapper((CommonMapper) component.commonMapperProvider.get()));
                    case 33: // MatchMapper
                        // Eight inputs; the first request for the content detail or match source
                        // builds all of them, for example ids 9, 10, 11, 30, 31, 32, 17 and 20 on
                        // a fresh component.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createMatchMapper((NetworkMatchMapper) component.networkMatchMapperProvider.get(), (TeaserMatchesMapper) component.teaserMatchesMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get(), (MatchEventsMapper) component.matchEventsMapperProvider.get(), (StatisticsMapper) component.statisticsMapperProvider.get(), (MatchLineUpMapper) component.matchLineUpMapperProvider.get(), (TagMapper) component.tagMapperProvider.get(), (TournamentTableMapper) component.tournamentTableMapperProvider.get()));
                    case 34: // ContentDetailNetworkSource
                        // On a fresh component this builds the ApolloClient chain plus ids 9 to
                        // 13, 17, 20, 23 to 33, in argument order.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createContentDetailNetworkSource((ApolloClient) component.apolloClientProvider.get(), (PostsMapper) component.postsMapperProvider.get(), (NewsMapper) component.newsMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (CommentsMapper) component.commentsMapperProvider.get(), (MatchMapper) component.matchMapperProvider.get()));
                    case 35: // CountryListMapper
                        // No inputs; read by the user mapper, the line-up mapper and the country
                        // source.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createCountryMapper());
                    case 36: // UserMapper
                        // Only case 37 reads the user mapper.
                        return UserMapperProvider.provideUserMapper(component.mapperModule, (CountryListMapper) component.countryListMapperProvider.get());
                    case 37: // ProfileNetworkSource
                        // Shares the posts mapper with the content detail and main feed sources.
                        return ProfileNetworkSourceProvider.provideProfileNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (UserMapper) component.userMapperProvider.get(), (PostsMapper) component.postsMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get());
                    case 38: // ComplaintStatusMapper
                        // No inputs; only case 39 reads it.
                        return ComplaintStatusMapperProvider.provideComplaintStatusMapper(component.mapperModule);
                    case 39: // ComplaintsNetworkSource
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createComplaintsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (CommentsMapper) component.commentsMapperProvider.get(), (ComplaintStatusMapper) component.complaintStatusMapperProvider.get()));
                    case 40: // TournamentMapper
                        // No inputs; only case 42 reads this mapper.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createProfileMapper());
                    case 41: // TournamentSquadMapper
                        // No inputs; only case 42 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createLineupMapper());
                    case 42: // TournamentsNetworkSource
                        // Passes the tournament mapper, then the language mapper, then the squad
                        // mapper, matching the module method's parameters.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTournamentsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TournamentMapper) component.tournamentMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (TournamentSquadMapper) component.tournamentSquadMapperProvider.get()));
                    case 43: // TransfersMapper
                        // Takes the common and language mappers; only case 45 reads the result.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTeamStatisticsMapper((CommonMapper) component.commonMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get()));
                    case 44: // TagTeamTransfersMapper
                        // Same inputs as case 43, in the same order; only case 45 reads the
                        // result.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createLocalizedMapper((CommonMapper) component.commonMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get()));
                    case 45: // TransfersNetworkSource
                        // Receives both transfers mappers, so its first call builds cases 43 and
                        // 44 as well.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTransfersNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TransfersMapper) component.transfersMapperProvider.get(), (TagTeamTransfersMapper) component.tagTeamTransfersMapperProvider.get()));
                    case 46: // CommentsNetworkSource
                        // Shares the flag mapper with the feed sources and the comments mapper
                        // with several others.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createCommentsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (FlagMapper) component.flagMapperProvider.get(), (CommentsMapper) component.commentsMapperProvider.get()));
                    case 47: // AuthNetworkSource
                        // Reuses the network model mapper that the posts and news mappers also
                        // hold.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createAuthNetworkSource((ApolloClient) component.apolloClientProvider.get(), (NetworkModelMapper) component.networkModelMapperProvider.get()));
                    case 48: // SportFilterMapper
                        // No inputs; read by cases 49, 59, 64, 68 and 71.
                        return SportFilterMapperProvider.provideSportFilterMapper(component.mapperModule);
                    case 49: // PostsFeedNetworkSource
                        // Seven inputs besides the module; any not yet built are created in
                        // argument order, starting with the sport filter mapper.
                        return PostsFeedNetworkSourceProvider.providePostsFeedNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (SportFilterMapper) component.sportFilterMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (FlagMapper) component.flagMapperProvider.get(), (PostsMapper) component.postsMapperProvider.get(), (TagMapper) component.tagMapperProvider.get(), (NetworkMatchMapper) component.networkMatchMapperProvider.get());
                    case 50: // NewsFeedMapper
                        // Wraps the news and posts mapper instances of cases 28 and 27; only case
                        // 56 reads the result.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createNewsFeedMapper((NewsMapper) component.newsMapperProvider.get(), (PostsMapper) component.postsMapperProvider.get()));
                    case 51: // KeyStatisticsMapper
                        // Read by the player statistics mapper and directly by case 56.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createKeyStatisticsMapper((CommonMapper) component.commonMapperProvider.get()));
                    case 52: // TagStatisticsTournamentMapper
                        // Read by the top players mapper of case 53 and by the tag statistics
                        // source of case 85.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTagStatisticsMapper((CommonMapper) component.commonMapperProvider.get()));
                    case 53: // TopPlayersStatsMapper
                        // Read by the tag main feed source and the teams source.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createTournamentStatisticsMapper((TagStatisticsTournamentMapper) component.tagStatisticsTournamentMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get()));
                    case 54: // PlayerPositionMapper
                        // No inputs; read by the player statistics mapper and the career source.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createPlayerPositionsMapper());
                    case 55: // PlayerStatisticsMapper
                        // Only case 56 reads this mapper; it also receives the key statistics
                        // mapper that case 56 gets directly.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createPlayerStatisticsMapper((CommonMapper) component.commonMapperProvider.get(), (KeyStatisticsMapper) component.keyStatisticsMapperProvider.get(), (PlayerPositionMapper) component.playerPositionMapperProvider.get()));
                    case 56: // TagMainFeedNetworkSource
                        // Ten inputs; its first call can build the news feed, statistics and
                        // player mappers along with the ApolloClient chain.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagMainFeedNetworkSource((ApolloClient) component.apolloClientProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (NewsFeedMapper) component.newsFeedMapperProvider.get(), (FlagMapper) component.flagMapperProvider.get(), (TeaserMatchesMapper) component.teaserMatchesMapperProvider.get(), (TagMapper) component.tagMapperProvider.get(), (NetworkMatchMapper) component.networkMatchMapperProvider.get(), (KeyStatisticsMapper) component.keyStatisticsMapperProvider.get(), (TopPlayersStatsMapper) component.topPlayersStatsMapperProvider.get(), (PlayerStatisticsMapper) component.playerStatisticsMapperProvider.get()));
                    case 57: // VoteNetworkSource
                        // Needs only the ApolloClient and CommonMapper.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createVoteNetworkSource((ApolloClient) component.apolloClientProvider.get(), (CommonMapper) component.commonMapperProvider.get()));
                    case 58: // ArticleMapper
                        // No inputs; only case 59 reads it.
                        return ArticleMapperProvider.provideArticleMapper(component.mapperModule);
                    case 59: // BestPostsNetworkSource
                        // Shares the sport filter mapper with the feed and sports sources.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createBestPostsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (ArticleMapper) component.articleMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (SportFilterMapper) component.sportFilterMapperProvider.get()));
                    case 60: // PushSettingsNetworkSource
                        // The push subscription settings come straight from the host dependencies,
                        // read once when this source is first built.
                        return PushSettingsNetworkSourceProvider.providePushSettingsNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), component.networkDependencies.provideAppPushSubscriptionsSettings(), (LanguageMapper) component.languageMapperProvider.get());
                    case 61: // CommentsDataMapper
                        // Wraps the comments mapper of case 29; case 62 receives both this mapper
                        // and that same comments mapper.
                        return CommentsDataMapperProvider.provideCommentsDataMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get(), (CommentsMapper) component.commentsMapperProvider.get());
                    case 62: // DiscussionsNetworkSource
                        // Both comment mappers it holds share one underlying comments mapper
                        // instance.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createDiscussionsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (CommentsMapper) component.commentsMapperProvider.get(), (CommentsDataMapper) component.commentsDataMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get()));
                    case 63: // MatchesNetworkSource
                        // Needs the ApolloClient plus the language and teaser match mappers.
                        return MatchesNetworkSourceProvider.provideMatchesNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (TeaserMatchesMapper) component.teaserMatchesMapperProvider.get());
                    case 64: // SportsNetworkSource
                        // Takes the sport filter mapper first, then the language mapper.
                        return SportsNetworkSourceProvider.provideSportsNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (SportFilterMapper) component.sportFilterMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get());
                    case 65: // CommentNetworkSource
                        // Needs only the ApolloClient and the comments mapper.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createCommentNetworkSource((ApolloClient) component.apolloClientProvider.get(), (CommentsMapper) component.commentsMapperProvider.get()));
                    case 66: // TagLineUpMapper
                        // Built from the common and country list mappers; only case 67 reads it.
                        return TagLineUpMapperProvider.provideTagLineUpMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get(), (CountryListMapper) component.countryListMapperProvider.get());
                    case 67: // TagLineUpNetworkSource
                        // Its first call builds the country list mapper, if needed, through case
                        // 66.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagLineUpNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TagLineUpMapper) component.tagLineUpMapperProvider.get()));
                    case 68: // NewsFeedNetworkSource
                        // Mirrors case 49 argument for argument, except that the news mapper takes
                        // the place of the posts mapper.
                        return NewsFeedNetworkSourceProvider.provideNewsFeedNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (SportFilterMapper) component.sportFilterMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (FlagMapper) component.flagMapperProvider.get(), (NewsMapper) component.newsMapperProvider.get(), (TagMapper) component.tagMapperProvider.get(), (NetworkMatchMapper) component.networkMatchMapperProvider.get());
                    case 69: // PageShareLinkMapper
                        // Built from the language mapper; only case 70 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createLocaleNameMapper((LanguageMapper) component.languageMapperProvider.get()));
                    case 70: // PageNetworkSource
                        // Needs only the ApolloClient and the share link mapper.
                        return PageNetworkSourceProvider.providePageNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (PageShareLinkMapper) component.pageShareLinkMapperProvider.get());
                    case 71: // MainFeedNetworkSource
                        // Receives both the news and the posts mappers, so its first call can
                        // build most of cases 23 to 28.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createMainFeedNetworkSource((ApolloClient) component.apolloClientProvider.get(), (SportFilterMapper) component.sportFilterMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (FlagMapper) component.flagMapperProvider.get(), (NewsMapper) component.newsMapperProvider.get(), (PostsMapper) component.postsMapperProvider.get(), (TagMapper) component.tagMapperProvider.get()));
                    case 72: // CountryNetworkSource
                        // Shares the country list mapper with the user and line-up mappers.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createCountryNetworkSource((ApolloClient) component.apolloClientProvider.get(), (CountryListMapper) component.countryListMapperProvider.get()));
                    case 73: // ChatMessagesMapper
                        // No inputs; read by the chat mapper and directly by the chats source.
                        return ChatMessagesMapperProvider.provideChatMessagesMapper(component.mapperModule);
                    case 74: // ChatMapper
                        // Wraps the messages mapper of case 73.
                        return ChatMapperProvider.provideChatMapper(component.mapperModule, (ChatMessagesMapper) component.chatMessagesMapperProvider.get());
                    case 75: // ChatsNetworkSource
                        // The chats source gets the messages mapper both directly and inside the
                        // chat mapper, and both references point to one instance.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createChatsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (ChatMapper) component.chatMapperProvider.get(), (ChatMessagesMapper) component.chatMessagesMapperProvider.get()));
                    case 76: // TagInformationNetworkSource
                        // Reuses the match line-up and tag mappers of the match mapper graph.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagInformationNetworkSource((ApolloClient) component.apolloClientProvider.get(), (MatchLineUpMapper) component.matchLineUpMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (TagMapper) component.tagMapperProvider.get()));
                    case 77: // BlogsNetworkSource
                        // Shares the content subscription mapper with the posts mapper.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createBlogsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (ContentSubscriptionMapper) component.contentSubscriptionMapperProvider.get()));
                    case 78: // TagHeaderMapper
                        // Each of the three header mappers is built from CommonMapper alone, and
                        // only case 81 reads them.
                        return TagHeaderMapperProvider.provideTagHeaderMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get());
                    case 79: // TagHeaderMapper2
                        return TagHeaderMapper2Provider.provideTagHeaderMapper2(component.mapperModule, (CommonMapper) component.commonMapperProvider.get());
                    case 80: // TagHeaderTournamentMapper
                        return TagHeaderTournamentMapperProvider.provideTagHeaderTournamentMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get());
                    case 81: // TagHeaderNetworkSource
                        // Receives the three header mappers and the language mapper, in the order
                        // the module method declares.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagHeaderNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TagHeaderMapper) component.tagHeaderMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (TagHeaderMapper2) component.tagHeaderMapper2Provider.get(), (TagHeaderTournamentMapper) component.tagHeaderTournamentMapperProvider.get()));
                    case 82: // MatchNetworkSource
                        // Holds the same MatchMapper as the content detail source of case 34.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createMatchNetworkSource((ApolloClient) component.apolloClientProvider.get(), (MatchMapper) component.matchMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get()));
                    case 83: // PlayersStatisticsMapper
                        // Built from the common and network match mappers; only case 85 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createMatchInfoMapper((CommonMapper) component.commonMapperProvider.get(), (NetworkMatchMapper) component.networkMatchMapperProvider.get()));
                    case 84: // TournamentMatchMapper
                        // Built from CommonMapper; only case 85 reads it.
                        return TournamentMatchMapperProvider.provideTournamentMatchMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get());
                    case 85: // TagStatisticsNetworkSource
                        // Four mappers besides the client, two of them built only for this source.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagStatisticsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TagStatisticsTournamentMapper) component.tagStatisticsTournamentMapperProvider.get(), (PlayersStatisticsMapper) component.playersStatisticsMapperProvider.get(), (TournamentMatchMapper) component.tournamentMatchMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get()));
                    case 86: // TagCareerMapper
                        // Reads the date provider from the host dependencies, the only factory
                        // here that does.
                        return TagCareerMapperProvider.provideTagCareerMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get(), component.networkDependencies.provideDateProvider());
                    case 87: // PlayerListMapper
                        // No inputs; only case 88 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createSquadMapper());
                    case 88: // TagCareerNetworkSource
                        // Six inputs, including the player position mapper that the player
                        // statistics mapper also holds.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTagCareerNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TagCareerMapper) component.tagCareerMapperProvider.get(), (LanguageMapper) component.languageMapperProvider.get(), (PlayerPositionMapper) component.playerPositionMapperProvider.get(), (PlayerListMapper) component.playerListMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get()));
                    case 89: // SubscriptionsNetworkSource
                        // Needs only the ApolloClient and the language mapper.
                        return SubscriptionsNetworkSourceProvider.provideSubscriptionsNetworkSource(component.networkSourceModule, (ApolloClient) component.apolloClientProvider.get(), (LanguageMapper) component.languageMapperProvider.get());
                    case 90: // TeamRankHistoryMapper
                        // No inputs; only case 93 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createPlayerMapper());
                    case 91: // PlayerStatsMapper
                        // Built from CommonMapper; only case 93 reads it.
                        return PlayerStatsMapperProvider.providePlayerStatsMapper(component.mapperModule, (CommonMapper) component.commonMapperProvider.get());
                    case 92: // TeamMapper
                        // Built from CommonMapper; only case 93 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createContentBodyMapper((CommonMapper) component.commonMapperProvider.get()));
                    case 93: // TeamsNetworkSource
                        // Receives three mappers used nowhere else, plus the shared top players
                        // mapper and CommonMapper.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createTeamsNetworkSource((ApolloClient) component.apolloClientProvider.get(), (TopPlayersStatsMapper) component.topPlayersStatsMapperProvider.get(), (TeamRankHistoryMapper) component.teamRankHistoryMapperProvider.get(), (PlayerStatsMapper) component.playerStatsMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get(), (TeamMapper) component.teamMapperProvider.get()));
                    case 94: // VoteMapper
                        // No inputs; only case 95 reads it.
                        return Preconditions.checkNotNullFromProvides(component.mapperModule.createHeaderMapper());
                    case 95: // AdminNetworkSource
                        // Reuses the common and comments mappers; its first call also builds the
                        // vote mapper of case 94.
                        return Preconditions.checkNotNullFromProvides(component.networkSourceModule.createAdminNetworkSource((ApolloClient) component.apolloClientProvider.get(), (VoteMapper) component.voteMapperProvider.get(), (CommonMapper) component.commonMapperProvider.get(), (CommentsMapper) component.commentsMapperProvider.get()));
                    default:
                        // initialize() only hands out ids 0 to 95, all handled above, so this
                        // branch runs only when an id is registered there without a matching case.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
