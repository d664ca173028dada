/*
 * Parses one recommendations response from inline JSON with the generated Apollo response adapter
 * and passes it to RecommendationsMapper, which uses a TagMapper. The test then checks the flat
 * tag list that comes out: the order across sections, the section each tag came from, its category
 * and its display name. Each tag is built by the tag helper, so the cases differ only in id, type
 * and target.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.adapter.RecommendationsQuery_ResponseAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The tags recommended to follow: clubs first, each with its category and name.
 */
class RecommendationsMapperTest {

    /**
     * Returns one Tag object as JSON text. Every tag gets the football sport, and its own name
     * value is "n" followed by the id. The target text is spliced in unquoted, so the caller must
     * pass a JSON object or the literal null.
     */
    private fun tag(id: String, type: String, target: String) =
        """{"__typename": "Tag", "id": "$id", "type": "$type", "name": {"value": "n$id"}, "value": null,
           "sport": {"id": "FOOTBALL", "name": {"value": "Football"}}, "target": $target}"""

    @Test
    fun sectionsKeepTheirOrderAndTypeAndTheCategoryPicksTheName() {
        // The club's target carries a team name, "Milan", which differs from the tag's own name
        // "n1". This lets the name assertion show which of the two the mapper picks.
        val club = tag("1", "TEAM", """{"person": null, "team": {"name": "Milan"}, "tournament": null}""")
        // A PERSON tag whose person name is the empty string and whose details are null.
        val player = tag("2", "PERSON", """{"person": {"name": "", "details": null}, "team": null, "tournament": null}""")
        val json = """{"clubs": [$club], "players": [$player], "tournaments": null}"""
        // obj() wraps the generated adapter for a non-null object. fromJson reads the whole string
        // from an okio Buffer and uses no custom scalar adapters.
        val recommendations = RecommendationsQuery_ResponseAdapter.Recommendations.obj().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty,
        )
        val tags = RecommendationsMapper(TagMapper()).map(recommendations).tags
        // The ids come out as 1 then 2: clubs are read before players. The null tournaments
        // section adds no tags and does not stop the mapping.
        assertEquals(listOf("1", "2"), tags.map { it.id })
        assertEquals(listOf(RecommendationsTagsType.CLUBS, RecommendationsTagsType.PLAYERS), tags.map { it.tagType })
        // a football person with no name is no football person page
        assertEquals(listOf(TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_PERSON), tags.map { it.type })
        // The club's display name comes from its team target ("Milan"), not from the tag's own
        // name value "n1". The player's empty person name stays an empty string.
        assertEquals(listOf("Milan", ""), tags.map { it.localizedName })
    }
}
