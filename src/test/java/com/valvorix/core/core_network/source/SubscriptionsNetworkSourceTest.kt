package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.StandInBackend
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The match-notification switch, sent through the ApolloClient that NetworkClientModule builds to
 * the stand-in backend serving a data folder from src/test/resources/stand_in.
 */
class SubscriptionsNetworkSourceTest {

    private fun <T> withSource(dataFolder: Path, block: suspend (SubscriptionsNetworkSource) -> T): T =
        StandInBackend.start(dataFolder).use { backend ->
            val apolloClient = NetworkClientModule().provideApolloClient(
                client = OkHttpClient(),
                endpointProvider = { backend.url() },
                defaultEndpointUrl = backend.url(),
            )
            runBlocking { block(SubscriptionsNetworkSourceImpl(apolloClient, LanguageMapper())) }
        }

    private fun data(name: String): Path = Paths.get(javaClass.getResource("/stand_in/$name")!!.toURI())

    @Test
    fun subscribingSucceedsOnlyWhenTheServerReportsTheMatchInTheNewState() {
        val subscribed = withSource(data("match_subscribed")) {
            it.changeMatchSubscriptionStatus(matchId = "m1", subscribed = true, localeCode = "en")
        }
        assertEquals(OperationResult.Success(true), subscribed)

        val refused = withSource(data("match_not_subscribed")) {
            it.changeMatchSubscriptionStatus(matchId = "m1", subscribed = true, localeCode = "en")
        }
        assertTrue((refused as OperationResult.Failure).exception is EmptyServerDataException)
    }

    @Test
    fun operationWithoutDataFailsWithEmptyServerDataException() {
        val result = withSource(Files.createTempDirectory("no-data")) {
            it.changeMatchSubscriptionStatus(matchId = "m1", subscribed = false, localeCode = "en")
        }
        assertTrue((result as OperationResult.Failure).exception is EmptyServerDataException)
    }
}
