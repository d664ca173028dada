/*
 * Declares one suspending call that returns a page's share link as a string.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.PageShareLinkIntent

interface PageNetworkSource {
    suspend fun loadShareLink(intent: PageShareLinkIntent, locale: String): String
}
