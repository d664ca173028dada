/*
 * Builds the network layer's mapper objects, making a new instance on every call with no caching
 * or shared state inside the module. Mappers that need other mappers take them as parameters, so
 * the caller must build those dependencies first and decides which instances are shared.
 * CommonMapper feeds most of them. NetworkMatchMapper feeds TeaserMatchesMapper, and both feed
 * TournamentTableMapper, MatchCenterMapper and MatchMapper. TagMapper, NetworkModelMapper and
 * StructuredBodyMapper feed NewsMapper and PostsMapper, which in turn feed NewsFeedMapper. Several
 * factories pass their arguments to the constructor in a different order than they declare them.
 */
package com.valvorix.core.core_network.di

import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.core.core_network.mapper.ArticleMapper
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.CommentsDataMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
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
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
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

/**
 * The class keeps no fields, so calling any method twice yields two separate mapper instances.
 */
class MapperModule {

    /**
     * Returns a SeasonMapper despite the method name; the ArticleMapper instance comes from
     * createArticleMapperAlt below.
     */
    fun createArticleMapper(): SeasonMapper {
        return SeasonMapper()
    }

    fun createArticleMapperAlt(): ArticleMapper {
        return ArticleMapper()
    }

    /**
     * Returns a SportFilterMapper. The ContentSubscriptionMapper that createPostsMapper takes as
     * blogsMapper is built by createBlogsMapperAlt.
     */
    fun createBlogsMapper(): SportFilterMapper {
        return SportFilterMapper()
    }

    fun createBlogsMapperAlt(): ContentSubscriptionMapper {
        return ContentSubscriptionMapper()
    }

    /**
     * The ChatMessagesMapper must already exist, for example from createChatMessagesMapper, and is
     * handed straight to the ChatMapper constructor.
     */
    fun createChatMapper(chatMessagesMapper: ChatMessagesMapper): ChatMapper {
        return ChatMapper(chatMessagesMapper)
    }

    fun createChatMessagesMapper(): ChatMessagesMapper {
        return ChatMessagesMapper()
    }

    fun createCommentsMapper(commonMapper: CommonMapper): CommentsMapper {
        return CommentsMapper(commonMapper)
    }

    fun createCommonMapper(): CommonMapper {
        return CommonMapper()
    }

    /**
     * Returns a ComplaintStatusMapper, and createHeaderMapper below returns a VoteMapper; neither
     * takes dependencies.
     */
    fun createGalleryMapper(): ComplaintStatusMapper {
        return ComplaintStatusMapper()
    }

    fun createHeaderMapper(): VoteMapper {
        return VoteMapper()
    }

    fun createCountryMapper(): CountryListMapper {
        return CountryListMapper()
    }

    /**
     * CommentsMapper already holds a CommonMapper. Both layers use one instance only if the caller
     * passes the same CommonMapper here and to createCommentsMapper, and the module does not
     * enforce this.
     */
    fun createCommentsListMapper(
        commonMapper: CommonMapper,
        commentsMapper: CommentsMapper,
    ): CommentsDataMapper {
        return CommentsDataMapper(commonMapper, commentsMapper)
    }

    fun createKeyStatisticsMapper(commonMapper: CommonMapper): KeyStatisticsMapper {
        return KeyStatisticsMapper(commonMapper)
    }

    fun createLocaleMapper(): LanguageMapper {
        return LanguageMapper()
    }

    /**
     * Needs a TeaserMatchesMapper, which itself needs a NetworkMatchMapper. The build order is
     * CommonMapper, then createMatchHelperMapper, then createTeaserMatchesMapper, then this
     * method.
     */
    fun createMatchesMapper(
        teaserMatchesMapper: TeaserMatchesMapper,
        commonMapper: CommonMapper,
    ): MatchCenterMapper {
        return MatchCenterMapper(teaserMatchesMapper, commonMapper)
    }

    fun createEventsMapper(commonMapper: CommonMapper): MatchEventsMapper {
        return MatchEventsMapper(commonMapper)
    }

    fun createMatchHelperMapper(commonMapper: CommonMapper): NetworkMatchMapper {
        return NetworkMatchMapper(commonMapper)
    }

    /**
     * All eight dependencies must exist beforehand, including a TournamentTableMapper from
     * createTableMapper and a MatchLineUpMapper from createPlayersMapper.
     */
    fun createMatchMapper(
        matchHelperMapper: NetworkMatchMapper,
        teaserMatchesMapper: TeaserMatchesMapper,
        commonMapper: CommonMapper,
        eventsMapper: MatchEventsMapper,
        statisticsMapper: StatisticsMapper,
        playersMapper: MatchLineUpMapper,
        tagsMapper: TagMapper,
        tableMapper: TournamentTableMapper,
    ): MatchMapper {
        // The constructor order differs from the parameter list: playersMapper comes third,
        // statisticsMapper fourth, and tableMapper before tagsMapper. A change to the constructor
        // has to be matched here by position, not by the parameter names above.
        return MatchMapper(
            matchHelperMapper,
            teaserMatchesMapper,
            playersMapper,
            statisticsMapper,
            eventsMapper,
            commonMapper,
            tableMapper,
            tagsMapper,
        )
    }

    fun createStatisticsMapper(): StatisticsMapper {
        return StatisticsMapper()
    }

    /**
     * NewsMapper and PostsMapper both consume TagMapper, NetworkModelMapper and
     * StructuredBodyMapper, so those three must be built before either of them, and both before
     * this method.
     */
    fun createNewsFeedMapper(
        newsMapper: NewsMapper,
        postsMapper: PostsMapper,
    ): NewsFeedMapper {
        return NewsFeedMapper(newsMapper, postsMapper)
    }

    fun createNewsMapper(
        tagsMapper: TagMapper,
        usersMapper: NetworkModelMapper,
        structuredBodyMapper: StructuredBodyMapper,
    ): NewsMapper {
        return NewsMapper(tagsMapper, usersMapper, structuredBodyMapper)
    }

    fun createPaginationMapper(): FlagMapper {
        return FlagMapper()
    }

    fun createSquadMapper(): PlayerListMapper {
        return PlayerListMapper()
    }

    fun createPlayerPositionsMapper(): PlayerPositionMapper {
        return PlayerPositionMapper()
    }

    fun createPlayersMapper(
        commonMapper: CommonMapper,
    ): MatchLineUpMapper {
        return MatchLineUpMapper(commonMapper)
    }

    /**
     * blogsMapper is the ContentSubscriptionMapper from createBlogsMapperAlt, and paginationMapper
     * is the FlagMapper from createPaginationMapper.
     */
    fun createPostsMapper(
        tagsMapper: TagMapper,
        usersMapper: NetworkModelMapper,
        commonMapper: CommonMapper,
        structuredBodyMapper: StructuredBodyMapper,
        paginationMapper: FlagMapper,
        blogsMapper: ContentSubscriptionMapper,
    ): PostsMapper {
        // Unlike the parameter order above, blogsMapper moves up to fourth position and the
        // pagination FlagMapper goes last.
        return PostsMapper(
            tagsMapper,
            usersMapper,
            commonMapper,
            blogsMapper,
            structuredBodyMapper,
            paginationMapper,
        )
    }

    /**
     * Returns a UserMapper built on a CountryListMapper. createTeamCountryStatisticsMapper takes
     * the same type, so one CountryListMapper can serve both.
     */
    fun createTeamCountryMapper(
        countryMapper: CountryListMapper,
    ): UserMapper {
        return UserMapper(countryMapper)
    }

    fun createUsersTagsMapper(
        tagsMapper: TagMapper,
    ): RecommendationsMapper {
        return RecommendationsMapper(tagsMapper)
    }

    fun createStructuredBodyMapper(): StructuredBodyMapper {
        return StructuredBodyMapper()
    }

    /**
     * The only factory that needs DateUtils, which comes from common_utils rather than being built
     * here.
     */
    fun createPostDateMapper(
        commonMapper: CommonMapper,
        dateFormat: DateUtils,
    ): TagCareerMapper = TagCareerMapper(commonMapper, dateFormat)

    /**
     * From here on the factories use expression bodies, so each return type is inferred from the
     * constructor call. Switching the constructed class changes the type callers receive without
     * any visible signature edit.
     */
    fun createLinkMapper(commonMapper: CommonMapper) = TournamentMatchMapper(commonMapper)

    fun createImageMapper(commonMapper: CommonMapper) = TagHeaderMapper(commonMapper)

    fun createModelMapper(commonMapper: CommonMapper) = TagHeaderMapper2(commonMapper)

    fun createTitleMapper(commonMapper: CommonMapper) = TagHeaderTournamentMapper(commonMapper)

    fun createTeamCountryStatisticsMapper(
        commonMapper: CommonMapper,
        countryMapper: CountryListMapper,
    ) = TagLineUpMapper(commonMapper, countryMapper)

    fun createLocaleNameMapper(localeMapper: LanguageMapper) = PageShareLinkMapper(localeMapper)

    /**
     * commonMapper is declared first, but the constructor receives matchHelperMapper first.
     */
    fun createMatchInfoMapper(
        commonMapper: CommonMapper,
        matchHelperMapper: NetworkMatchMapper,
    ) = PlayersStatisticsMapper(matchHelperMapper, commonMapper)

    fun createTagStatisticsMapper(commonMapper: CommonMapper) =
        TagStatisticsTournamentMapper(commonMapper)

    /**
     * The same swap applies here: TeaserMatchesMapper goes first into TagTabMatchesMapper and
     * CommonMapper second.
     */
    fun createTeaserMatchMapper(
        commonMapper: CommonMapper,
        teaserMatchesMapper: TeaserMatchesMapper,
    ) = TagTabMatchesMapper(teaserMatchesMapper, commonMapper)

    /**
     * TeaserMatchesMapper is itself built from a NetworkMatchMapper, so passing that same helper
     * here keeps a single helper behind the table mapper.
     */
    fun createTableMapper(
        matchHelperMapper: NetworkMatchMapper,
        teaserMatchesMapper: TeaserMatchesMapper,
    ) = TournamentTableMapper(matchHelperMapper, teaserMatchesMapper)

    /**
     * LanguageMapper is passed before CommonMapper into TagTeamTransfersMapper, and
     * TransfersMapper below uses the same swap.
     */
    fun createLocalizedMapper(
        commonMapper: CommonMapper,
        localeMapper: LanguageMapper,
    ) = TagTeamTransfersMapper(localeMapper, commonMapper)

    fun createLineupMapper() = TournamentSquadMapper()

    fun createTeamStatisticsMapper(
        commonMapper: CommonMapper,
        localeMapper: LanguageMapper,
    ) = TransfersMapper(localeMapper, commonMapper)

    fun createTagMapper() = TagMapper()

    fun createContentBodyMapper(commonMapper: CommonMapper) = TeamMapper(commonMapper)

    fun createPlayerMapper() = TeamRankHistoryMapper()

    /**
     * The KeyStatisticsMapper from createKeyStatisticsMapper already needs a CommonMapper. The
     * constructor takes it first, then commonMapper, then playerPositionsMapper.
     */
    fun createPlayerStatisticsMapper(
        commonMapper: CommonMapper,
        keyStatisticsMapper: KeyStatisticsMapper,
        playerPositionsMapper: PlayerPositionMapper,
    ) = PlayerStatisticsMapper(keyStatisticsMapper, commonMapper, playerPositionsMapper)

    fun createTeaserMatchesMapper(matchHelperMapper: NetworkMatchMapper) = TeaserMatchesMapper(matchHelperMapper)

    /**
     * Takes the TagStatisticsTournamentMapper produced by createTagStatisticsMapper, so that
     * mapper must be built before this one.
     */
    fun createTournamentStatisticsMapper(
        tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
        commonMapper: CommonMapper,
    ) = TopPlayersStatsMapper(tagStatisticsTournamentMapper, commonMapper)

    fun createProfileMapper() = TournamentMapper()

    fun createMediaMapper(commonMapper: CommonMapper) = PlayerStatsMapper(commonMapper)

    /**
     * NetworkModelMapper needs nothing, yet NewsMapper and PostsMapper both take it as
     * usersMapper, so it belongs early in the build order.
     */
    fun createUsersMapper() = NetworkModelMapper()
}
