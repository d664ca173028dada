/*
 * Opens the statistics page that TagsMainPagesProviderImpl creates for a tag, once for a
 * tournament and once for a player, against a StandInBackend server fed from resource folders
 * merged by data. open attaches the page's fragment, then alternately sleeps and idles the main
 * looper until the test's shown lambda returns non-null or 30 seconds pass. It returns the page
 * title together with that value. The tournament test reads its view model's render items; the
 * player test reads what the RecyclerView adapter holds.
 */
package com.valvorix.features.tags

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_main.di.application_modules.TagsMainPagesProviderImpl
import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.adapter.TagStatisticsAdapterDelegates
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.SeasonsAndTournamentsSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A tag page's statistics tab, as the pages provider gives it: a tournament's top players, a player's season. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagStatisticsTestApp::class)
class TagStatisticsTabTest {

    /** The stand-in data of other tests' folders, in one. */
    private fun data(vararg shared: String): Path {
        // Files from each named resource folder are copied flat into one new temporary folder. If
        // two folders hold the same file name, Files.copy throws FileAlreadyExistsException.
        val folder = Files.createTempDirectory("tag-statistics")
        shared.forEach { name ->
            Files.list(Paths.get(javaClass.getResource("/stand_in/$name")!!.toURI())).forEach { Files.copy(it, folder.resolve(it.fileName)) }
        }
        return folder
    }

    /** Opens the tag's statistics page that the tag page's provider gives, and runs it until [shown] holds of it. */
    private fun <T> open(data: Path, category: TagCategory, shown: (Fragment) -> T?): Pair<String, T?> =
        StandInBackend.start(data).use { backend ->
            FakeStatisticsHost.backendUrl = backend.url()
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            // With only STATISTICS listed, single succeeds when the provider gives exactly one
            // statistics page and throws otherwise.
            val state = TagsMainScreenState.defaultState().copy(tagId = "tag-9", tagObjectId = "9", tagCategory = category, availableTabs = listOf(TagsTab.STATISTICS))
            val page = TagsMainPagesProviderImpl(FakeStatisticsHost.resources(controller.get().application)).createPages(state).single { it.tab == TagsTab.STATISTICS }
            val fragment = page.fragmentFactory()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val deadline = System.currentTimeMillis() + 30_000
            // Checked once before any waiting, so content that is already there comes back without
            // delay.
            var result = shown(fragment)
            while (result == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                // Sleeping alone leaves work posted to the main looper pending; idleFor runs that
                // work and moves the looper's clock ahead by 20 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                result = shown(fragment)
            }
            // The activity is torn down before use closes the server. A timed-out wait returns
            // null, which the tests' !! turns into a failure.
            controller.pause().stop().destroy()
            page.title to result
        }

    @Test
    fun aTournamentsStatisticsTabShowsItsTopPlayers() {
        // The tournament page counts as shown once its render items hold a
        // TopPlayersRankStatsUIModel.
        val (title, items) = open(data("tag_table", "players_ranking"), TagCategory.FOOTBALL_TOURNAMENT) { page ->
            (page as TagTournamentStatisticsFragment).let { ViewModelProvider(it)[TournamentStatisticsViewModel::class.java] }
                .container.stateFlow.value.renderItems.takeIf { items -> items.any { it is TopPlayersRankStatsUIModel } }
        }

        assertEquals("Statistics", title)
        // Exactly one season selector must be present, showing 2026/27.
        assertEquals("2026/27", items!!.filterIsInstance<SeasonDropDownSelectorUIModel>().single().selector.seasonName)
        val goals = items.filterIsInstance<TopPlayersRankStatsUIModel>().single()
        assertEquals("Total goals", goals.title)
        // Values are strings, compared as text: "12" and "9".
        assertEquals(listOf("Rafa" to "12", "Olivier" to "9"), goals.items.map { it.name to it.value })
    }

    @Test
    fun aPlayersStatisticsTabShowsTheSeasonsMatches() {
        // Reads the list the adapter holds, so this checks what reaches the RecyclerView and not
        // only the view model's state. requireView throws if the view does not exist yet.
        val (title, items) = open(data("tag_person_statistics"), TagCategory.FOOTBALL_PERSON) { page ->
            (page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as TagStatisticsAdapterDelegates).items
                .takeIf { items -> items.any { it is PlayerStatistic } }
        }

        assertEquals("Statistics", title)
        val selector = items!!.filterIsInstance<SeasonsAndTournamentsSelectorUIModel>().single()
        // Same folder and same expectations as the view model test on tag_person_statistics:
        // 2024/2025, Serie A, matches m1 and m2.
        assertEquals("2024/2025" to "Serie A", selector.selectedSeason.name to selector.selectedTournament.tournamentName)
        assertEquals(listOf("m1", "m2"), items.filterIsInstance<PlayerStatistic>().map { it.matchId })
    }
}
