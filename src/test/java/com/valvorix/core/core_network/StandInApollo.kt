/*
 * Starts a StandInBackend on a data folder from the test resources. run builds the app's Apollo
 * client through NetworkClientModule, with a plain OkHttpClient and the backend's URL as both the
 * endpoint provider and the default. It runs the suspending block to completion and then closes
 * the backend. onAppPort instead leaves the backend open for the caller, and retries the bind
 * while the port is taken.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.di.NetworkClientModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import standin.backend.StandInBackend
import java.io.File
import java.net.BindException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Runs a block against the ApolloClient that NetworkClientModule builds, its endpoint setting
 * pointing at the stand-in backend serving src/test/resources/stand_in/<folder> (null: no data).
 */
object StandInApollo {
    fun <T> run(folder: String?, block: suspend (ApolloClient) -> T): T {
        // getResource returns null for a folder that is not in the resources, and the !! then
        // throws.
        val data: Path = folder?.let { Paths.get(javaClass.getResource("/stand_in/$it")!!.toURI()) }
            ?: Files.createTempDirectory("stand-in-empty")
        return StandInBackend.start(data).use { backend ->
            val apolloClient = NetworkClientModule().provideApolloClient(
                client = OkHttpClient(),
                endpointProvider = { backend.url() },
                defaultEndpointUrl = backend.url(),
            )
            // runBlocking returns only when the block has finished, so use closes the backend
            // after every call the block made.
            runBlocking { block(apolloClient) }
        }
    }

    /**
     * Serves the stand-in folders (a later folder's files replace an earlier one's) on the app's
     * server port; another run on this machine may hold the port for a while.
     */
    fun onAppPort(vararg folders: String, waitMillis: Long = 120_000): StandInBackend {
        val data = Files.createTempDirectory("stand_in")
        folders.forEach { File(javaClass.getResource("/stand_in/$it")!!.toURI()).copyRecursively(data.toFile(), overwrite = true) }
        val deadline = System.currentTimeMillis() + waitMillis
        while (true) {
            try {
                return StandInBackend.start(data, 8080) // the port of the app's server_url
            } catch (busy: BindException) {
                // Once waitMillis has passed, the last BindException is rethrown. Until then the
                // bind is retried every 200 ms.
                if (System.currentTimeMillis() > deadline) throw busy
                Thread.sleep(200)
            }
        }
    }
}
