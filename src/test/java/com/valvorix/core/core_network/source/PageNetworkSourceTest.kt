/*
 * Checks PageNetworkSourceImpl.loadShareLink for a tab of the team tag "club". With data, the
 * TABLE tab gives the server's link string. With no data the call throws EmptyServerDataException.
 * The VIDEO tab throws IllegalArgumentException even when data exists. shareLink builds the source
 * and a TagIntent and leaves exceptions unwrapped, so assertThrows sees them directly.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.PageShareLinkMapper
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.core.core_network.source.impl.PageNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The share link of a tag page's tab, loaded from the stand-in backend.
 */
class PageNetworkSourceTest {

    /**
     * The tab is the only part of the intent that varies, so which tabs can be shared depends on
     * tabType alone.
     */
    private fun shareLink(folder: String?, tab: TagTabType) = StandInApollo.run(folder) {
        PageNetworkSourceImpl(it, PageShareLinkMapper(LanguageMapper())).loadShareLink(
            intent = PageShareLinkIntent.TagIntent(
                tagId = "club",
                tagPageType = PageShareLinkIntent.TagPageType.TEAM,
                tabType = tab,
            ),
            locale = "en",
        )
    }

    @Test
    fun shareLinkOfATagTabComesFromTheServer() {
        assertEquals("share/club/table", shareLink("share_link", TagTabType.TABLE))
    }

    @Test
    fun noDataOrAnUnsharableTabFail() {
        assertThrows(EmptyServerDataException::class.java) { shareLink(null, TagTabType.TABLE) }
        // This uses the same folder that answers for TABLE, so the IllegalArgumentException comes
        // from the tab type and not from missing data.
        assertThrows(IllegalArgumentException::class.java) { shareLink("share_link", TagTabType.VIDEO) }
    }
}
