/*
 * Converts the GetTagTeamTransfersQuery response into its Kotlin models and back, along the path
 * team → transfers → page, where every level is optional. Data, Team and Transfers each read one
 * named field in a selectName loop and write it back under the same name. nullable() maps a JSON
 * null to a null property, and maps a null property back to a written null. This file does not
 * decode the page itself. Transfers passes it to the Page adapter of
 * GetTagTournamentTransfersQuery, so both queries share one page model, and any change to that
 * adapter affects both.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object GetTagTeamTransfersQuery_ResponseAdapter {
    object Data : Adapter<GetTagTeamTransfersQuery.Data> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Data {
            var _team: GetTagTeamTransfersQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent key and a JSON null both leave team null. Nothing at this level
                    // throws, so an empty {} response decodes to Data(team = null).
                    0 -> _team = GetTagTeamTransfersQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTeamTransfersQuery.Data(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Data) {
            writer.name("team")
            // The team key is always written, with null when value.team is null. A response that
            // had no team key therefore comes back out with an explicit null.
            GetTagTeamTransfersQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<GetTagTeamTransfersQuery.Team> {
        private val RESPONSE_NAMES = listOf("transfers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Team {
            var _transfers: GetTagTeamTransfersQuery.Transfers? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent transfers object gives a Team whose transfers is null. It
                    // is not treated as an error.
                    0 -> _transfers = GetTagTeamTransfersQuery_ResponseAdapter.Transfers.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTeamTransfersQuery.Team(
                transfers = _transfers,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Team) {
            writer.name("transfers")
            GetTagTeamTransfersQuery_ResponseAdapter.Transfers.obj().nullable().toJson(writer, customScalarAdapters, value.transfers)
        }
    }

    object Transfers : Adapter<GetTagTeamTransfersQuery.Transfers> {
        private val RESPONSE_NAMES = listOf("page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Transfers {
            // The local uses the tournament query's Page type, because that is the type
            // GetTagTeamTransfersQuery.Transfers takes as its page.
            var _page: GetTagTournamentTransfersQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // page itself may be null, but the fields the shared adapter requires inside
                    // it, such as its transfers list, can still make this call throw
                    // JsonDataException.
                    0 -> _page = GetTagTournamentTransfersQuery_ResponseAdapter.Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTeamTransfersQuery.Transfers(
                page = _page,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Transfers) {
            writer.name("page")
            // Encoding uses the same shared Page adapter as decoding, so the page's written keys
            // match what fromJson expects.
            GetTagTournamentTransfersQuery_ResponseAdapter.Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }
}
