package com.valvorix.core.core_network

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.di.NetworkClientModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import standin.backend.StandInBackend
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Runs a block against the ApolloClient that NetworkClientModule builds, its endpoint setting
 * pointing at the stand-in backend serving src/test/resources/stand_in/<folder> (null: no data).
 */
object StandInApollo {
    fun <T> run(folder: String?, block: suspend (ApolloClient) -> T): T {
        val data: Path = folder?.let { Paths.get(javaClass.getResource("/stand_in/$it")!!.toURI()) }
            ?: Files.createTempDirectory("stand-in-empty")
        return StandInBackend.start(data).use { backend ->
            val apolloClient = NetworkClientModule().provideApolloClient(
                client = OkHttpClient(),
                endpointProvider = { backend.url() },
                defaultEndpointUrl = backend.url(),
            )
            runBlocking { block(apolloClient) }
        }
    }
}
