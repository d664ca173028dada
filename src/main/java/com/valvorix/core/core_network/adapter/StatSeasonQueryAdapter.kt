/*
 * Maps the stat_season array of GetStatSeasonQuery to and from StatSeasonQuery, where both the
 * list and each element may be null, so unlike the sibling adapters nothing here is required.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetStatSeasonQuery

object StatSeasonQueryAdapter : Adapter<GetStatSeasonQuery.StatSeasonQuery> {
    private val RESPONSE_NAMES = listOf("stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStatSeasonQuery.StatSeasonQuery {
        var stat_season: List<GetStatSeasonQuery.StatSeasonQueryStat_season?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Wrappers apply inside out: each element is an object or null, and the array
                // itself may be null; [{…}, null] gives a two-item list whose second item is null.
                0 -> stat_season = StatSeasonAdapter2.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent stat_season leaves the property null without error.
        return GetStatSeasonQuery.StatSeasonQuery(
            stat_season = stat_season
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStatSeasonQuery.StatSeasonQuery) {
        writer.name("stat_season")
        StatSeasonAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }
}
