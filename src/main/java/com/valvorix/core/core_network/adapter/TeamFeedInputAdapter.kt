/*
 * Writes the variables of a FormQuery into a JSON object that is already open. The optional tagId
 * comes first, then language, pageSize, teamId and the two teaser counts.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.FormQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

object TeamFeedInputAdapter {
    fun write(writer: JsonWriter, value: FormQuery, customScalarAdapters: CustomScalarAdapters, includeDefaults: Boolean) {
        // Optional inputs are only written when present
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            // present() unwraps the Optional, and nullable() lets Optional.Present(null) go out as
            // an explicit JSON null for tagId.
            TagIdScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tagId)
        }
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("teamId")
        // teamId is nullable but not Optional, so its key is always written, and a null teamId is
        // sent as JSON null rather than left out.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamId)
        writer.name("teaserLastMatchesCount")
        // Both teaser counts are plain Int values with no absent case, so they are always written.
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserLastMatchesCount)
        writer.name("teaserNextMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserNextMatchesCount)
    }
}
