/*
 * Asks for tag recommendations in one language and parses them into three lists of clubs, players
 * and tournaments, each item carrying a TagFragment. The fragment aliases several server fields,
 * such as defaultValue to value and statObject to both value and target, so its Kotlin property
 * names follow those aliases. The language variable is required, so serializeVariables always
 * writes it, and equality and hashing depend on it alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.RecommendationsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * The clubs, players and tournaments recommended to follow.
 */
class RecommendationsQuery(
    val language: Language,
) : Query<RecommendationsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("language")
        // LanguageTypeAdapter is used without nullable because the document declares Language!,
        // and the value is written through that adapter's own mapping.
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, language)
    }

    override fun adapter(): Adapter<Data> = RecommendationsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is RecommendationsQuery && language == other.language

    override fun hashCode(): Int = listOf<Any?>(language).hashCode()

    data class Data(
        val recommendations: RecommendationsQuery.Recommendations?,
    ) : Query.Data

    /**
     * Each list may be null independently, so a caller must check each one separately, and a null
     * list and an empty list are different results.
     */
    data class Recommendations(
        val clubs: List<RecommendationsQuery.Club>?,
        val players: List<RecommendationsQuery.Player>?,
        val tournaments: List<RecommendationsQuery.Tournament>?,
    )

    /**
     * Club, Player and Tournament have the same shape but stay separate classes, because each maps
     * a differently named field of the response.
     */
    data class Club(
        val __typename: String,
        val tag: TagFragment,
    )

    data class Player(
        val __typename: String,
        val tag: TagFragment,
    )

    data class Tournament(
        val __typename: String,
        val tag: TagFragment,
    )

    companion object {
        const val OPERATION_ID: String = "e713c76fbde1342da5718efd4f09c195355dd10d49fbf4f440ef135f906e1115"

        val OPERATION_DOCUMENT: String
            get() = "query Recommendations(\$language: Language!) { recommendations: tagRecommendations(language: \$language) { clubs { __typename ...TagFragment } players { __typename ...TagFragment } tournaments { __typename ...TagFragment } } }  fragment TagFragment on Tag { id type name { value: defaultValue } value: statObject { value: id } sport { id name { value: defaultValue } } target: statObject { person: statPerson { name details: roles { person: role { title { value: defaultValue } } } } team: statTeam { name } tournament: statTournament { name } } }"

        const val OPERATION_NAME: String = "Recommendations"
    }
}
