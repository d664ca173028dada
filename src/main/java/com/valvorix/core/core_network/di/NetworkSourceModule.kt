/*
 * Builds the network data sources of the core network layer. Each factory method takes an
 * ApolloClient for GraphQL calls plus the mappers that source needs, then constructs the matching
 * implementation class. It returns the result typed as its interface, so callers depend only on
 * that interface. The class holds no state and no method calls another, so the methods can be
 * called in any order, and each call yields a new instance. Whether sources share one ApolloClient
 * or mapper instance is decided by whoever calls these methods. Arguments are passed positionally
 * in each implementation constructor's order, which often differs from the factory's own parameter
 * order.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.ArticleMapper
import com.valvorix.core.core_network.mapper.CommentsDataMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsFeedMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PageShareLinkMapper
import com.valvorix.core.core_network.mapper.PlayerListMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.PlayersStatisticsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagCareerMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper2
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper
import com.valvorix.core.core_network.mapper.TagTeamTransfersMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMatchMapper
import com.valvorix.core.core_network.mapper.TournamentSquadMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_network.source.BestPostsNetworkSource
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.ChatsNetworkSource
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_network.source.ContentDetailNetworkSource
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagHeaderNetworkSource
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.TagLineUpNetworkSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.core.core_network.source.impl.AdminNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.AuthNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BestPostsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BlogsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CountryNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.DiscussionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PageNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ProfileNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PushSettingsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.RecommendationsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SearchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SportsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCareerNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagHeaderNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagMainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagTabMatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TournamentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TransfersNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl

/**
 * Has no fields and no constructor parameters, so one instance can serve every factory call.
 * Nothing here caches what it builds.
 */
class NetworkSourceModule {

    /**
     * The simplest shape: the client and the common mapper go to the constructor in the same order
     * they arrive. Every call yields a fresh VoteNetworkSourceImpl.
     */
    fun createVoteNetworkSource(
        apolloClient: ApolloClient,
        commonMapper: CommonMapper,
    ): VoteNetworkSource = VoteNetworkSourceImpl(
        apolloClient,
        commonMapper,
    )

    /**
     * The factory lists the locale mapper before the squad mapper, but the implementation receives
     * the squad mapper second and the locale mapper last. Positional order must follow the
     * constructor, so keep this call in step with it whenever either list changes.
     */
    fun createTournamentsNetworkSource(
        apolloClient: ApolloClient,
        tournamentsMapper: TournamentMapper,
        localeMapper: LanguageMapper,
        tournamentParticipantsMapper: TournamentSquadMapper,
    ): TournamentsNetworkSource = TournamentsNetworkSourceImpl(
        apolloClient,
        tournamentsMapper,
        tournamentParticipantsMapper,
        localeMapper,
    )

    /**
     * Six inputs arrive in one order and are passed in another: commonMapper moves to second place
     * and teamMapper to fourth. The parameter named for tournaments a team took part in is typed
     * PlayerStatsMapper. That type, not the name, fixes what a caller must supply.
     */
    fun createTeamsNetworkSource(
        apolloClient: ApolloClient,
        topPlayersStatsMapper: TopPlayersStatsMapper,
        teamRanksInTournamentMapper: TeamRankHistoryMapper,
        tournamentsTeamParticipatedMapper: PlayerStatsMapper,
        commonMapper: CommonMapper,
        teamMapper: TeamMapper,
    ): TeamsNetworkSource = TeamsNetworkSourceImpl(
        apolloClient,
        commonMapper,
        topPlayersStatsMapper,
        teamMapper,
        teamRanksInTournamentMapper,
        tournamentsTeamParticipatedMapper,
    )

    /**
     * Takes the most inputs of any factory here: nine mappers besides the client. Only the leading
     * ones are reordered, with the feed mapper and teaser mapper moved ahead of locale and
     * pagination. The last five go through in the order received. FlagMapper arrives under the
     * name paginationMapper, as in the comments and feed factories.
     */
    fun createTagMainFeedNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        mixedContentMapper: NewsFeedMapper,
        paginationMapper: FlagMapper,
        teaserMatchesMapper: TeaserMatchesMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: NetworkMatchMapper,
        keyStatisticsMapper: KeyStatisticsMapper,
        topPlayersStatsMapper: TopPlayersStatsMapper,
        teammatesMapper: PlayerStatisticsMapper,
    ): TagMainFeedNetworkSource = TagMainFeedNetworkSourceImpl(
        apolloClient,
        mixedContentMapper,
        teaserMatchesMapper,
        localeMapper,
        paginationMapper,
        tagsMapper,
        matchHelperMapper,
        keyStatisticsMapper,
        topPlayersStatsMapper,
        teammatesMapper,
    )

    /**
     * Transfers and team transfers get separate mappers. Both pass straight through in their
     * received order.
     */
    fun createTransfersNetworkSource(
        apolloClient: ApolloClient,
        transfersMapper: TransfersMapper,
        tagTeamTransfersMapper: TagTeamTransfersMapper,
    ): TransfersNetworkSource = TransfersNetworkSourceImpl(
        apolloClient,
        transfersMapper,
        tagTeamTransfersMapper,
    )

    /**
     * The locale mapper arrives after the person header mapper but is passed right after the
     * client, ahead of the person, team and tournament header mappers. TagHeaderMapper2 is the
     * type bound to the team parameter.
     */
    fun createTagHeaderNetworkSource(
        apolloClient: ApolloClient,
        tagHeaderPersonMapper: TagHeaderMapper,
        localeMapper: LanguageMapper,
        tagHeaderTeamMapper: TagHeaderMapper2,
        tagHeaderTournamentMapper: TagHeaderTournamentMapper,
    ): TagHeaderNetworkSource = TagHeaderNetworkSourceImpl(
        apolloClient,
        localeMapper,
        tagHeaderPersonMapper,
        tagHeaderTeamMapper,
        tagHeaderTournamentMapper,
    )

    /**
     * Passes its single mapper through unchanged. Callers see the result only as
     * TagLineUpNetworkSource.
     */
    fun createTagLineUpNetworkSource(
        apolloClient: ApolloClient,
        tagLineUpMapper: TagLineUpMapper,
    ): TagLineUpNetworkSource = TagLineUpNetworkSourceImpl(
        apolloClient,
        tagLineUpMapper,
    )

    /**
     * The players parameter is typed MatchLineUpMapper. In the constructor call the tags mapper
     * moves ahead of the locale mapper.
     */
    fun createTagInformationNetworkSource(
        apolloClient: ApolloClient,
        playersMapper: MatchLineUpMapper,
        localeMapper: LanguageMapper,
        tagsMapper: TagMapper,
    ): TagInformationNetworkSource = TagInformationNetworkSourceImpl(
        apolloClient,
        playersMapper,
        tagsMapper,
        localeMapper,
    )

    /**
     * One of the few factories whose argument order matches its parameter order exactly. The
     * parameter named tagCommonMapper is a TournamentMatchMapper. The person statistics parameter
     * is a PlayersStatisticsMapper, a different type from the PlayerStatisticsMapper the tag main
     * feed takes.
     */
    fun createTagStatisticsNetworkSource(
        apolloClient: ApolloClient,
        tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
        tagStatisticsPersonMapper: PlayersStatisticsMapper,
        tagCommonMapper: TournamentMatchMapper,
        localeMapper: LanguageMapper,
    ): TagStatisticsNetworkSource = TagStatisticsNetworkSourceImpl(
        apolloClient,
        tagStatisticsTournamentMapper,
        tagStatisticsPersonMapper,
        tagCommonMapper,
        localeMapper,
    )

    /**
     * Single-mapper pass-through, the same shape as the line-up factory.
     */
    fun createTagTabMatchesNetworkSource(
        apolloClient: ApolloClient,
        tagTabMatchesMapper: TagTabMatchesMapper,
    ): TagTabMatchesNetworkSource = TagTabMatchesNetworkSourceImpl(
        apolloClient,
        tagTabMatchesMapper,
    )

    /**
     * The locale mapper arrives second but is passed fourth, after the positions and injuries
     * mappers. The injuries parameter is typed PlayerListMapper. CommonMapper stays last in both
     * lists.
     */
    fun createTagCareerNetworkSource(
        apolloClient: ApolloClient,
        tagCareerMapper: TagCareerMapper,
        localeMapper: LanguageMapper,
        playerPositionsMapper: PlayerPositionMapper,
        playerInjuriesMapper: PlayerListMapper,
        commonMapper: CommonMapper,
    ): TagCareerNetworkSource = TagCareerNetworkSourceImpl(
        apolloClient,
        tagCareerMapper,
        playerPositionsMapper,
        playerInjuriesMapper,
        localeMapper,
        commonMapper,
    )

    /**
     * The user parameter is typed NetworkModelMapper, not the UserMapper the profile factory
     * takes, so callers must supply the former here.
     */
    fun createAuthNetworkSource(
        apolloClient: ApolloClient,
        userMapper: NetworkModelMapper,
    ): AuthNetworkSource = AuthNetworkSourceImpl(
        apolloClient,
        userMapper,
    )

    /**
     * Passes the locale mapper ahead of the article mapper, the reverse of the parameter order.
     * The sports filter mapper stays last.
     */
    fun createBestPostsNetworkSource(
        apolloClient: ApolloClient,
        bestPostsMapper: ArticleMapper,
        localeMapper: LanguageMapper,
        sportsMapper: SportFilterMapper,
    ): BestPostsNetworkSource = BestPostsNetworkSourceImpl(
        apolloClient,
        localeMapper,
        bestPostsMapper,
        sportsMapper,
    )

    /**
     * Blogs are mapped with ContentSubscriptionMapper. The client and the mapper pass through in
     * order.
     */
    fun createBlogsNetworkSource(
        apolloClient: ApolloClient,
        blogsMapper: ContentSubscriptionMapper,
    ): BlogsNetworkSource = BlogsNetworkSourceImpl(
        apolloClient,
        blogsMapper,
    )

    /**
     * Chats and chat messages use two separate mappers, passed in received order.
     */
    fun createChatsNetworkSource(
        apolloClient: ApolloClient,
        chatMapper: ChatMapper,
        chatMessagesMapper: ChatMessagesMapper,
    ): ChatsNetworkSource = ChatsNetworkSourceImpl(
        apolloClient,
        chatMapper,
        chatMessagesMapper,
    )

    /**
     * The pagination mapper arrives before the comments mapper but is passed after it. FlagMapper
     * again fills the pagination role.
     */
    fun createCommentsNetworkSource(
        apolloClient: ApolloClient,
        paginationMapper: FlagMapper,
        commentsMapper: CommentsMapper,
    ): CommentsNetworkSource = CommentsNetworkSourceImpl(
        apolloClient,
        commentsMapper,
        paginationMapper,
    )

    /**
     * Shares the CommentsMapper type with four other factories here: comment, discussions, content
     * detail and admin. Complaint status gets its own mapper.
     */
    fun createComplaintsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentsMapper,
        complaintsMapper: ComplaintStatusMapper,
    ): ComplaintsNetworkSource = ComplaintsNetworkSourceImpl(
        apolloClient,
        commentsMapper,
        complaintsMapper,
    )

    /**
     * Five mappers are reordered: the news and locale mappers move ahead of posts. Comments and
     * match keep their relative order at the end. The match factory also takes the MatchMapper
     * type.
     */
    fun createContentDetailNetworkSource(
        apolloClient: ApolloClient,
        postsMapper: PostsMapper,
        newsMapper: NewsMapper,
        localeMapper: LanguageMapper,
        commentsMapper: CommentsMapper,
        matchMapper: MatchMapper,
    ): ContentDetailNetworkSource = ContentDetailNetworkSourceImpl(
        apolloClient,
        newsMapper,
        localeMapper,
        postsMapper,
        commentsMapper,
        matchMapper,
    )

    /**
     * Content reactions are mapped with VoteMapper, while the vote factory itself takes only
     * CommonMapper. Here all three mappers pass through in received order.
     */
    fun createAdminNetworkSource(
        apolloClient: ApolloClient,
        contentReactionsMapper: VoteMapper,
        commonMapper: CommonMapper,
        commentsMapper: CommentsMapper,
    ): AdminNetworkSource = AdminNetworkSourceImpl(
        apolloClient,
        contentReactionsMapper,
        commonMapper,
        commentsMapper,
    )

    /**
     * Country data uses CountryListMapper, passed straight through.
     */
    fun createCountryNetworkSource(
        apolloClient: ApolloClient,
        countryMapper: CountryListMapper,
    ): CountryNetworkSource = CountryNetworkSourceImpl(
        apolloClient,
        countryMapper,
    )

    /**
     * The name differs from createCommentsNetworkSource by one letter. This factory takes no
     * pagination mapper, only the CommentsMapper.
     */
    fun createCommentNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentsMapper,
    ): CommentNetworkSource = CommentNetworkSourceImpl(
        apolloClient,
        commentsMapper,
    )

    /**
     * The discussions mapper, a CommentsDataMapper, arrives second but is passed first after the
     * client, ahead of the comments mapper. Locale stays last.
     */
    fun createDiscussionsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentsMapper,
        discussionsMapper: CommentsDataMapper,
        localeMapper: LanguageMapper,
    ): DiscussionsNetworkSource = DiscussionsNetworkSourceImpl(
        apolloClient,
        discussionsMapper,
        commentsMapper,
        localeMapper,
    )

    /**
     * Takes six mappers. The constructor wants the news and posts mappers first, then sports,
     * locale, pagination and tags, so the three parameters listed first here move to the middle of
     * the call.
     */
    fun createMainFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
        paginationMapper: FlagMapper,
        newsMapper: NewsMapper,
        postsMapper: PostsMapper,
        tagsMapper: TagMapper,
    ): MainFeedNetworkSource = MainFeedNetworkSourceImpl(
        apolloClient,
        newsMapper,
        postsMapper,
        sportsMapper,
        localeMapper,
        paginationMapper,
        tagsMapper,
    )

    /**
     * The match-center mapper and the locale mapper pass in received order.
     */
    fun createMatchCenterNetworkSource(
        apolloClient: ApolloClient,
        matchCenterMapper: MatchCenterMapper,
        localeMapper: LanguageMapper,
    ): MatchCenterNetworkSource = MatchCenterNetworkSourceImpl(
        apolloClient,
        matchCenterMapper,
        localeMapper,
    )

    /**
     * Same shape as the match-center factory, but with MatchMapper.
     */
    fun createMatchNetworkSource(
        apolloClient: ApolloClient,
        matchMapper: MatchMapper,
        localeMapper: LanguageMapper,
    ): MatchNetworkSource = MatchNetworkSourceImpl(
        apolloClient,
        matchMapper,
        localeMapper,
    )

    /**
     * The locale mapper comes before the teaser mapper in both lists. TeaserMatchesMapper is also
     * taken by the tag main feed factory.
     */
    fun createMatchesNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        teaserMatchesMapper: TeaserMatchesMapper,
    ): MatchesNetworkSource = MatchesNetworkSourceImpl(
        apolloClient,
        localeMapper,
        teaserMatchesMapper,
    )

    /**
     * Reorders all six mappers: news first, then sports and locale, then tags and match helper.
     * Pagination moves from third place to last. The posts feed factory follows the same pattern,
     * with PostsMapper instead of NewsMapper.
     */
    fun createNewsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
        paginationMapper: FlagMapper,
        newsMapper: NewsMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: NetworkMatchMapper,
    ): NewsFeedNetworkSource = NewsFeedNetworkSourceImpl(
        apolloClient,
        newsMapper,
        sportsMapper,
        localeMapper,
        tagsMapper,
        matchHelperMapper,
        paginationMapper,
    )

    /**
     * Page share links use PageShareLinkMapper, passed through directly.
     */
    fun createPageNetworkSource(
        apolloClient: ApolloClient,
        pageMapper: PageShareLinkMapper,
    ): PageNetworkSource = PageNetworkSourceImpl(
        apolloClient,
        pageMapper,
    )

    /**
     * Mirrors the news feed factory position for position, with PostsMapper in the first slot.
     * Pagination again goes last.
     */
    fun createPostsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
        paginationMapper: FlagMapper,
        postsMapper: PostsMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: NetworkMatchMapper,
    ): PostsFeedNetworkSource = PostsFeedNetworkSourceImpl(
        apolloClient,
        postsMapper,
        sportsMapper,
        localeMapper,
        tagsMapper,
        matchHelperMapper,
        paginationMapper,
    )

    /**
     * Passes the client, the UserMapper and the PostsMapper to the implementation, in that order.
     */
    fun createProfileNetworkSource(
        apolloClient: ApolloClient,
        profileMapper: UserMapper,
        postsMapper: PostsMapper,
        localeMapper: LanguageMapper,
    ): ProfileNetworkSource = ProfileNetworkSourceImpl(
        apolloClient,
        profileMapper,
        postsMapper,
    )

    /**
     * The second input is an AppPushSubscriptionsSettings from the source package rather than a
     * mapper. It sits between the client and the locale mapper in both lists.
     */
    fun createPushSettingsNetworkSource(
        apolloClient: ApolloClient,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        localeMapper: LanguageMapper,
    ): PushSettingsNetworkSource = PushSettingsNetworkSourceImpl(
        apolloClient,
        appPushSubscriptionsSettings,
        localeMapper,
    )

    /**
     * Unlike every other factory here, the client is passed last. The constructor takes the locale
     * mapper, then the recommendations mapper, then ApolloClient.
     */
    fun createRecommendationsNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LanguageMapper,
    ): RecommendationsNetworkSource = RecommendationsNetworkSourceImpl(
        localeMapper,
        searchMapper,
        apolloClient,
    )

    /**
     * Takes the same RecommendationsMapper type as the recommendations factory, under the name
     * searchMapper. It passes the client first and the locale mapper before that mapper.
     */
    fun createSearchNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LanguageMapper,
    ): SearchNetworkSource = SearchNetworkSourceImpl(
        apolloClient,
        localeMapper,
        searchMapper,
    )

    /**
     * Season data uses SeasonMapper, passed through in order.
     */
    fun createSeasonNetworkSource(
        apolloClient: ApolloClient,
        seasonMapper: SeasonMapper,
    ): SeasonNetworkSource = SeasonNetworkSourceImpl(
        apolloClient,
        seasonMapper,
    )

    /**
     * The sports filter mapper precedes the locale mapper in both lists.
     */
    fun createSportsNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
    ): SportsNetworkSource = SportsNetworkSourceImpl(
        apolloClient,
        sportsMapper,
        localeMapper,
    )

    /**
     * The only factory that receives just the client and the locale mapper, both passed in
     * received order.
     */
    fun createSubscriptionsNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
    ): SubscriptionsNetworkSource = SubscriptionsNetworkSourceImpl(
        apolloClient,
        localeMapper,
    )

    /**
     * The locale mapper and then TournamentTableMapper, in the same order in both lists. As with
     * every factory here, each call constructs a new implementation instance.
     */
    fun createTableNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        tableMapper: TournamentTableMapper,
    ): TableNetworkSource = TableNetworkSourceImpl(
        apolloClient,
        localeMapper,
        tableMapper,
    )
}
