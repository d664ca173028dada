/*
 * Sets up a local SQLite store of eighteen tables holding chat, match, lineup, standings, team,
 * player, news, blog, comment and tag data, and hands out lazily created DAO objects over it. h
 * wraps an anonymous RoomOpenHelper.Delegate into a helper. That delegate's methods create or drop
 * every table, loop over the entries held in field h, and on open compare each live table with an
 * expected column list. The helper is attached to a configuration built from config and passed to
 * config.a. g registers the same eighteen table names for change tracking, p lists each DAO's
 * converter classes, and the eleven DAO getters share one lock on this instance.
 */
package etalon.valvorix.com.db_module;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import dao.BlogDao;
import dao.BlogDao_Impl;
import dao.CommentDao;
import dao.CommentDao_Impl;
import dao.LineupMatchDao;
import dao.LineupMatchDao_Impl;
import dao.MatchDao;
import dao.MatchDao_Impl;
import dao.NewsDao;
import dao.NewsDao_Impl;
import dao.PlayerDao;
import dao.PlayerDao_Impl;
import dao.StatisticMatchDao;
import dao.StatisticMatchDao_Impl;
import dao.StatisticSeasonDao;
import dao.StatisticSeasonDao_Impl;
import dao.TagsDao;
import dao.TagsDao_Impl;
import dao.TeamDao;
import dao.TeamDao_Impl;
import dao.TeamStandingDao;
import dao.TeamStandingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Besides what it inherits, this class keeps only the eleven volatile DAO fields below, and each
 * is filled at most once by its getter. The schema statements, the validation maps and the tracker
 * set-up are not kept here. They are rebuilt each time h or g runs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until statisticSeasonDao() first runs. volatile is what makes the lock-free null check in
   * the getter sound: a thread that reads a non-null value here also sees a fully constructed
   * StatisticSeasonDao_Impl, not a partly initialised one.
   */
  private volatile StatisticSeasonDao _statisticSeasonDao;

  /**
   * Cache for teamStandingDao(). Like every DAO field here, it is written only inside
   * synchronized(this) after a second null check. Two threads racing on the first call therefore
   * still end up sharing one instance.
   */
  private volatile TeamStandingDao _teamStandingDao;

  /**
   * Cache for statisticMatchDao(). The field is private and no code in this class sets it back to
   * null, so once filled it keeps the same object for the life of this database instance.
   */
  private volatile StatisticMatchDao _statisticMatchDao;

  /**
   * Cache for teamDao(). TeamDao is also a key in the converter map built by p, so a renamed or
   * removed DAO has to be changed in both places.
   */
  private volatile TeamDao _teamDao;

  /**
   * Cache for playerDao(); filled by the same check, lock, check sequence as every other DAO
   * field.
   */
  private volatile PlayerDao _playerDao;

  /**
   * Cache for matchDao(); stays null if matchDao() is never called, so no MatchDao_Impl is built
   * for code paths that do not need one.
   */
  private volatile MatchDao _matchDao;

  /**
   * Cache for tagsDao(); written under the same instance lock as the other ten fields.
   */
  private volatile TagsDao _tagsDao;

  /**
   * Cache for commentDao(); one instance serves every caller once created.
   */
  private volatile CommentDao _commentDao;

  /**
   * Cache for blogDao(), the first getter below and the one whose comment spells out the locking
   * pattern all getters share.
   */
  private volatile BlogDao _blogDao;

  /**
   * Cache for newsDao(); volatile for the same publication reason as the field for the statistic
   * season DAO.
   */
  private volatile NewsDao _newsDao;

  /**
   * Cache for lineupMatchDao(); like the others, it is only ever given a new LineupMatchDao_Impl
   * built with this database.
   */
  private volatile LineupMatchDao _lineupMatchDao;

  /**
   * Builds the open helper for this database. The delegate below carries the whole schema, and
   * RoomOpenHelper receives it together with two hash strings. The configuration builder then gets
   * two values from config plus that helper, and config.a turns the finished configuration into
   * the returned object. Nothing is cached, so each call makes a new delegate and a new helper.
   */
  @Override
  protected v0.k_2 h(DatabaseConfiguration config) {
    // 34 is the schema version given to the RoomOpenHelper.Delegate constructor. The first string
    // after the delegate's closing brace is the same literal that a writes into room_master_table,
    // so the two copies must be changed together.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(34) {
      // Runs nineteen CREATE TABLE statements: the eighteen data tables plus room_master_table. It
      // then records the identity string. Because every statement uses IF NOT EXISTS, running this
      // over tables that already exist keeps them and their rows, even when their columns differ
      // from these definitions. Such a mismatch is only caught later by g.
      @Override
      public void a(v0.j_2 _db) {
        // Chat messages, 29 columns. The author is flattened into seven user_ columns. The message
        // replied to, including its own author, is flattened into thirteen parent_ columns. All
        // parent_ columns are nullable, so a message with no parent stores NULL in all thirteen.
        // user_id, user_name, user_daysRegistered and user_roleList are NOT NULL. isEdited and
        // isDeleted are INTEGER because SQLite has no boolean type.
        _db.o("CREATE TABLE IF NOT EXISTS `chat_table` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `chatTitle` TEXT, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_daysRegistered` INTEGER NOT NULL, `user_roleList` TEXT NOT NULL, `user_avatar_main` TEXT, `user_banned_type` TEXT, `user_banned_ban_time_type_until` TEXT, `parent_id` TEXT, `parent_chatId` TEXT, `parent_text` TEXT, `parent_time` INTEGER, `parent_isEdited` INTEGER, `parent_isDeleted` INTEGER, `parent_user_id` TEXT, `parent_user_name` TEXT, `parent_user_daysRegistered` INTEGER, `parent_user_roleList` TEXT, `parent_user_avatar_main` TEXT, `parent_user_banned_type` TEXT, `parent_user_banned_ban_time_type_until` TEXT, PRIMARY KEY(`id`))");
        // Chat rooms, five columns, all NOT NULL. messages_list keeps a whole list in one TEXT
        // cell, so SQL sees it only as a single string and cannot pick out or update one message
        // inside it. pin and hasNewMessage are INTEGER columns.
        _db.o("CREATE TABLE IF NOT EXISTS `chat_room_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `pin` INTEGER NOT NULL, `hasNewMessage` INTEGER NOT NULL, `messages_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Four columns keyed by id. home_tournament_current_season_id is the only nullable one.
        // teamSeasonList and currentTournaments are NOT NULL TEXT, so a row cannot leave either of
        // them as NULL.
        _db.o("CREATE TABLE IF NOT EXISTS `statistic_season_table` (`id` TEXT NOT NULL, `teamSeasonList` TEXT NOT NULL, `currentTournaments` TEXT NOT NULL, `home_tournament_current_season_id` TEXT, PRIMARY KEY(`id`))");
        // Per-match statistics, 25 columns: the key, then twelve home_ columns and twelve away_
        // columns with the same suffixes in the same order (team id, logo, kit and nine counters).
        // Only id is NOT NULL, so a row may hold nothing but its id. A new counter needs a home_
        // and an away_ column here and a matching pair of entries in g.
        _db.o("CREATE TABLE IF NOT EXISTS `statistic_match_table` (`id` TEXT NOT NULL, `home_team_id` TEXT, `home_team_logo_main` TEXT, `home_team_kit_main` TEXT, `home_stat_offsides` INTEGER, `home_stat_shotsOnTarget` INTEGER, `home_stat_shotsOffTarget` INTEGER, `home_stat_cornerKicks` INTEGER, `home_stat_fouls` INTEGER, `home_stat_yellowCards` INTEGER, `home_stat_redCards` INTEGER, `home_stat_penaltiesMissed` INTEGER, `home_stat_ballPossession` INTEGER, `away_team_id` TEXT, `away_team_logo_main` TEXT, `away_team_kit_main` TEXT, `away_stat_offsides` INTEGER, `away_stat_shotsOnTarget` INTEGER, `away_stat_shotsOffTarget` INTEGER, `away_stat_cornerKicks` INTEGER, `away_stat_fouls` INTEGER, `away_stat_yellowCards` INTEGER, `away_stat_redCards` INTEGER, `away_stat_penaltiesMissed` INTEGER, `away_stat_ballPossession` INTEGER, PRIMARY KEY(`id`))");
        // Match summaries, the widest table at 42 columns. Nested values are flattened with a
        // statistic_ prefix plus the deeper path, as in statistic_home_team_logo_main. Seven
        // columns are NOT NULL: id, chatMessages, statisticSeason, statistic_id, statistic_status,
        // statistic_currentMinute and statistic_scheduledAt. The other 35 accept NULL.
        // statistic_scheduledAt is INTEGER, but statistic_currentMinute is TEXT.
        _db.o("CREATE TABLE IF NOT EXISTS `summary_match_table` (`id` TEXT NOT NULL, `chatMessages` TEXT NOT NULL, `statisticSeason` TEXT NOT NULL, `statistic_id` TEXT NOT NULL, `statistic_status` TEXT NOT NULL, `statistic_currentMinute` TEXT NOT NULL, `statistic_referees` TEXT, `statistic_scheduledAt` INTEGER NOT NULL, `statistic_events` TEXT, `statistic_tourMatchList` TEXT, `statistic_bettingOdds` TEXT, `statistic_venue_name` TEXT, `statistic_season_tournament_id` TEXT, `statistic_season_tournament_name` TEXT, `statistic_totalStat_stat_matches` INTEGER, `statistic_totalStat_stat_win` INTEGER, `statistic_totalStat_stat_draw` INTEGER, `statistic_totalStat_stat_loss` INTEGER, `statistic_totalStat_matches` TEXT, `statistic_home_score` INTEGER, `statistic_home_penaltyScore` INTEGER, `statistic_home_team_id` TEXT, `statistic_home_team_name` TEXT, `statistic_home_team_lastFiveList` TEXT, `statistic_home_team_type` TEXT, `statistic_home_team_logo_main` TEXT, `statistic_home_team_kit_main` TEXT, `statistic_home_stat_shotsOnTarget` INTEGER, `statistic_home_stat_shotsOffTarget` INTEGER, `statistic_home_stat_ballPossession` INTEGER, `statistic_away_score` INTEGER, `statistic_away_penaltyScore` INTEGER, `statistic_away_team_id` TEXT, `statistic_away_team_name` TEXT, `statistic_away_team_lastFiveList` TEXT, `statistic_away_team_type` TEXT, `statistic_away_team_logo_main` TEXT, `statistic_away_team_kit_main` TEXT, `statistic_away_stat_shotsOnTarget` INTEGER, `statistic_away_stat_shotsOffTarget` INTEGER, `statistic_away_stat_ballPossession` INTEGER, `statistic_tournament_round_number` INTEGER, PRIMARY KEY(`id`))");
        // Lineups, 14 columns: eventList, then six home_ and six away_ columns covering the lineup
        // list, team id, name, type and formation. Every column except id is nullable, so a lineup
        // with only one side filled, or neither, can still be stored under its id.
        _db.o("CREATE TABLE IF NOT EXISTS `lineup_match_table` (`id` TEXT NOT NULL, `eventList` TEXT, `home_lineupList` TEXT, `home_team_id` TEXT, `home_team_name` TEXT, `home_team_type` TEXT, `home_formation_code` TEXT, `home_formation_positionLineList` TEXT, `away_lineupList` TEXT, `away_team_id` TEXT, `away_team_name` TEXT, `away_team_type` TEXT, `away_formation_code` TEXT, `away_formation_positionLineList` TEXT, PRIMARY KEY(`id`))");
        // Match list rows, 23 columns. Only id, status, currentMinute and scheduledAt are NOT
        // NULL. Scores, penalty scores, both teams, odds and the season columns may all be NULL,
        // so a row with no score yet still fits. currentMinute is TEXT, not a number.
        _db.o("CREATE TABLE IF NOT EXISTS `match_table` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `currentMinute` TEXT NOT NULL, `scheduledAt` INTEGER NOT NULL, `bettingOddList` TEXT, `home_score` INTEGER, `home_penaltyScore` INTEGER, `home_team_id` TEXT, `home_team_name` TEXT, `home_team_lastFiveList` TEXT, `home_team_logo_main` TEXT, `home_team_kit_main` TEXT, `away_score` INTEGER, `away_penaltyScore` INTEGER, `away_team_id` TEXT, `away_team_name` TEXT, `away_team_lastFiveList` TEXT, `away_team_logo_main` TEXT, `away_team_kit_main` TEXT, `season_id` TEXT, `season_name` TEXT, `season_tournament_name` TEXT, `season_tournament_countryFlag` TEXT, PRIMARY KEY(`id`))");
        // Top-level comments, 22 columns. Compared with child_comment_table, it adds
        // threadCommentsCount, child_thread_list and three parent_object_ columns. Its threadId
        // and userReaction are nullable, whereas the child table requires both. The author uses
        // the same seven user_ columns as chat_table.
        _db.o("CREATE TABLE IF NOT EXISTS `comment_table` (`id` TEXT NOT NULL, `newsId` TEXT NOT NULL, `objectType` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `threadId` TEXT, `threadCommentsCount` INTEGER NOT NULL, `userReaction` TEXT, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_daysRegistered` INTEGER NOT NULL, `user_roleList` TEXT NOT NULL, `user_avatar_main` TEXT, `user_banned_type` TEXT, `user_banned_ban_time_type_until` TEXT, `child_thread_list` TEXT, `parent_object_id` TEXT, `parent_object_title` TEXT, `parent_object_type` TEXT, PRIMARY KEY(`id`))");
        // Replies, 18 columns. The author columns use a child_user_ prefix instead of user_.
        // parent_id is NOT NULL, so every row must name a parent. No foreign key is declared, so
        // SQL does not check that parent_id matches any row of comment_table.
        _db.o("CREATE TABLE IF NOT EXISTS `child_comment_table` (`id` TEXT NOT NULL, `newsId` TEXT NOT NULL, `objectType` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `threadId` TEXT NOT NULL, `userReaction` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `child_user_id` TEXT NOT NULL, `child_user_name` TEXT NOT NULL, `child_user_daysRegistered` INTEGER NOT NULL, `child_user_roleList` TEXT NOT NULL, `child_user_avatar_main` TEXT, `child_user_banned_type` TEXT, `child_user_banned_ban_time_type_until` TEXT, `parent_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Standings, four NOT NULL columns. The key is idSeason, the only primary key in this
        // schema not called id. At most one row exists per season id, holding its totalList,
        // homeList and awayList TEXT values.
        _db.o("CREATE TABLE IF NOT EXISTS `team_standing_table` (`idSeason` TEXT NOT NULL, `totalList` TEXT NOT NULL, `homeList` TEXT NOT NULL, `awayList` TEXT NOT NULL, PRIMARY KEY(`idSeason`))");
        // 22 columns keyed by id. They are built from career_ columns (jersey number, team with
        // loan in and loan out, player) and five stat_ integers. The nine career_team_ columns,
        // loan ones included, are nullable. career_jerseyNumber (TEXT), the six career_player_
        // columns and all stat_ columns are NOT NULL.
        _db.o("CREATE TABLE IF NOT EXISTS `team_table` (`id` TEXT NOT NULL, `career_jerseyNumber` TEXT NOT NULL, `career_team_id` TEXT, `career_team_name` TEXT, `career_team_type` TEXT, `career_team_logo_main` TEXT, `career_team_kit_main` TEXT, `career_team_loan_in_id` TEXT, `career_team_loan_in_name` TEXT, `career_team_loan_out_id` TEXT, `career_team_loan_out_name` TEXT, `career_player_id` TEXT NOT NULL, `career_player_name` TEXT NOT NULL, `career_player_firstName` TEXT NOT NULL, `career_player_lastName` TEXT NOT NULL, `career_player_position` TEXT NOT NULL, `career_player_avatar_main` TEXT NOT NULL, `stat_matchesPlayed` INTEGER NOT NULL, `stat_goalsScored` INTEGER NOT NULL, `stat_assists` INTEGER NOT NULL, `stat_cleanSheet` INTEGER NOT NULL, `stat_avgGoalsConceded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Player profiles, 18 columns; nationality is the only nullable one. stat, lastMatches,
        // careers and statByYearTeam are TEXT cells, and the five totalStat_ values are INTEGER.
        // dateOfBirth is TEXT, so any ordering by it done in SQL compares strings rather than
        // dates.
        _db.o("CREATE TABLE IF NOT EXISTS `player_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `nationality` TEXT, `stat` TEXT NOT NULL, `lastMatches` TEXT NOT NULL, `careers` TEXT NOT NULL, `statByYearTeam` TEXT NOT NULL, `avatar_main` TEXT NOT NULL, `picture_main` TEXT NOT NULL, `totalStat_matchesPlayed` INTEGER NOT NULL, `totalStat_goalsScored` INTEGER NOT NULL, `totalStat_assists` INTEGER NOT NULL, `totalStat_cleanSheet` INTEGER NOT NULL, `totalStat_avgGoalsConceded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Four NOT NULL columns keyed by id: currentTournamentsList, lastFiveList and rosterList,
        // each held as one TEXT cell.
        _db.o("CREATE TABLE IF NOT EXISTS `statistic_team_table` (`id` TEXT NOT NULL, `currentTournamentsList` TEXT NOT NULL, `lastFiveList` TEXT NOT NULL, `rosterList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // News items, 30 columns, 18 of them NOT NULL, including top_level_comments_list. The
        // twelve nullable ones are link, ugcType, the three photo_ columns and the seven profile_
        // columns. isLikedByUser, advertisement, isEditorial and isUGC are INTEGER, as is
        // published.
        _db.o("CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `structuredDescription` TEXT NOT NULL, `published` INTEGER NOT NULL, `source` TEXT NOT NULL, `author` TEXT NOT NULL, `tags` TEXT NOT NULL, `structuredBody` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `isLikedByUser` INTEGER NOT NULL, `link` TEXT, `advertisement` INTEGER NOT NULL, `url` TEXT NOT NULL, `isEditorial` INTEGER NOT NULL, `isUGC` INTEGER NOT NULL, `ugcType` TEXT, `userReaction` TEXT NOT NULL, `newsType` TEXT NOT NULL, `photo_url` TEXT, `photo_width` INTEGER, `photo_height` INTEGER, `profile_id` TEXT, `profile_name` TEXT, `profile_daysRegistered` INTEGER, `profile_roleList` TEXT, `profile_avatar_main` TEXT, `profile_banned_type` TEXT, `profile_banned_ban_time_type_until` TEXT, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Blog posts, 22 columns. Unlike news_table, structuredDescription is nullable here. The
        // author is required: author_id, author_name, author_daysRegistered and author_roleList
        // are NOT NULL. The author avatar and ban columns and the three photo_ columns may be
        // NULL.
        _db.o("CREATE TABLE IF NOT EXISTS `blogs_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publicationTime` INTEGER NOT NULL, `structuredBody` TEXT NOT NULL, `structuredDescription` TEXT, `tags` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_daysRegistered` INTEGER NOT NULL, `author_roleList` TEXT NOT NULL, `author_avatar_main` TEXT, `author_banned_type` TEXT, `author_banned_ban_time_type_until` TEXT, `photo_main` TEXT, `photo_metaInfo_width` INTEGER, `photo_metaInfo_height` INTEGER, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Tags, seven columns. selected is an INTEGER column kept per tag, and countryName is the
        // only nullable column.
        _db.o("CREATE TABLE IF NOT EXISTS `tags_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `smallName` TEXT NOT NULL, `image` TEXT NOT NULL, `type` TEXT NOT NULL, `selected` INTEGER NOT NULL, `countryName` TEXT, PRIMARY KEY(`id`))");
        // One TEXT column besides id. This table's name differs from the next table's only by a
        // final s, and each holds a different column (teamSeasons here, seasons there). Check the
        // last letter whenever either name is written in a query, the DROP list, g or the tracker
        // list.
        _db.o("CREATE TABLE IF NOT EXISTS `statistic_team_seasons_table` (`id` TEXT NOT NULL, `teamSeasons` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same shape as the table above, with a single NOT NULL TEXT column named seasons. It has
        // its own DROP line, its own validation block in g and its own place in the tracker list.
        _db.o("CREATE TABLE IF NOT EXISTS `statistic_team_seasons_tables` (`id` TEXT NOT NULL, `seasons` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Not a data table: it holds the identity row written just below. It is the only table
        // name here written without backticks, and b does not drop it.
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps a single row however often a runs,
        // because a second insert replaces the first rather than adding a row. The string is the
        // same literal as the first hash passed to RoomOpenHelper below.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fea90b1650a511a88cca2629f90656ad')");
      }

      // Drops the eighteen data tables, then calls b on each entry in h. room_master_table stays
      // in place. IF EXISTS lets a drop pass over a table that was never created instead of
      // failing. All rows in the dropped tables are lost.
      @Override
      public void b(v0.j_2 _db) {
        _db.o("DROP TABLE IF EXISTS `chat_table`");
        _db.o("DROP TABLE IF EXISTS `chat_room_table`");
        _db.o("DROP TABLE IF EXISTS `statistic_season_table`");
        _db.o("DROP TABLE IF EXISTS `statistic_match_table`");
        _db.o("DROP TABLE IF EXISTS `summary_match_table`");
        _db.o("DROP TABLE IF EXISTS `lineup_match_table`");
        _db.o("DROP TABLE IF EXISTS `match_table`");
        _db.o("DROP TABLE IF EXISTS `comment_table`");
        _db.o("DROP TABLE IF EXISTS `child_comment_table`");
        _db.o("DROP TABLE IF EXISTS `team_standing_table`");
        _db.o("DROP TABLE IF EXISTS `team_table`");
        _db.o("DROP TABLE IF EXISTS `player_table`");
        _db.o("DROP TABLE IF EXISTS `statistic_team_table`");
        _db.o("DROP TABLE IF EXISTS `news_table`");
        _db.o("DROP TABLE IF EXISTS `blogs_table`");
        _db.o("DROP TABLE IF EXISTS `tags_table`");
        _db.o("DROP TABLE IF EXISTS `statistic_team_seasons_table`");
        // The DROP list names exactly the eighteen tables a creates, in the same order. A table
        // added to a needs a line here too. Otherwise a later run of a finds it still present and,
        // because of IF NOT EXISTS, keeps its old columns.
        _db.o("DROP TABLE IF EXISTS `statistic_team_seasons_tables`");
        // The loop is skipped when h is null. Its size is read once before iterating, so entries
        // added while the loop runs are not visited.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Runs no SQL of its own. It only calls a on each entry in h, with the same null guard and
      // fixed-size loop as b.
      @Override
      protected void c(v0.j_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Stores the handle in a_5, calls w with it, and only then calls c on each entry in h.
      @Override
      public void d(v0.j_2 _db) {
        // Assigned first so that a_5 already holds this handle while w and the entry callbacks
        // run.
        AppDatabase_Impl.this.a_5 = _db;
        AppDatabase_Impl.this.w(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Passes the handle on to t0.c_2.b and does nothing else.
      @Override
      public void f(v0.j_2 _db) {
        t0.c_2.b(_db);
      }

      // Checks the live schema table by table, in the order a creates them. For each table it
      // builds the expected column map, empty foreign-key and index sets, and an expected
      // description. It then reads the existing description through t0.g_2.a and compares the two
      // with equals. The first mismatch ends the method with a false result.
      @Override
      protected RoomOpenHelper.ValidationResult g(v0.j_2 _db) {
        // The map capacity equals the table's column count, 29 here; it only sizes the map. In
        // each entry, the second argument is the SQL type from the CREATE statement. The boolean
        // is true exactly where that statement says NOT NULL, and the integer is 1 on the primary
        // key and 0 elsewhere. chatTitle, for instance, has no NOT NULL, hence false.
        final HashMap<String, t0.g_2.a_2> _columnsChat = new HashMap<String, t0.g_2.a_2>(29);
        _columnsChat.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsChat.put("chatId", new t0.g_2.a_2("chatId", "TEXT", true, 0, null, 1));
        _columnsChat.put("text", new t0.g_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsChat.put("time", new t0.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsChat.put("likesCount", new t0.g_2.a_2("likesCount", "INTEGER", true, 0, null, 1));
        _columnsChat.put("userReaction", new t0.g_2.a_2("userReaction", "TEXT", true, 0, null, 1));
        _columnsChat.put("isEdited", new t0.g_2.a_2("isEdited", "INTEGER", true, 0, null, 1));
        _columnsChat.put("isDeleted", new t0.g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChat.put("chatTitle", new t0.g_2.a_2("chatTitle", "TEXT", false, 0, null, 1));
        _columnsChat.put("user_id", new t0.g_2.a_2("user_id", "TEXT", true, 0, null, 1));
        _columnsChat.put("user_name", new t0.g_2.a_2("user_name", "TEXT", true, 0, null, 1));
        _columnsChat.put("user_daysRegistered", new t0.g_2.a_2("user_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsChat.put("user_roleList", new t0.g_2.a_2("user_roleList", "TEXT", true, 0, null, 1));
        _columnsChat.put("user_avatar_main", new t0.g_2.a_2("user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsChat.put("user_banned_type", new t0.g_2.a_2("user_banned_type", "TEXT", false, 0, null, 1));
        _columnsChat.put("user_banned_ban_time_type_until", new t0.g_2.a_2("user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_id", new t0.g_2.a_2("parent_id", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_chatId", new t0.g_2.a_2("parent_chatId", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_text", new t0.g_2.a_2("parent_text", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_time", new t0.g_2.a_2("parent_time", "INTEGER", false, 0, null, 1));
        _columnsChat.put("parent_isEdited", new t0.g_2.a_2("parent_isEdited", "INTEGER", false, 0, null, 1));
        _columnsChat.put("parent_isDeleted", new t0.g_2.a_2("parent_isDeleted", "INTEGER", false, 0, null, 1));
        _columnsChat.put("parent_user_id", new t0.g_2.a_2("parent_user_id", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_user_name", new t0.g_2.a_2("parent_user_name", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_user_daysRegistered", new t0.g_2.a_2("parent_user_daysRegistered", "INTEGER", false, 0, null, 1));
        _columnsChat.put("parent_user_roleList", new t0.g_2.a_2("parent_user_roleList", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_user_avatar_main", new t0.g_2.a_2("parent_user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_user_banned_type", new t0.g_2.a_2("parent_user_banned_type", "TEXT", false, 0, null, 1));
        _columnsChat.put("parent_user_banned_ban_time_type_until", new t0.g_2.a_2("parent_user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        // Both sets are empty with capacity 0 because the CREATE statements declare no foreign
        // keys and no indices. Every block below does the same.
        final HashSet<t0.g_2.b_2> _foreignKeysChat = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesChat = new HashSet<t0.g_2.d_2>(0);
        // The expected description is built from the map and the two sets. The line after reads
        // the existing description for the same table name, and the whole objects are compared
        // rather than any single column.
        final t0.g_2 _infoChat = new t0.g_2("chat_table", _columnsChat, _foreignKeysChat, _indicesChat);
        final t0.g_2 _existingChat = t0.g_2.a(_db, "chat_table");
        // Any difference between the two descriptions returns at once. The remaining tables are
        // then not checked at all, so the message only ever reports the first table that differs.
        if (!_infoChat.equals(_existingChat)) {
          // The message gives the table name, then the class name in parentheses, then both
          // descriptions under Expected and Found. This lets a reader of the failure see which
          // columns differ.
          return new RoomOpenHelper.ValidationResult(false, "chat_table(etalon.valvorix.com.db_module.entity.chat.ChatEntity).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // chat_room_table: five entries, all true, matching its five NOT NULL columns.
        final HashMap<String, t0.g_2.a_2> _columnsChatRoom = new HashMap<String, t0.g_2.a_2>(5);
        _columnsChatRoom.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsChatRoom.put("title", new t0.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsChatRoom.put("pin", new t0.g_2.a_2("pin", "INTEGER", true, 0, null, 1));
        _columnsChatRoom.put("hasNewMessage", new t0.g_2.a_2("hasNewMessage", "INTEGER", true, 0, null, 1));
        _columnsChatRoom.put("messages_list", new t0.g_2.a_2("messages_list", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysChatRoom = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesChatRoom = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoChatRoom = new t0.g_2("chat_room_table", _columnsChatRoom, _foreignKeysChatRoom, _indicesChatRoom);
        final t0.g_2 _existingChatRoom = t0.g_2.a(_db, "chat_room_table");
        if (!_infoChatRoom.equals(_existingChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room_table(etalon.valvorix.com.db_module.entity.chat.ChatRoomEntity).\n"
                  + " Expected:\n" + _infoChatRoom + "\n"
                  + " Found:\n" + _existingChatRoom);
        }
        // statistic_season_table: four entries. Only home_tournament_current_season_id is false,
        // the same column that is nullable in its CREATE statement.
        final HashMap<String, t0.g_2.a_2> _columnsStatisticSeason = new HashMap<String, t0.g_2.a_2>(4);
        _columnsStatisticSeason.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStatisticSeason.put("teamSeasonList", new t0.g_2.a_2("teamSeasonList", "TEXT", true, 0, null, 1));
        _columnsStatisticSeason.put("currentTournaments", new t0.g_2.a_2("currentTournaments", "TEXT", true, 0, null, 1));
        _columnsStatisticSeason.put("home_tournament_current_season_id", new t0.g_2.a_2("home_tournament_current_season_id", "TEXT", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysStatisticSeason = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesStatisticSeason = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoStatisticSeason = new t0.g_2("statistic_season_table", _columnsStatisticSeason, _foreignKeysStatisticSeason, _indicesStatisticSeason);
        final t0.g_2 _existingStatisticSeason = t0.g_2.a(_db, "statistic_season_table");
        if (!_infoStatisticSeason.equals(_existingStatisticSeason)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_season_table(etalon.valvorix.com.db_module.entity.match.StatisticSeasonEntity).\n"
                  + " Expected:\n" + _infoStatisticSeason + "\n"
                  + " Found:\n" + _existingStatisticSeason);
        }
        // statistic_match_table: 25 entries, every one false except id. The home_ and away_ halves
        // list the same twelve suffixes in the same order, so adding a counter means adding a pair
        // of entries here.
        final HashMap<String, t0.g_2.a_2> _columnsStatisticMatch = new HashMap<String, t0.g_2.a_2>(25);
        _columnsStatisticMatch.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStatisticMatch.put("home_team_id", new t0.g_2.a_2("home_team_id", "TEXT", false, 0, null, 1));
        _columnsStatisticMatch.put("home_team_logo_main", new t0.g_2.a_2("home_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatch.put("home_team_kit_main", new t0.g_2.a_2("home_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_offsides", new t0.g_2.a_2("home_stat_offsides", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_shotsOnTarget", new t0.g_2.a_2("home_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_shotsOffTarget", new t0.g_2.a_2("home_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_cornerKicks", new t0.g_2.a_2("home_stat_cornerKicks", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_fouls", new t0.g_2.a_2("home_stat_fouls", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_yellowCards", new t0.g_2.a_2("home_stat_yellowCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_redCards", new t0.g_2.a_2("home_stat_redCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_penaltiesMissed", new t0.g_2.a_2("home_stat_penaltiesMissed", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("home_stat_ballPossession", new t0.g_2.a_2("home_stat_ballPossession", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_team_id", new t0.g_2.a_2("away_team_id", "TEXT", false, 0, null, 1));
        _columnsStatisticMatch.put("away_team_logo_main", new t0.g_2.a_2("away_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatch.put("away_team_kit_main", new t0.g_2.a_2("away_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_offsides", new t0.g_2.a_2("away_stat_offsides", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_shotsOnTarget", new t0.g_2.a_2("away_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_shotsOffTarget", new t0.g_2.a_2("away_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_cornerKicks", new t0.g_2.a_2("away_stat_cornerKicks", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_fouls", new t0.g_2.a_2("away_stat_fouls", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_yellowCards", new t0.g_2.a_2("away_stat_yellowCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_redCards", new t0.g_2.a_2("away_stat_redCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_penaltiesMissed", new t0.g_2.a_2("away_stat_penaltiesMissed", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatch.put("away_stat_ballPossession", new t0.g_2.a_2("away_stat_ballPossession", "INTEGER", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysStatisticMatch = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesStatisticMatch = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoStatisticMatch = new t0.g_2("statistic_match_table", _columnsStatisticMatch, _foreignKeysStatisticMatch, _indicesStatisticMatch);
        final t0.g_2 _existingStatisticMatch = t0.g_2.a(_db, "statistic_match_table");
        if (!_infoStatisticMatch.equals(_existingStatisticMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_match_table(etalon.valvorix.com.db_module.entity.match.statistic.StatisticMatchEntity).\n"
                  + " Expected:\n" + _infoStatisticMatch + "\n"
                  + " Found:\n" + _existingStatisticMatch);
        }
        // summary_match_table: 42 entries, the largest map. Seven carry true, matching its seven
        // NOT NULL columns. Among them, statistic_scheduledAt is INTEGER and
        // statistic_currentMinute is TEXT. Changing either type must be done both here and in a,
        // or this check fails on open.
        final HashMap<String, t0.g_2.a_2> _columnsSummaryMatch = new HashMap<String, t0.g_2.a_2>(42);
        _columnsSummaryMatch.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSummaryMatch.put("chatMessages", new t0.g_2.a_2("chatMessages", "TEXT", true, 0, null, 1));
        _columnsSummaryMatch.put("statisticSeason", new t0.g_2.a_2("statisticSeason", "TEXT", true, 0, null, 1));
        _columnsSummaryMatch.put("statistic_id", new t0.g_2.a_2("statistic_id", "TEXT", true, 0, null, 1));
        _columnsSummaryMatch.put("statistic_status", new t0.g_2.a_2("statistic_status", "TEXT", true, 0, null, 1));
        _columnsSummaryMatch.put("statistic_currentMinute", new t0.g_2.a_2("statistic_currentMinute", "TEXT", true, 0, null, 1));
        _columnsSummaryMatch.put("statistic_referees", new t0.g_2.a_2("statistic_referees", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_scheduledAt", new t0.g_2.a_2("statistic_scheduledAt", "INTEGER", true, 0, null, 1));
        _columnsSummaryMatch.put("statistic_events", new t0.g_2.a_2("statistic_events", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_tourMatchList", new t0.g_2.a_2("statistic_tourMatchList", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_bettingOdds", new t0.g_2.a_2("statistic_bettingOdds", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_venue_name", new t0.g_2.a_2("statistic_venue_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_season_tournament_id", new t0.g_2.a_2("statistic_season_tournament_id", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_season_tournament_name", new t0.g_2.a_2("statistic_season_tournament_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_totalStat_stat_matches", new t0.g_2.a_2("statistic_totalStat_stat_matches", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_totalStat_stat_win", new t0.g_2.a_2("statistic_totalStat_stat_win", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_totalStat_stat_draw", new t0.g_2.a_2("statistic_totalStat_stat_draw", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_totalStat_stat_loss", new t0.g_2.a_2("statistic_totalStat_stat_loss", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_totalStat_matches", new t0.g_2.a_2("statistic_totalStat_matches", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_score", new t0.g_2.a_2("statistic_home_score", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_penaltyScore", new t0.g_2.a_2("statistic_home_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_team_id", new t0.g_2.a_2("statistic_home_team_id", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_team_name", new t0.g_2.a_2("statistic_home_team_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_team_lastFiveList", new t0.g_2.a_2("statistic_home_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_team_type", new t0.g_2.a_2("statistic_home_team_type", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_team_logo_main", new t0.g_2.a_2("statistic_home_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_team_kit_main", new t0.g_2.a_2("statistic_home_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_stat_shotsOnTarget", new t0.g_2.a_2("statistic_home_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_stat_shotsOffTarget", new t0.g_2.a_2("statistic_home_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_home_stat_ballPossession", new t0.g_2.a_2("statistic_home_stat_ballPossession", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_score", new t0.g_2.a_2("statistic_away_score", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_penaltyScore", new t0.g_2.a_2("statistic_away_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_team_id", new t0.g_2.a_2("statistic_away_team_id", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_team_name", new t0.g_2.a_2("statistic_away_team_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_team_lastFiveList", new t0.g_2.a_2("statistic_away_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_team_type", new t0.g_2.a_2("statistic_away_team_type", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_team_logo_main", new t0.g_2.a_2("statistic_away_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_team_kit_main", new t0.g_2.a_2("statistic_away_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_stat_shotsOnTarget", new t0.g_2.a_2("statistic_away_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_stat_shotsOffTarget", new t0.g_2.a_2("statistic_away_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_away_stat_ballPossession", new t0.g_2.a_2("statistic_away_stat_ballPossession", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatch.put("statistic_tournament_round_number", new t0.g_2.a_2("statistic_tournament_round_number", "INTEGER", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysSummaryMatch = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesSummaryMatch = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoSummaryMatch = new t0.g_2("summary_match_table", _columnsSummaryMatch, _foreignKeysSummaryMatch, _indicesSummaryMatch);
        final t0.g_2 _existingSummaryMatch = t0.g_2.a(_db, "summary_match_table");
        if (!_infoSummaryMatch.equals(_existingSummaryMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_match_table(etalon.valvorix.com.db_module.entity.match.summary.SummaryMatchDataEntity).\n"
                  + " Expected:\n" + _infoSummaryMatch + "\n"
                  + " Found:\n" + _existingSummaryMatch);
        }
        // lineup_match_table: 14 entries, all false except id: eventList plus six entries per
        // side.
        final HashMap<String, t0.g_2.a_2> _columnsLineupMatch = new HashMap<String, t0.g_2.a_2>(14);
        _columnsLineupMatch.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLineupMatch.put("eventList", new t0.g_2.a_2("eventList", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("home_lineupList", new t0.g_2.a_2("home_lineupList", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("home_team_id", new t0.g_2.a_2("home_team_id", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("home_team_name", new t0.g_2.a_2("home_team_name", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("home_team_type", new t0.g_2.a_2("home_team_type", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("home_formation_code", new t0.g_2.a_2("home_formation_code", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("home_formation_positionLineList", new t0.g_2.a_2("home_formation_positionLineList", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("away_lineupList", new t0.g_2.a_2("away_lineupList", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("away_team_id", new t0.g_2.a_2("away_team_id", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("away_team_name", new t0.g_2.a_2("away_team_name", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("away_team_type", new t0.g_2.a_2("away_team_type", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("away_formation_code", new t0.g_2.a_2("away_formation_code", "TEXT", false, 0, null, 1));
        _columnsLineupMatch.put("away_formation_positionLineList", new t0.g_2.a_2("away_formation_positionLineList", "TEXT", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysLineupMatch = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesLineupMatch = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoLineupMatch = new t0.g_2("lineup_match_table", _columnsLineupMatch, _foreignKeysLineupMatch, _indicesLineupMatch);
        final t0.g_2 _existingLineupMatch = t0.g_2.a(_db, "lineup_match_table");
        if (!_infoLineupMatch.equals(_existingLineupMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "lineup_match_table(etalon.valvorix.com.db_module.entity.match.lineup.LineupMatchEntity).\n"
                  + " Expected:\n" + _infoLineupMatch + "\n"
                  + " Found:\n" + _existingLineupMatch);
        }
        // match_table: 23 entries, true only for id, status, currentMinute and scheduledAt, the
        // same four that are NOT NULL in a.
        final HashMap<String, t0.g_2.a_2> _columnsMatch = new HashMap<String, t0.g_2.a_2>(23);
        _columnsMatch.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMatch.put("status", new t0.g_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsMatch.put("currentMinute", new t0.g_2.a_2("currentMinute", "TEXT", true, 0, null, 1));
        _columnsMatch.put("scheduledAt", new t0.g_2.a_2("scheduledAt", "INTEGER", true, 0, null, 1));
        _columnsMatch.put("bettingOddList", new t0.g_2.a_2("bettingOddList", "TEXT", false, 0, null, 1));
        _columnsMatch.put("home_score", new t0.g_2.a_2("home_score", "INTEGER", false, 0, null, 1));
        _columnsMatch.put("home_penaltyScore", new t0.g_2.a_2("home_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsMatch.put("home_team_id", new t0.g_2.a_2("home_team_id", "TEXT", false, 0, null, 1));
        _columnsMatch.put("home_team_name", new t0.g_2.a_2("home_team_name", "TEXT", false, 0, null, 1));
        _columnsMatch.put("home_team_lastFiveList", new t0.g_2.a_2("home_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsMatch.put("home_team_logo_main", new t0.g_2.a_2("home_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsMatch.put("home_team_kit_main", new t0.g_2.a_2("home_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsMatch.put("away_score", new t0.g_2.a_2("away_score", "INTEGER", false, 0, null, 1));
        _columnsMatch.put("away_penaltyScore", new t0.g_2.a_2("away_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsMatch.put("away_team_id", new t0.g_2.a_2("away_team_id", "TEXT", false, 0, null, 1));
        _columnsMatch.put("away_team_name", new t0.g_2.a_2("away_team_name", "TEXT", false, 0, null, 1));
        _columnsMatch.put("away_team_lastFiveList", new t0.g_2.a_2("away_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsMatch.put("away_team_logo_main", new t0.g_2.a_2("away_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsMatch.put("away_team_kit_main", new t0.g_2.a_2("away_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsMatch.put("season_id", new t0.g_2.a_2("season_id", "TEXT", false, 0, null, 1));
        _columnsMatch.put("season_name", new t0.g_2.a_2("season_name", "TEXT", false, 0, null, 1));
        _columnsMatch.put("season_tournament_name", new t0.g_2.a_2("season_tournament_name", "TEXT", false, 0, null, 1));
        _columnsMatch.put("season_tournament_countryFlag", new t0.g_2.a_2("season_tournament_countryFlag", "TEXT", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysMatch = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesMatch = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoMatch = new t0.g_2("match_table", _columnsMatch, _foreignKeysMatch, _indicesMatch);
        final t0.g_2 _existingMatch = t0.g_2.a(_db, "match_table");
        if (!_infoMatch.equals(_existingMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "match_table(etalon.valvorix.com.db_module.entity.match.MatchEntity).\n"
                  + " Expected:\n" + _infoMatch + "\n"
                  + " Found:\n" + _existingMatch);
        }
        // comment_table: 22 entries. threadId and userReaction are false here but true in the
        // child block below, and threadCommentsCount is true. Copying entries between the two
        // comment blocks without checking these flags causes a mismatch on open.
        final HashMap<String, t0.g_2.a_2> _columnsComment = new HashMap<String, t0.g_2.a_2>(22);
        _columnsComment.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsComment.put("newsId", new t0.g_2.a_2("newsId", "TEXT", true, 0, null, 1));
        _columnsComment.put("objectType", new t0.g_2.a_2("objectType", "TEXT", true, 0, null, 1));
        _columnsComment.put("time", new t0.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsComment.put("text", new t0.g_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsComment.put("likesCount", new t0.g_2.a_2("likesCount", "INTEGER", true, 0, null, 1));
        _columnsComment.put("threadId", new t0.g_2.a_2("threadId", "TEXT", false, 0, null, 1));
        _columnsComment.put("threadCommentsCount", new t0.g_2.a_2("threadCommentsCount", "INTEGER", true, 0, null, 1));
        _columnsComment.put("userReaction", new t0.g_2.a_2("userReaction", "TEXT", false, 0, null, 1));
        _columnsComment.put("isEdited", new t0.g_2.a_2("isEdited", "INTEGER", true, 0, null, 1));
        _columnsComment.put("isDeleted", new t0.g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsComment.put("user_id", new t0.g_2.a_2("user_id", "TEXT", true, 0, null, 1));
        _columnsComment.put("user_name", new t0.g_2.a_2("user_name", "TEXT", true, 0, null, 1));
        _columnsComment.put("user_daysRegistered", new t0.g_2.a_2("user_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsComment.put("user_roleList", new t0.g_2.a_2("user_roleList", "TEXT", true, 0, null, 1));
        _columnsComment.put("user_avatar_main", new t0.g_2.a_2("user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsComment.put("user_banned_type", new t0.g_2.a_2("user_banned_type", "TEXT", false, 0, null, 1));
        _columnsComment.put("user_banned_ban_time_type_until", new t0.g_2.a_2("user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsComment.put("child_thread_list", new t0.g_2.a_2("child_thread_list", "TEXT", false, 0, null, 1));
        _columnsComment.put("parent_object_id", new t0.g_2.a_2("parent_object_id", "TEXT", false, 0, null, 1));
        _columnsComment.put("parent_object_title", new t0.g_2.a_2("parent_object_title", "TEXT", false, 0, null, 1));
        _columnsComment.put("parent_object_type", new t0.g_2.a_2("parent_object_type", "TEXT", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysComment = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesComment = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoComment = new t0.g_2("comment_table", _columnsComment, _foreignKeysComment, _indicesComment);
        final t0.g_2 _existingComment = t0.g_2.a(_db, "comment_table");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_table(etalon.valvorix.com.db_module.entity.comment.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // child_comment_table: 18 entries. The author keys use the child_user_ prefix, and
        // parent_id is true, matching its NOT NULL column.
        final HashMap<String, t0.g_2.a_2> _columnsChildComment = new HashMap<String, t0.g_2.a_2>(18);
        _columnsChildComment.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsChildComment.put("newsId", new t0.g_2.a_2("newsId", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("objectType", new t0.g_2.a_2("objectType", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("time", new t0.g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsChildComment.put("text", new t0.g_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("likesCount", new t0.g_2.a_2("likesCount", "INTEGER", true, 0, null, 1));
        _columnsChildComment.put("threadId", new t0.g_2.a_2("threadId", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("userReaction", new t0.g_2.a_2("userReaction", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("isEdited", new t0.g_2.a_2("isEdited", "INTEGER", true, 0, null, 1));
        _columnsChildComment.put("isDeleted", new t0.g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChildComment.put("child_user_id", new t0.g_2.a_2("child_user_id", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("child_user_name", new t0.g_2.a_2("child_user_name", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("child_user_daysRegistered", new t0.g_2.a_2("child_user_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsChildComment.put("child_user_roleList", new t0.g_2.a_2("child_user_roleList", "TEXT", true, 0, null, 1));
        _columnsChildComment.put("child_user_avatar_main", new t0.g_2.a_2("child_user_avatar_main", "TEXT", false, 0, null, 1));
        _columnsChildComment.put("child_user_banned_type", new t0.g_2.a_2("child_user_banned_type", "TEXT", false, 0, null, 1));
        _columnsChildComment.put("child_user_banned_ban_time_type_until", new t0.g_2.a_2("child_user_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsChildComment.put("parent_id", new t0.g_2.a_2("parent_id", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysChildComment = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesChildComment = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoChildComment = new t0.g_2("child_comment_table", _columnsChildComment, _foreignKeysChildComment, _indicesChildComment);
        final t0.g_2 _existingChildComment = t0.g_2.a(_db, "child_comment_table");
        if (!_infoChildComment.equals(_existingChildComment)) {
          return new RoomOpenHelper.ValidationResult(false, "child_comment_table(etalon.valvorix.com.db_module.entity.comment.ChildCommentEntity).\n"
                  + " Expected:\n" + _infoChildComment + "\n"
                  + " Found:\n" + _existingChildComment);
        }
        // team_standing_table: four entries, all true. The primary key marker 1 sits on idSeason,
        // since this table has no id column.
        final HashMap<String, t0.g_2.a_2> _columnsTeamStanding = new HashMap<String, t0.g_2.a_2>(4);
        _columnsTeamStanding.put("idSeason", new t0.g_2.a_2("idSeason", "TEXT", true, 1, null, 1));
        _columnsTeamStanding.put("totalList", new t0.g_2.a_2("totalList", "TEXT", true, 0, null, 1));
        _columnsTeamStanding.put("homeList", new t0.g_2.a_2("homeList", "TEXT", true, 0, null, 1));
        _columnsTeamStanding.put("awayList", new t0.g_2.a_2("awayList", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysTeamStanding = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesTeamStanding = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoTeamStanding = new t0.g_2("team_standing_table", _columnsTeamStanding, _foreignKeysTeamStanding, _indicesTeamStanding);
        final t0.g_2 _existingTeamStanding = t0.g_2.a(_db, "team_standing_table");
        if (!_infoTeamStanding.equals(_existingTeamStanding)) {
          return new RoomOpenHelper.ValidationResult(false, "team_standing_table(etalon.valvorix.com.db_module.entity.standing.TeamStandingEntity).\n"
                  + " Expected:\n" + _infoTeamStanding + "\n"
                  + " Found:\n" + _existingTeamStanding);
        }
        // team_table, reported under PlayerTeamEntity in the message below: 22 entries, false only
        // on the nine career_team_ columns and true everywhere else.
        final HashMap<String, t0.g_2.a_2> _columnsTeam = new HashMap<String, t0.g_2.a_2>(22);
        _columnsTeam.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTeam.put("career_jerseyNumber", new t0.g_2.a_2("career_jerseyNumber", "TEXT", true, 0, null, 1));
        _columnsTeam.put("career_team_id", new t0.g_2.a_2("career_team_id", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_name", new t0.g_2.a_2("career_team_name", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_type", new t0.g_2.a_2("career_team_type", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_logo_main", new t0.g_2.a_2("career_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_kit_main", new t0.g_2.a_2("career_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_loan_in_id", new t0.g_2.a_2("career_team_loan_in_id", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_loan_in_name", new t0.g_2.a_2("career_team_loan_in_name", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_loan_out_id", new t0.g_2.a_2("career_team_loan_out_id", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_team_loan_out_name", new t0.g_2.a_2("career_team_loan_out_name", "TEXT", false, 0, null, 1));
        _columnsTeam.put("career_player_id", new t0.g_2.a_2("career_player_id", "TEXT", true, 0, null, 1));
        _columnsTeam.put("career_player_name", new t0.g_2.a_2("career_player_name", "TEXT", true, 0, null, 1));
        _columnsTeam.put("career_player_firstName", new t0.g_2.a_2("career_player_firstName", "TEXT", true, 0, null, 1));
        _columnsTeam.put("career_player_lastName", new t0.g_2.a_2("career_player_lastName", "TEXT", true, 0, null, 1));
        _columnsTeam.put("career_player_position", new t0.g_2.a_2("career_player_position", "TEXT", true, 0, null, 1));
        _columnsTeam.put("career_player_avatar_main", new t0.g_2.a_2("career_player_avatar_main", "TEXT", true, 0, null, 1));
        _columnsTeam.put("stat_matchesPlayed", new t0.g_2.a_2("stat_matchesPlayed", "INTEGER", true, 0, null, 1));
        _columnsTeam.put("stat_goalsScored", new t0.g_2.a_2("stat_goalsScored", "INTEGER", true, 0, null, 1));
        _columnsTeam.put("stat_assists", new t0.g_2.a_2("stat_assists", "INTEGER", true, 0, null, 1));
        _columnsTeam.put("stat_cleanSheet", new t0.g_2.a_2("stat_cleanSheet", "INTEGER", true, 0, null, 1));
        _columnsTeam.put("stat_avgGoalsConceded", new t0.g_2.a_2("stat_avgGoalsConceded", "INTEGER", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysTeam = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesTeam = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoTeam = new t0.g_2("team_table", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final t0.g_2 _existingTeam = t0.g_2.a(_db, "team_table");
        if (!_infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "team_table(etalon.valvorix.com.db_module.entity.player.PlayerTeamEntity).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // player_table: 18 entries, with nationality the only false one.
        final HashMap<String, t0.g_2.a_2> _columnsPlayer = new HashMap<String, t0.g_2.a_2>(18);
        _columnsPlayer.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPlayer.put("name", new t0.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("firstName", new t0.g_2.a_2("firstName", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("lastName", new t0.g_2.a_2("lastName", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("position", new t0.g_2.a_2("position", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("dateOfBirth", new t0.g_2.a_2("dateOfBirth", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("nationality", new t0.g_2.a_2("nationality", "TEXT", false, 0, null, 1));
        _columnsPlayer.put("stat", new t0.g_2.a_2("stat", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("lastMatches", new t0.g_2.a_2("lastMatches", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("careers", new t0.g_2.a_2("careers", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("statByYearTeam", new t0.g_2.a_2("statByYearTeam", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("avatar_main", new t0.g_2.a_2("avatar_main", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("picture_main", new t0.g_2.a_2("picture_main", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("totalStat_matchesPlayed", new t0.g_2.a_2("totalStat_matchesPlayed", "INTEGER", true, 0, null, 1));
        _columnsPlayer.put("totalStat_goalsScored", new t0.g_2.a_2("totalStat_goalsScored", "INTEGER", true, 0, null, 1));
        _columnsPlayer.put("totalStat_assists", new t0.g_2.a_2("totalStat_assists", "INTEGER", true, 0, null, 1));
        _columnsPlayer.put("totalStat_cleanSheet", new t0.g_2.a_2("totalStat_cleanSheet", "INTEGER", true, 0, null, 1));
        _columnsPlayer.put("totalStat_avgGoalsConceded", new t0.g_2.a_2("totalStat_avgGoalsConceded", "INTEGER", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysPlayer = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesPlayer = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoPlayer = new t0.g_2("player_table", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final t0.g_2 _existingPlayer = t0.g_2.a(_db, "player_table");
        if (!_infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "player_table(etalon.valvorix.com.db_module.entity.player.PlayerEntity).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        // statistic_team_table: four entries, all true.
        final HashMap<String, t0.g_2.a_2> _columnsStatisticTeam = new HashMap<String, t0.g_2.a_2>(4);
        _columnsStatisticTeam.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStatisticTeam.put("currentTournamentsList", new t0.g_2.a_2("currentTournamentsList", "TEXT", true, 0, null, 1));
        _columnsStatisticTeam.put("lastFiveList", new t0.g_2.a_2("lastFiveList", "TEXT", true, 0, null, 1));
        _columnsStatisticTeam.put("rosterList", new t0.g_2.a_2("rosterList", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysStatisticTeam = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesStatisticTeam = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoStatisticTeam = new t0.g_2("statistic_team_table", _columnsStatisticTeam, _foreignKeysStatisticTeam, _indicesStatisticTeam);
        final t0.g_2 _existingStatisticTeam = t0.g_2.a(_db, "statistic_team_table");
        if (!_infoStatisticTeam.equals(_existingStatisticTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_table(etalon.valvorix.com.db_module.entity.team.StatisticTeamEntity).\n"
                  + " Expected:\n" + _infoStatisticTeam + "\n"
                  + " Found:\n" + _existingStatisticTeam);
        }
        // news_table: 30 entries, 18 of them true. The false ones are link, ugcType and the photo_
        // and profile_ groups.
        final HashMap<String, t0.g_2.a_2> _columnsNews = new HashMap<String, t0.g_2.a_2>(30);
        _columnsNews.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsNews.put("title", new t0.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNews.put("structuredDescription", new t0.g_2.a_2("structuredDescription", "TEXT", true, 0, null, 1));
        _columnsNews.put("published", new t0.g_2.a_2("published", "INTEGER", true, 0, null, 1));
        _columnsNews.put("source", new t0.g_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsNews.put("author", new t0.g_2.a_2("author", "TEXT", true, 0, null, 1));
        _columnsNews.put("tags", new t0.g_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsNews.put("structuredBody", new t0.g_2.a_2("structuredBody", "TEXT", true, 0, null, 1));
        _columnsNews.put("commentsCount", new t0.g_2.a_2("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsNews.put("likesCount", new t0.g_2.a_2("likesCount", "INTEGER", true, 0, null, 1));
        _columnsNews.put("isLikedByUser", new t0.g_2.a_2("isLikedByUser", "INTEGER", true, 0, null, 1));
        _columnsNews.put("link", new t0.g_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsNews.put("advertisement", new t0.g_2.a_2("advertisement", "INTEGER", true, 0, null, 1));
        _columnsNews.put("url", new t0.g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsNews.put("isEditorial", new t0.g_2.a_2("isEditorial", "INTEGER", true, 0, null, 1));
        _columnsNews.put("isUGC", new t0.g_2.a_2("isUGC", "INTEGER", true, 0, null, 1));
        _columnsNews.put("ugcType", new t0.g_2.a_2("ugcType", "TEXT", false, 0, null, 1));
        _columnsNews.put("userReaction", new t0.g_2.a_2("userReaction", "TEXT", true, 0, null, 1));
        _columnsNews.put("newsType", new t0.g_2.a_2("newsType", "TEXT", true, 0, null, 1));
        _columnsNews.put("photo_url", new t0.g_2.a_2("photo_url", "TEXT", false, 0, null, 1));
        _columnsNews.put("photo_width", new t0.g_2.a_2("photo_width", "INTEGER", false, 0, null, 1));
        _columnsNews.put("photo_height", new t0.g_2.a_2("photo_height", "INTEGER", false, 0, null, 1));
        _columnsNews.put("profile_id", new t0.g_2.a_2("profile_id", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_name", new t0.g_2.a_2("profile_name", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_daysRegistered", new t0.g_2.a_2("profile_daysRegistered", "INTEGER", false, 0, null, 1));
        _columnsNews.put("profile_roleList", new t0.g_2.a_2("profile_roleList", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_avatar_main", new t0.g_2.a_2("profile_avatar_main", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_banned_type", new t0.g_2.a_2("profile_banned_type", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_banned_ban_time_type_until", new t0.g_2.a_2("profile_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsNews.put("top_level_comments_list", new t0.g_2.a_2("top_level_comments_list", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysNews = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesNews = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoNews = new t0.g_2("news_table", _columnsNews, _foreignKeysNews, _indicesNews);
        final t0.g_2 _existingNews = t0.g_2.a(_db, "news_table");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news_table(etalon.valvorix.com.db_module.entity.content.NewsEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // blogs_table: 22 entries. structuredDescription is false here, although news_table marks
        // it true. The four required author_ columns are true.
        final HashMap<String, t0.g_2.a_2> _columnsBlogs = new HashMap<String, t0.g_2.a_2>(22);
        _columnsBlogs.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsBlogs.put("title", new t0.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("publicationTime", new t0.g_2.a_2("publicationTime", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("structuredBody", new t0.g_2.a_2("structuredBody", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("structuredDescription", new t0.g_2.a_2("structuredDescription", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("tags", new t0.g_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("commentsCount", new t0.g_2.a_2("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("likesCount", new t0.g_2.a_2("likesCount", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("userReaction", new t0.g_2.a_2("userReaction", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("url", new t0.g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("status", new t0.g_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_id", new t0.g_2.a_2("author_id", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_name", new t0.g_2.a_2("author_name", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_daysRegistered", new t0.g_2.a_2("author_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("author_roleList", new t0.g_2.a_2("author_roleList", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_avatar_main", new t0.g_2.a_2("author_avatar_main", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("author_banned_type", new t0.g_2.a_2("author_banned_type", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("author_banned_ban_time_type_until", new t0.g_2.a_2("author_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("photo_main", new t0.g_2.a_2("photo_main", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("photo_metaInfo_width", new t0.g_2.a_2("photo_metaInfo_width", "INTEGER", false, 0, null, 1));
        _columnsBlogs.put("photo_metaInfo_height", new t0.g_2.a_2("photo_metaInfo_height", "INTEGER", false, 0, null, 1));
        _columnsBlogs.put("top_level_comments_list", new t0.g_2.a_2("top_level_comments_list", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysBlogs = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesBlogs = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoBlogs = new t0.g_2("blogs_table", _columnsBlogs, _foreignKeysBlogs, _indicesBlogs);
        final t0.g_2 _existingBlogs = t0.g_2.a(_db, "blogs_table");
        if (!_infoBlogs.equals(_existingBlogs)) {
          return new RoomOpenHelper.ValidationResult(false, "blogs_table(etalon.valvorix.com.db_module.entity.content.BlogEntity).\n"
                  + " Expected:\n" + _infoBlogs + "\n"
                  + " Found:\n" + _existingBlogs);
        }
        // tags_table: seven entries; countryName alone is false.
        final HashMap<String, t0.g_2.a_2> _columnsTags = new HashMap<String, t0.g_2.a_2>(7);
        _columnsTags.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTags.put("title", new t0.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsTags.put("smallName", new t0.g_2.a_2("smallName", "TEXT", true, 0, null, 1));
        _columnsTags.put("image", new t0.g_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsTags.put("type", new t0.g_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsTags.put("selected", new t0.g_2.a_2("selected", "INTEGER", true, 0, null, 1));
        _columnsTags.put("countryName", new t0.g_2.a_2("countryName", "TEXT", false, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysTags = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesTags = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoTags = new t0.g_2("tags_table", _columnsTags, _foreignKeysTags, _indicesTags);
        final t0.g_2 _existingTags = t0.g_2.a(_db, "tags_table");
        if (!_infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags_table(etalon.valvorix.com.db_module.entity.personalize.TagEntity).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // statistic_team_seasons_table: id plus teamSeasons, both true.
        final HashMap<String, t0.g_2.a_2> _columnsStatisticTeamSeasons = new HashMap<String, t0.g_2.a_2>(2);
        _columnsStatisticTeamSeasons.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStatisticTeamSeasons.put("teamSeasons", new t0.g_2.a_2("teamSeasons", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysStatisticTeamSeasons = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesStatisticTeamSeasons = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoStatisticTeamSeasons = new t0.g_2("statistic_team_seasons_table", _columnsStatisticTeamSeasons, _foreignKeysStatisticTeamSeasons, _indicesStatisticTeamSeasons);
        final t0.g_2 _existingStatisticTeamSeasons = t0.g_2.a(_db, "statistic_team_seasons_table");
        if (!_infoStatisticTeamSeasons.equals(_existingStatisticTeamSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_seasons_table(etalon.valvorix.com.db_module.entity.seasons.StatisticTeamSeasonsEntity).\n"
                  + " Expected:\n" + _infoStatisticTeamSeasons + "\n"
                  + " Found:\n" + _existingStatisticTeamSeasons);
        }
        // statistic_team_seasons_tables, the name with the extra s: id plus seasons, both true.
        // The table name in the expected description and in the read of the existing one must both
        // match the name used in a.
        final HashMap<String, t0.g_2.a_2> _columnsStatisticTeamSeasonsTables = new HashMap<String, t0.g_2.a_2>(2);
        _columnsStatisticTeamSeasonsTables.put("id", new t0.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStatisticTeamSeasonsTables.put("seasons", new t0.g_2.a_2("seasons", "TEXT", true, 0, null, 1));
        final HashSet<t0.g_2.b_2> _foreignKeysStatisticTeamSeasonsTables = new HashSet<t0.g_2.b_2>(0);
        final HashSet<t0.g_2.d_2> _indicesStatisticTeamSeasonsTables = new HashSet<t0.g_2.d_2>(0);
        final t0.g_2 _infoStatisticTeamSeasonsTables = new t0.g_2("statistic_team_seasons_tables", _columnsStatisticTeamSeasonsTables, _foreignKeysStatisticTeamSeasonsTables, _indicesStatisticTeamSeasonsTables);
        final t0.g_2 _existingStatisticTeamSeasonsTables = t0.g_2.a(_db, "statistic_team_seasons_tables");
        if (!_infoStatisticTeamSeasonsTables.equals(_existingStatisticTeamSeasonsTables)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_seasons_tables(etalon.valvorix.com.db_module.entity.seasons.StatisticTeamSeasonsTablesEntity).\n"
                  + " Expected:\n" + _infoStatisticTeamSeasonsTables + "\n"
                  + " Found:\n" + _existingStatisticTeamSeasonsTables);
        }
        // Reached only after all eighteen comparisons succeed. The message is null because there
        // is no mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty body: this step of the delegate does no work here.
      @Override
      public void e(v0.j_2 _db) {
      }
    }, "fea90b1650a511a88cca2629f90656ad", "8e3a529f58510aa36181f07038c11f9c");
    // Built in a fixed chain: the builder is started from config.b, given config.c, then given the
    // RoomOpenHelper through b, and finished by a(). This b(_openCallback) call is the only place
    // the delegate above is connected; it is stored nowhere else.
    final v0.k_2.b_2 _sqliteConfig = v0.k_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    // config.a produces the object from the finished configuration, and it is returned without any
    // further set-up in this method.
    final v0.k_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates a tracker over exactly the eighteen data tables, listed in the order a creates them;
   * room_master_table is not among them. A table missing from this list is not watched by the
   * InvalidationTracker, so its observers would not hear about writes to it.
   */
  @Override
  protected androidx.room.InvalidationTracker g() {
    // No table here has a shadow table and the schema defines no views, so both maps are empty
    // with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names follow the creation order in a. A table added to a and b should also be added to
    // this argument list.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_table","chat_room_table","statistic_season_table","statistic_match_table","summary_match_table","lineup_match_table","match_table","comment_table","child_comment_table","team_standing_table","team_table","player_table","statistic_team_table","news_table","blogs_table","tags_table","statistic_team_seasons_table","statistic_team_seasons_tables");
  }

  /**
   * Ignores the map it receives and returns Arrays.asList() with no elements. That list is
   * fixed-size, so callers cannot add to it.
   */
  @Override
  public List<s0.b_2> j(
      Map<Class<? extends s0.a_2>, s0.a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Returns a new, empty HashSet on each call, so no class is ever reported.
   */
  @Override
  public Set<Class<? extends s0.a_2>> o() {
    return new HashSet<Class<? extends s0.a_2>>();
  }

  // Each DAO type mapped to the type converter classes it needs.
  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    // A fresh map is built on each call. Keys are the DAO interfaces, and values come from each
    // _Impl class's getRequiredConverters(). There are eleven entries, one for each DAO getter
    // below.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(StatisticSeasonDao.class, StatisticSeasonDao_Impl.getRequiredConverters());
    _typeConverters.put(TeamStandingDao.class, TeamStandingDao_Impl.getRequiredConverters());
    _typeConverters.put(StatisticMatchDao.class, StatisticMatchDao_Impl.getRequiredConverters());
    _typeConverters.put(TeamDao.class, TeamDao_Impl.getRequiredConverters());
    _typeConverters.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
    _typeConverters.put(MatchDao.class, MatchDao_Impl.getRequiredConverters());
    _typeConverters.put(TagsDao.class, TagsDao_Impl.getRequiredConverters());
    _typeConverters.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConverters.put(BlogDao.class, BlogDao_Impl.getRequiredConverters());
    _typeConverters.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConverters.put(LineupMatchDao.class, LineupMatchDao_Impl.getRequiredConverters());
    return _typeConverters;
  }

  /**
   * Double-checked locking. Once the DAO exists, the volatile read returns it without taking a
   * lock. While it is null, the second check inside synchronized(this) stops two threads that both
   * saw null from building two instances; the later thread finds the field set and returns it. The
   * new DAO is given this database.
   */
  @Override
  public BlogDao blogDao() {
    if (_blogDao != null) {
      return _blogDao;
    } else {
      synchronized(this) {
        if(_blogDao == null) {
          _blogDao = new BlogDao_Impl(this);
        }
        // The return sits inside the lock, so the value returned is the one visible after the
        // check and assignment above.
        return _blogDao;
      }
    }
  }

  /**
   * Same pattern as blogDao(). All eleven getters lock on this same instance, so a first call here
   * may wait while another getter builds its DAO. Calls after the field is set take no lock.
   */
  @Override
  public StatisticSeasonDao statisticSeasonDao() {
    if (_statisticSeasonDao != null) {
      return _statisticSeasonDao;
    } else {
      synchronized(this) {
        if(_statisticSeasonDao == null) {
          _statisticSeasonDao = new StatisticSeasonDao_Impl(this);
        }
        return _statisticSeasonDao;
      }
    }
  }

  /**
   * Returns the single StatisticMatchDao_Impl tied to this database. It is created on first
   * demand, not when h or g runs.
   */
  @Override
  public StatisticMatchDao statisticMatchDao() {
    if (_statisticMatchDao != null) {
      return _statisticMatchDao;
    } else {
      synchronized(this) {
        if(_statisticMatchDao == null) {
          _statisticMatchDao = new StatisticMatchDao_Impl(this);
        }
        return _statisticMatchDao;
      }
    }
  }

  /**
   * The first call builds TeamStandingDao_Impl with this database. Every later call, from any
   * thread, returns that same object.
   */
  @Override
  public TeamStandingDao teamStandingDao() {
    if (_teamStandingDao != null) {
      return _teamStandingDao;
    } else {
      synchronized(this) {
        if(_teamStandingDao == null) {
          _teamStandingDao = new TeamStandingDao_Impl(this);
        }
        return _teamStandingDao;
      }
    }
  }

  /**
   * Returns one shared CommentDao_Impl. Creation happens at most once because the null check is
   * repeated under the instance lock.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * Same lazy creation as the other getters. Only the first caller pays for constructing
   * NewsDao_Impl, and later callers read the volatile field directly.
   */
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  /**
   * Builds MatchDao_Impl on first use under synchronized(this), then serves it without locking.
   */
  @Override
  public MatchDao matchDao() {
    if (_matchDao != null) {
      return _matchDao;
    } else {
      synchronized(this) {
        if(_matchDao == null) {
          _matchDao = new MatchDao_Impl(this);
        }
        return _matchDao;
      }
    }
  }

  /**
   * Returns the shared LineupMatchDao_Impl, creating it with this database only when the field is
   * still null inside the lock.
   */
  @Override
  public LineupMatchDao lineupMatchDao() {
    if (_lineupMatchDao != null) {
      return _lineupMatchDao;
    } else {
      synchronized(this) {
        if(_lineupMatchDao == null) {
          _lineupMatchDao = new LineupMatchDao_Impl(this);
        }
        return _lineupMatchDao;
      }
    }
  }

  /**
   * Same check, lock, check sequence as blogDao(). A PlayerDao_Impl is built once and reused.
   */
  @Override
  public PlayerDao playerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  /**
   * Creates TeamDao_Impl on first demand. Without the inner null check, two threads passing the
   * outer check together would each build one, and the field would end up holding only the last.
   */
  @Override
  public TeamDao teamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }

  /**
   * The last getter: same pattern, giving all callers a single TagsDao_Impl built with this
   * database.
   */
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }
}
