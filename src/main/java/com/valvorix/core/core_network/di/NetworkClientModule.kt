/*
 * Assembles the HTTP and GraphQL clients. A header interceptor provider and the inspection pieces
 * feed provideOkHttpClient, and the resulting client then backs provideApolloClient. Whether
 * inspection is on is decided once, when the client is built.
 */
package com.valvorix.core.core_network.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.inspection.InspectorInitializer
import com.valvorix.core.core_network.inspection.InspectorInitializerImpl
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProviderImpl
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkClientModule {

    fun provideOkHttpClient(
        headerInterceptorProvider: HeaderInterceptorProvider,
        inspectorInitializer: InspectorInitializer,
        inspectorInterceptor: FlipperOkhttpInterceptor,
    ): OkHttpClient {
        // Application interceptors run in the order they are added. The header interceptor
        // therefore acts first, and the logging and inspector interceptors see the request with
        // its headers already set.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptorProvider.getInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // At Level.NONE this interceptor passes every call through without logging
                    // anything.
                    level = HttpLoggingInterceptor.Level.NONE
                },
            )
        // Checked only when the client is built, so enabling inspection later has no effect on an
        // existing client.
        if (inspectorInitializer.isEnabled()) {
            okHttpClient.addInterceptor(inspectorInterceptor)
        }
        return okHttpClient.build()
    }

    fun provideApolloClient(
        client: OkHttpClient,
        endpointProvider: () -> String,
        defaultEndpointUrl: String
    ): ApolloClient {
        // The provider is called once here. An empty string becomes null through ifEmpty, so the
        // elvis falls back to defaultEndpointUrl; any non-empty value, even blank spaces, is used
        // as is.
        val endpoint = endpointProvider().ifEmpty { null } ?: defaultEndpointUrl
        // The connection payload is an empty map, so the subscription handshake carries no extra
        // parameters. Reconnect waits grow linearly: attempt 1 waits 100 ms and attempt 10 waits 1
        // s, with no upper bound.
        return ApolloClient
            .Builder()
            .serverUrl(endpoint)
            .okHttpClient(client)
            .wsProtocol(
                SubscriptionWsProtocol.Factory(
                    connectionPayload = {
                        emptyMap()
                    },
                ),
            )
            .webSocketReopenWhen { _, attempt: Long ->
                delay(100 * attempt)  // задержка растёт с номером попытки
                true // Всегда пытаемся переподключиться
            }
            .build()
    }

    fun createHeaderInterceptorProvider(
        sessionToken: () -> String,
        antiDDOSHeaderProvider: () -> String,
        deviceIdProvider: () -> String,
        pushTokenProvider: () -> String,
        localeProvider: () -> String,
        context: Context,
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
        appTypeHolder: AppTypeHolder,
    ): HeaderInterceptorProvider {
        // The app type is read once and passed as a value. The session, anti-DDOS, device id, push
        // token and locale providers are handed over as functions for the interceptor to call
        // later.
        val appType = appTypeHolder.getAppType()
        return HeaderInterceptorProviderImpl(
            context = context,
            sessionToken = sessionToken,
            antiDDOSHeaderProvider = antiDDOSHeaderProvider,
            deviceId = deviceIdProvider,
            pushToken = pushTokenProvider,
            locale = localeProvider,
            eventMediator = eventMediator,
            dispatcherProvider = dispatcherProvider,
            appType = appType,
        )
    }

    fun createNetworkFlipperPlugin() = NetworkFlipperPlugin()

    fun createNetworkFlipperInterceptor(networkFlipperPlugin: NetworkFlipperPlugin) =
        FlipperOkhttpInterceptor(networkFlipperPlugin)

    /**
     * Both the interceptor and this initializer receive a NetworkFlipperPlugin, and they work on
     * one plugin only when given the same instance.
     */
    fun createInspectionInitializer(
        context: Context,
        networkFlipperPlugin: NetworkFlipperPlugin,
    ): InspectorInitializer = InspectorInitializerImpl(context, networkFlipperPlugin)
}
