/*
 * Checks that GetMatchTableInteractorImpl first loads the match's season, then asks for the table
 * with the match id, that season and the stored language, and that a failed season load ends the
 * chain. The repository is built from reflection proxies that log each call as "name(args)" into
 * calls and answer with fixed values. Each test then compares both the result and the exact call
 * order.
 */
package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.data.repository.TableRepositoryImpl
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractorImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match table tab's data: the match's season first, then the table by match and season. */
@RunWith(RobolectricTestRunner::class)
class MatchTableDataTest {

    /**
     * Filled in invocation order by every proxy. JUnit makes a new instance for each test, so the
     * list starts empty in each one.
     */
    private val calls = mutableListOf<String>()
    /**
     * The only row the table source returns; the success test compares the result to a list
     * holding just this value.
     */
    private val stage = TableModel(TableStageType.REGULAR, "Season", "", "")

    /**
     * Returns a java.lang.reflect.Proxy that implements interface T. Every call on it is logged,
     * then answered by answer with the method name and its arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            val values = args?.dropLast(1).orEmpty()
            calls += "${m.name}(${values.joinToString()})"
            // A suspend method that returns a plain value is treated as finished at once, so each
            // fake completes without suspending.
            answer(m.name, values)
        } as T

    /**
     * season sets what the season source returns to every call. The table source, match source and
     * settings are the same in both tests.
     */
    private fun interactor(season: OperationResult<String>): GetMatchTableInteractorImpl {
        // Both dispatchers map to Dispatchers.Default, so any dispatcher switch in
        // ResultHandlerImpl runs on the shared background pool.
        val dispatchers = object : DispatcherProvider {
            override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
            override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
        }
        // Settings answer "de" to any call, which is the language expected in the table request.
        // The match source answers null to everything.
        val repository = TableRepositoryImpl(
            seasonNetworkSource = fake<SeasonNetworkSource> { _, _ -> season },
            tableNetworkSource = fake<TableNetworkSource> { _, _ -> listOf(stage) },
            matchNetworkSource = fake<MatchNetworkSource> { _, _ -> null },
            settingsLocalSource = fake<MainSettingsDataSource> { _, _ -> "de" },
            resultHandler = ResultHandlerImpl(dispatchers),
        )
        // The season interactor and the table interactor share one repository, so their calls land
        // in the same log.
        return GetMatchTableInteractorImpl(GetMatchSeasonInteractorImpl(repository), repository)
    }

    @Test
    fun tableIsAskedWithTheMatchSeasonAndStoredLanguage() = runBlocking {
        // With the season at Success("season-7"), the expected trace is: the season for m1, then
        // the language, then the table for (m1, season-7, de).
        val result = interactor(OperationResult.Success("season-7")).execute("m1")

        assertEquals(OperationResult.Success(listOf(stage)), result)
        // The order matters: the table request needs both the season and the language first.
        assertEquals(listOf("loadMatchSeason(m1)", "getLanguage()", "loadTableByMatchId(m1, season-7, de)"), calls)
    }

    @Test
    fun seasonFailureIsReturnedAndNoTableAsked() = runBlocking {
        val failure = IllegalStateException("no season")

        val result = interactor(OperationResult.Failure(failure)).execute("m1")

        // === requires the very exception from the season source, not a wrapped or copied one.
        assertTrue(result is OperationResult.Failure && result.exception === failure)
        // Neither the language nor the table is read after the season fails.
        assertEquals(listOf("loadMatchSeason(m1)"), calls)
    }
}
