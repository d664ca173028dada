/*
 * Lets the network setup take a header interceptor and later ask the provider to clear.
 */
package com.valvorix.core.core_network.interceptor

import okhttp3.Interceptor

/**
 * Gives the OkHttp interceptor that puts the session, device and locale headers on every request.
 */
interface HeaderInterceptorProvider {
    fun getInterceptor(): Interceptor

    fun clear()
}
