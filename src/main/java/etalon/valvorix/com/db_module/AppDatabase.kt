/*
 * Builds and hands out a single Room database instance for the app, with eleven DAO accessors and
 * a fixed set of type converters supplied from outside. Callers pass the context and every
 * converter to the companion's create function, which stores them in lateinit fields and then
 * reads a lazily delegated property. The first such read runs DatabaseInitializer, which pulls
 * those stored fields into a Room builder and builds the database once. Every later call to create
 * returns that same instance, so the context and converters passed after the first call never
 * reach the builder.
 */
package etalon.valvorix.com.db_module

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import cp.BodyConverters
import cp.ChatListConverter
import cp.ChatMessagesConverters
import cp.CommentChildConverter
import cp.CommentParentConverter
import cp.CurrentTournamentsConverter
import cp.EventsConverters
import cp.LastFiveConverter
import cp.LastFiveConverters
import cp.LastMatchesConverter
import cp.LineUpsConverter
import cp.LineupPositionLinesConverters
import cp.MatchOddsLisConverter
import cp.MatchesConverter
import cp.NationalityConverter
import cp.OtherMatchesConverter
import cp.PlayerCareersConverter
import cp.PlayerSeasonStatConverter
import cp.RefereesConverters
import cp.RosterConverter
import cp.StatByYearTeamConverter
import cp.StatisticTeamSeasonConverter
import cp.SummaryStatisticSeasonConverter
import cp.TagConverter
import cp.TeamSeasonConverter
import cp.TeamStandingLineConverters
import cp.UserRoleTypeConverter
import dp.DaoEight
import dp.DaoEleven
import dp.DaoFive
import dp.DaoFour
import dp.DaoNine
import dp.DaoOne
import dp.DaoSeven
import dp.DaoSix
import dp.DaoTen
import dp.DaoThree
import dp.DaoTwo

abstract class AppDatabase : RoomDatabase() {

    /**
     * Each DAO is an abstract property with no body here, so a concrete subclass must supply all
     * eleven; callers reach tables only through these accessors on the instance that create
     * returns.
     */
    abstract val daoOne: DaoOne
    abstract val daoTwo: DaoTwo
    abstract val daoThree: DaoThree
    abstract val daoFour: DaoFour
    abstract val daoFive: DaoFive
    abstract val daoSix: DaoSix
    abstract val daoSeven: DaoSeven
    abstract val daoEight: DaoEight
    abstract val daoNine: DaoNine
    abstract val daoTen: DaoTen
    abstract val daoEleven: DaoEleven

    companion object {
        /**
         * These lateinit fields carry create's arguments over to DatabaseInitializer, which takes
         * no parameters and reads them directly. Reading any of them before it is assigned throws
         * UninitializedPropertyAccessException. The invariant holds because the only path to the
         * builder is the private database property, and create reads it only after assigning every
         * field.
         */
        private lateinit var applicationContext: Context
        private lateinit var chatListConverter: ChatListConverter
        private lateinit var userRoleTypeConverter: UserRoleTypeConverter
        private lateinit var matchOddsLisConverter: MatchOddsLisConverter
        private lateinit var chatMessagesConverters: ChatMessagesConverters
        private lateinit var eventsConverters: EventsConverters
        private lateinit var lineupPositionLinesConverters: LineupPositionLinesConverters
        private lateinit var lineUpsConverter: LineUpsConverter
        private lateinit var matchesConverter: MatchesConverter
        private lateinit var otherMatchesConverter: OtherMatchesConverter
        private lateinit var refereesConverters: RefereesConverters
        private lateinit var summaryStatisticSeasonConverter: SummaryStatisticSeasonConverter
        private lateinit var teamSeasonConverter: TeamSeasonConverter
        private lateinit var commentChildConverter: CommentChildConverter
        private lateinit var teamStandingLineConverters: TeamStandingLineConverters
        private lateinit var lastMatchesConverter: LastMatchesConverter
        private lateinit var nationalityConverter: NationalityConverter
        private lateinit var playerCareersConverter: PlayerCareersConverter
        private lateinit var playerSeasonStatConverter: PlayerSeasonStatConverter
        private lateinit var statByYearTeamConverter: StatByYearTeamConverter
        private lateinit var lastFiveConverter: LastFiveConverter
        private lateinit var currentTournamentsConverter: CurrentTournamentsConverter
        private lateinit var rosterConverter: RosterConverter
        private lateinit var lastFiveConverters: LastFiveConverters
        private lateinit var bodyConverters: BodyConverters
        private lateinit var tagConverter: TagConverter
        private lateinit var commentParentConverter: CommentParentConverter
        private lateinit var statisticTeamSeasonConverter: StatisticTeamSeasonConverter


        /**
         * Kotlin's lazy with a single initializer uses the synchronized mode, so if several
         * threads reach the first read together, DatabaseInitializer runs once and all of them get
         * the same instance. If the initializer throws, no value is stored, and the next read runs
         * it again.
         */
        private val instanceLazy: Lazy<AppDatabase> = lazy(DatabaseInitializer())

        /**
         * Private, so nothing outside the companion can trigger the build before create has filled
         * the fields.
         */
        private val database: AppDatabase by instanceLazy

        // Stores the context and converters, then returns the lazily built singleton.
        fun create(
            context: Context,
            chatListConverter: ChatListConverter,
            userRoleTypeConverter: UserRoleTypeConverter,
            matchOddsLisConverter: MatchOddsLisConverter,
            chatMessagesConverters: ChatMessagesConverters,
            eventsConverters: EventsConverters,
            lineupPositionLinesConverters: LineupPositionLinesConverters,
            lineUpsConverter: LineUpsConverter,
            matchesConverter: MatchesConverter,
            otherMatchesConverter: OtherMatchesConverter,
            refereesConverters: RefereesConverters,
            summaryStatisticSeasonConverter: SummaryStatisticSeasonConverter,
            teamSeasonConverter: TeamSeasonConverter,
            commentChildConverter: CommentChildConverter,
            teamStandingLineConverters: TeamStandingLineConverters,
            lastMatchesConverter: LastMatchesConverter,
            nationalityConverter: NationalityConverter,
            playerCareersConverter: PlayerCareersConverter,
            playerSeasonStatConverter: PlayerSeasonStatConverter,
            statByYearTeamConverter: StatByYearTeamConverter,
            lastFiveConverter: LastFiveConverter,
            currentTournamentsConverter: CurrentTournamentsConverter,
            rosterConverter: RosterConverter,
            lastFiveConverters: LastFiveConverters,
            bodyConverters: BodyConverters,
            tagConverter: TagConverter,
            commentParentConverter: CommentParentConverter,
            statisticTeamSeasonConverter: StatisticTeamSeasonConverter

        ): AppDatabase {
            // Every assignment has to happen before the return reads database, because on the
            // first call that read runs the builder, which needs all of these fields. On a later
            // call the assignments still overwrite the fields, but the database has already been
            // built and does not read them again.
            this.applicationContext = context
            this.chatListConverter = chatListConverter
            this.userRoleTypeConverter = userRoleTypeConverter
            this.matchOddsLisConverter = matchOddsLisConverter
            this.chatMessagesConverters = chatMessagesConverters
            this.eventsConverters = eventsConverters
            this.lineupPositionLinesConverters = lineupPositionLinesConverters
            this.lineUpsConverter = lineUpsConverter
            this.matchesConverter = matchesConverter
            this.otherMatchesConverter = otherMatchesConverter
            this.refereesConverters = refereesConverters
            this.summaryStatisticSeasonConverter = summaryStatisticSeasonConverter
            this.teamSeasonConverter = teamSeasonConverter
            this.commentChildConverter = commentChildConverter
            this.teamStandingLineConverters = teamStandingLineConverters
            this.lastMatchesConverter = lastMatchesConverter
            this.nationalityConverter = nationalityConverter
            this.playerCareersConverter = playerCareersConverter
            this.playerSeasonStatConverter = playerSeasonStatConverter
            this.statByYearTeamConverter = statByYearTeamConverter
            this.lastFiveConverter = lastFiveConverter
            this.currentTournamentsConverter = currentTournamentsConverter
            this.rosterConverter = rosterConverter
            this.lastFiveConverters = lastFiveConverters
            this.bodyConverters = bodyConverters
            this.tagConverter = tagConverter
            this.commentParentConverter = commentParentConverter
            this.statisticTeamSeasonConverter = statisticTeamSeasonConverter
            // On the first call this read runs DatabaseInitializer.invoke and caches its result.
            // On later calls it returns the cached instance without building again. Example: if
            // create is called with context A and then with context B, both calls return the
            // database built with A.
            return database
        }

        /**
         * Acts as the function passed to lazy, so invoke runs at most once per successful build.
         * It closes over no state of its own and depends only on the companion's fields having
         * been assigned first.
         */
        private class DatabaseInitializer : () -> AppDatabase {
            override fun invoke(): AppDatabase {
                // The builder gets the stored application context, this class, and a fixed
                // database name. It registers each converter instance that create stored; the
                // order here differs from the field order, and each instance is added exactly
                // once. The last two steps call f and then build, which returns the instance that
                // lazy caches.
                return Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "valvorix_int_database"
                )
                    .addTypeConverter(chatListConverter)
                    .addTypeConverter(userRoleTypeConverter)
                    .addTypeConverter(matchOddsLisConverter)
                    .addTypeConverter(chatMessagesConverters)
                    .addTypeConverter(eventsConverters)
                    .addTypeConverter(lineupPositionLinesConverters)
                    .addTypeConverter(lineUpsConverter)
                    .addTypeConverter(matchesConverter)
                    .addTypeConverter(otherMatchesConverter)
                    .addTypeConverter(refereesConverters)
                    .addTypeConverter(summaryStatisticSeasonConverter)
                    .addTypeConverter(teamSeasonConverter)
                    .addTypeConverter(teamStandingLineConverters)
                    .addTypeConverter(commentChildConverter)
                    .addTypeConverter(lastMatchesConverter)
                    .addTypeConverter(nationalityConverter)
                    .addTypeConverter(playerCareersConverter)
                    .addTypeConverter(lastFiveConverter)
                    .addTypeConverter(playerSeasonStatConverter)
                    .addTypeConverter(statByYearTeamConverter)
                    .addTypeConverter(currentTournamentsConverter)
                    .addTypeConverter(rosterConverter)
                    .addTypeConverter(bodyConverters)
                    .addTypeConverter(tagConverter)
                    .addTypeConverter(commentParentConverter)
                    .addTypeConverter(statisticTeamSeasonConverter)
                    .addTypeConverter(lastFiveConverters)
                    .f()
                    .build()
            }
        }
    }
}
