/*
 * Puts the session, anti-DDOS, device, push, locale and app type headers on each outgoing request.
 * All of them go through one interceptor, made once and handed out by getInterceptor.
 */
package com.valvorix.core.core_network.interceptor

import android.content.Context
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import okhttp3.Interceptor

/**
 * Each value is read from its getter when a request is sent, so a new session token or locale
 * applies to the next request; an empty value leaves its header out.
 */
class HeaderInterceptorProviderImpl(
    private val context: Context,
    private val sessionToken: () -> String,
    private val antiDDOSHeaderProvider: () -> String,
    private val deviceId: () -> String,
    private val pushToken: () -> String,
    private val locale: () -> String,
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val appType: AppType,
) : HeaderInterceptorProvider {

    /**
     * Built once, so every client given it shares this instance. The getters it calls run on the
     * thread executing each call.
     */
    private val interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
        // header() replaces any header of the same name already on the request, so these values
        // win. With an empty locale and the token abc, Authorization is set to abc and
        // Accept-Language keeps whatever the request already had.
        headers().forEach { (name, value) ->
            if (value.isNotEmpty()) request.header(name, value)
        }
        chain.proceed(request.build())
    }

    /**
     * appType.name is an enum constant's name, so the app type header is never empty and is always
     * sent.
     */
    private fun headers() = listOf(
        HEADER_SESSION_TOKEN to sessionToken(),
        HEADER_ANTI_DDOS to antiDDOSHeaderProvider(),
        HEADER_DEVICE_ID to deviceId(),
        HEADER_PUSH_TOKEN to pushToken(),
        HEADER_LOCALE to locale(),
        HEADER_APP_TYPE to appType.name,
    )

    override fun getInterceptor(): Interceptor = interceptor

    // The headers are read afresh for every request, so there is nothing kept to clear.
    override fun clear() = Unit

    private companion object {
        const val HEADER_SESSION_TOKEN = "Authorization"
        const val HEADER_ANTI_DDOS = "X-Anti-DDOS"
        const val HEADER_DEVICE_ID = "X-Device-Id"
        const val HEADER_PUSH_TOKEN = "X-Push-Token"
        const val HEADER_LOCALE = "Accept-Language"
        const val HEADER_APP_TYPE = "X-App-Type"
    }
}
