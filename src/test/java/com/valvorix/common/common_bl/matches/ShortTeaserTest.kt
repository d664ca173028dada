/*
 * Drives GetShortTeaserInteractorImpl with three fixed-answer interactors and an AppTypeHolderImpl
 * for the given AppType, and checks which list each kind of app gets. The national call answers
 * n1, c1, the popular call answers p1 twice, and the team call answers c1 to c5. A national
 * failure is passed to the teaser as a parameter, so the same setup can check how an international
 * club reacts to it.
 */
package com.valvorix.common.common_bl.matches

import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.impl.GetShortTeaserInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatch
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which teaser each kind of app gets, and how the international club's two lists are combined.
 */
class ShortTeaserTest {

    /**
     * One team serves both sides of every match, since the tests compare only ids.
     */
    private val team = MatchTeamStatsModel(TeamTagModel("t", "t", "Team", ""), 0, 0)

    /**
     * Matches differ only by id; every other field is fixed.
     */
    private fun match(id: String) = ShortTeaserMatchModel(
        id, MatchState.MATCH_NOT_STARTED, MatchStage.ENDED, 0L, "", team, team, false, ""
    )

    /**
     * The cast throws ClassCastException on a Failure, which fails the test.
     */
    private fun ids(result: Result<List<ShortTeaserMatch>>) =
        (result as OperationResult.Success).data.map { it.id }

    private fun teaser(
        appType: AppType,
        national: Result<List<ShortTeaserMatch>> = OperationResult.Success(listOf(match("n1"), match("c1"))),
    ) = runBlocking {
        GetShortTeaserInteractorImpl(
            getShortTeaserMatchesInteractor = object : GetShortTeaserMatchesInteractor {
                // Ignores the slug and returns the national result chosen for this call.
                override suspend fun execute(slug: String) = national
            },
            getPopularShortTeaserMatchesInteractor = object : GetPopularShortTeaserMatchesInteractor {
                // Two matches with the same id: the football app's single p1 shows duplicates are
                // removed.
                override suspend fun execute() = OperationResult.Success(listOf(match("p1"), match("p1")))
            },
            getTeamShortTeaserMatchesInteractor = object : GetTeamShortTeaserMatchesInteractor {
                // Always five club matches, c1 to c5.
                override suspend fun execute(slug: String) =
                    OperationResult.Success((1..5).map { match("c$it") })
            },
            appTypeHolder = AppTypeHolderImpl(appType, appType.appId),
        ).execute(nationalTeamSlug = "national", clubSlug = "club")
    }

    @Test
    fun internationalClubGetsThreeClubMatchesThenTheNationalTeamWithoutDuplicates() {
        // First the club list cut to three (c1, c2, c3), then the national list n1, c1 with c1
        // dropped because it is already present.
        assertEquals(listOf("c1", "c2", "c3", "n1"), ids(teaser(AppType.AC_MILAN)))
    }

    @Test
    fun eachAppKindGetsItsOwnTeaser() {
        // Shakhtar gets the full club list; Valvorix UA gets the national list unchanged; Football
        // UA gets the popular list with the duplicate removed.
        assertEquals(listOf("c1", "c2", "c3", "c4", "c5"), ids(teaser(AppType.SHAKHTAR)))
        assertEquals(listOf("n1", "c1"), ids(teaser(AppType.VALVORIX_UA)))
        assertEquals(listOf("p1"), ids(teaser(AppType.FOOTBALL_UA)))
    }

    @Test
    fun internationalClubTeaserFailsWhenTheNationalTeamLoadFails() {
        // The club list succeeds, yet a failed national load fails the whole teaser.
        val result = teaser(AppType.AC_MILAN, national = OperationResult.Failure(IOException("offline")))
        assertTrue(result is OperationResult.Failure)
    }
}
