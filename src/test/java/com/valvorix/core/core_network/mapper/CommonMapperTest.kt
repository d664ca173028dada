/*
 * Calls CommonMapper's two fallback functions directly, with tag fragments built by tag() that set
 * only the title.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The tournament name and logo that the match center shows: the tag's first, the tournament's own
 * when the tag has none.
 */
class CommonMapperTest {

    private val mapper = CommonMapper()

    /**
     * Only the first field of the title varies. Every other field is null or fixed.
     */
    private fun tag(title: String?) = TagTournamentInfoFragment(
        id = "1", hru = null, slug = "premier", title = TagTournamentInfoFragment.Title(title, null), logo = null,
        tabs = null, statObject = null, extra = null,
    )

    @Test
    fun tagTitleWinsOverTournamentNameWhichFillsIn() {
        assertEquals("Premier", mapper.mapTagName(tag("Premier"), "EPL 2026"))
        assertEquals("EPL 2026", mapper.mapTagName(tag(null), "EPL 2026"))
        assertEquals("EPL 2026", mapper.mapTagName(null, "EPL 2026"))
        // With neither name, the result is an empty string, not null.
        assertEquals("", mapper.mapTagName(null, null))
    }

    @Test
    fun tagLogoWinsOverTournamentLogo() {
        assertEquals("tag.png", mapper.mapLogo("tag.png", "own.png"))
        assertEquals("own.png", mapper.mapLogo(null, "own.png"))
        // An empty tag logo counts as missing, the same as null.
        assertEquals("own.png", mapper.mapLogo("", "own.png"))
    }
}
