/*
 * Requests a team's season groups, each with an id, name, start and end dates and its tournaments.
 * The caller may pass four optional Boolean flags, which the document forwards as the withStats,
 * withFavorite, withNotifications and withHidden arguments of tournaments. The flags are Optional
 * values: Absent leaves the variable out of the request, Present(null) sends an explicit null, and
 * Present(true) or Present(false) sends that value. The generated response adapter parses the
 * reply into the nested classes below, where startDate and endDate stay as raw strings.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeamSeasonsQuery_ResponseAdapter

/**
 * A team's seasons with their tournaments, filtered by the user's flags.
 */
class TeamSeasonsQuery(
    val teamId: String,
    val withStats: Optional<Boolean?> = Optional.Absent,
    val withFavoriteTournaments: Optional<Boolean?> = Optional.Absent,
    val withNotificationsTournaments: Optional<Boolean?> = Optional.Absent,
    val withHiddenTournaments: Optional<Boolean?> = Optional.Absent,
) : Query<TeamSeasonsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * teamId is always written, while each flag is written only when it is Optional.Present. With
     * the defaults, the variables object holds just teamId, as in {"teamId":"42"}, and withStats =
     * Optional.Present(false) adds "withStats":false.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
        if (withStats is Optional.Present) {
            writer.name("withStats")
            // BooleanAdapter.nullable() lets a Present(null) value reach the JSON as null, which
            // differs from leaving the variable out.
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, withStats.value)
        }
        if (withFavoriteTournaments is Optional.Present) {
            writer.name("withFavoriteTournaments")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, withFavoriteTournaments.value)
        }
        if (withNotificationsTournaments is Optional.Present) {
            writer.name("withNotificationsTournaments")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, withNotificationsTournaments.value)
        }
        if (withHiddenTournaments is Optional.Present) {
            writer.name("withHiddenTournaments")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, withHiddenTournaments.value)
        }
    }

    override fun adapter(): Adapter<Data> = TeamSeasonsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * All five properties take part in equality, so Absent and Present(null) for the same flag
     * give different queries.
     */
    override fun equals(other: Any?): Boolean = other is TeamSeasonsQuery && teamId == other.teamId && withStats == other.withStats && withFavoriteTournaments == other.withFavoriteTournaments && withNotificationsTournaments == other.withNotificationsTournaments && withHiddenTournaments == other.withHiddenTournaments

    override fun hashCode(): Int = teamId.hashCode() * 31 + withStats.hashCode() * 31 + withFavoriteTournaments.hashCode() * 31 + withNotificationsTournaments.hashCode() * 31 + withHiddenTournaments.hashCode()

    data class Data(
        val team: Team?,
    ) : Query.Data

    data class Team(
        val tournaments: Tournaments?,
    )

    data class Tournaments(
        val groups: Groups?,
    )

    data class Groups(
        val items: List<Group>,
    )

    data class Group(
        val id: String,
        val name: String,
        val startDate: String,
        val endDate: String,
        val tournaments: List<Tournament>,
    )

    data class Tournament(
        val id: String,
        val info: Info,
    )

    /**
     * hidden arrives as a nullable String rather than a Boolean, as selected in the document.
     */
    data class Info(
        val name: String,
        val hidden: String?,
        val translation: Translation?,
    )

    /**
     * Within a translation, fullName and its value may both be null, while a present shortName
     * always carries a non-null value.
     */
    data class Translation(
        val fullName: FullName?,
        val shortName: ShortName?,
    )

    data class FullName(
        val value: String?,
    )

    data class ShortName(
        val value: String,
    )

    companion object {
        const val OPERATION_ID: String = "66060cefac568b26bcf76ac39868c5395d4110333094e38d8992f7930f0dffe0"

        val OPERATION_DOCUMENT: String
            get() = "query TeamSeasons(\$teamId: ID!, \$withStats: Boolean, \$withFavoriteTournaments: Boolean, \$withNotificationsTournaments: Boolean, \$withHiddenTournaments: Boolean) { team: stat_team(id: \$teamId) { tournaments(withStats: \$withStats, withFavorite: \$withFavoriteTournaments, withNotifications: \$withNotificationsTournaments, withHidden: \$withHiddenTournaments) { groups { items { id name startDate endDate tournaments { id info { name hidden translation { fullName { value } shortName { value } } } } } } } } }"

        const val OPERATION_NAME: String = "TeamSeasons"
    }
}
