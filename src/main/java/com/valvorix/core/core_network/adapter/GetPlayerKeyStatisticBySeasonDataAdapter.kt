/*
 * Converts the key-statistic-by-season response between JSON and the
 * GetPlayerKeyStatisticBySeasonQuery models, using one nested adapter object per level: Data, then
 * FindValvorixPlayer, then GetValvorixPlayerStatisticsData, then GetPlayerTeamSeason, which holds
 * a list of TeamSeasonStatisticsData. Each fromJson gathers the keys it knows into local variables
 * and builds the model once the object runs out of keys. Each toJson writes the same keys back in
 * a fixed order. Every level above the list is optional, so a missing or null key gives a null
 * property instead of an error. Each list element is buffered with obj(true), because its adapter
 * rewinds the element so that KeyStatisticFragmentAdapter can read it a second time.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetPlayerKeyStatisticBySeasonQuery
import com.valvorix.core.core_network.fragment.KeyStatisticFragment
import com.valvorix.core.core_network.fragment.KeyStatisticFragmentAdapter

object GetPlayerKeyStatisticBySeasonDataAdapter {
    object Data : Adapter<GetPlayerKeyStatisticBySeasonQuery.Data> {
        /**
         * The position of a name in this list is the index that selectName returns, so it must
         * match the branch numbers in fromJson.
         */
        private val RESPONSE_NAMES = listOf("findValvorixPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerKeyStatisticBySeasonQuery.Data {
            var _findValvorixPlayer: GetPlayerKeyStatisticBySeasonQuery.FindValvorixPlayer? = null
            // selectName skips keys that are not in RESPONSE_NAMES and returns -1 when the object
            // has no more keys. That value falls to else and ends the loop. A key that appears
            // twice overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around the child adapter, and
                    // nullable() turns a JSON null into a null property.
                    0 -> _findValvorixPlayer = FindValvorixPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerKeyStatisticBySeasonQuery.Data(
                findValvorixPlayer = _findValvorixPlayer,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerKeyStatisticBySeasonQuery.Data) {
            // The key is written even when the value is null, so the output always has the same
            // set of keys.
            writer.name("findValvorixPlayer")
            FindValvorixPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.findValvorixPlayer)
        }
    }

    object FindValvorixPlayer : Adapter<GetPlayerKeyStatisticBySeasonQuery.FindValvorixPlayer> {
        private val RESPONSE_NAMES = listOf("getValvorixPlayerStatisticsData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerKeyStatisticBySeasonQuery.FindValvorixPlayer {
            var _getValvorixPlayerStatisticsData: GetPlayerKeyStatisticBySeasonQuery.GetValvorixPlayerStatisticsData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getValvorixPlayerStatisticsData = GetValvorixPlayerStatisticsData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerKeyStatisticBySeasonQuery.FindValvorixPlayer(
                getValvorixPlayerStatisticsData = _getValvorixPlayerStatisticsData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerKeyStatisticBySeasonQuery.FindValvorixPlayer) {
            writer.name("getValvorixPlayerStatisticsData")
            GetValvorixPlayerStatisticsData.obj().nullable().toJson(writer, customScalarAdapters, value.getValvorixPlayerStatisticsData)
        }
    }

    object GetValvorixPlayerStatisticsData : Adapter<GetPlayerKeyStatisticBySeasonQuery.GetValvorixPlayerStatisticsData> {
        private val RESPONSE_NAMES = listOf("getPlayerTeamSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerKeyStatisticBySeasonQuery.GetValvorixPlayerStatisticsData {
            var _getPlayerTeamSeason: GetPlayerKeyStatisticBySeasonQuery.GetPlayerTeamSeason? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getPlayerTeamSeason = GetPlayerTeamSeason.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerKeyStatisticBySeasonQuery.GetValvorixPlayerStatisticsData(
                getPlayerTeamSeason = _getPlayerTeamSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerKeyStatisticBySeasonQuery.GetValvorixPlayerStatisticsData) {
            writer.name("getPlayerTeamSeason")
            GetPlayerTeamSeason.obj().nullable().toJson(writer, customScalarAdapters, value.getPlayerTeamSeason)
        }
    }

    object GetPlayerTeamSeason : Adapter<GetPlayerKeyStatisticBySeasonQuery.GetPlayerTeamSeason> {
        private val RESPONSE_NAMES = listOf("teamSeasonStatisticsData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerKeyStatisticBySeasonQuery.GetPlayerTeamSeason {
            var _teamSeasonStatisticsData: List<GetPlayerKeyStatisticBySeasonQuery.TeamSeasonStatisticsData>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element in memory so that
                    // TeamSeasonStatisticsData.fromJson can rewind it. A two-element array gives a
                    // two-item list, and an empty array gives an empty list rather than null.
                    0 -> _teamSeasonStatisticsData = TeamSeasonStatisticsData.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerKeyStatisticBySeasonQuery.GetPlayerTeamSeason(
                teamSeasonStatisticsData = _teamSeasonStatisticsData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerKeyStatisticBySeasonQuery.GetPlayerTeamSeason) {
            writer.name("teamSeasonStatisticsData")
            // Uses the same obj(true).list().nullable() chain as fromJson, so reading and writing
            // agree on the element format.
            TeamSeasonStatisticsData.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.teamSeasonStatisticsData)
        }
    }

    object TeamSeasonStatisticsData : Adapter<GetPlayerKeyStatisticBySeasonQuery.TeamSeasonStatisticsData> {
        /**
         * Only __typename is read directly here; every other key of the element is left to
         * KeyStatisticFragmentAdapter.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerKeyStatisticBySeasonQuery.TeamSeasonStatisticsData {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter has no nullable() wrapper here, because __typename is
                    // required.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop above has consumed the element up to its end, including keys it skipped.
            // Rewinding returns the buffered element to its start so the fragment adapter sees all
            // of its keys.
            reader.rewind()
            // Kotlin evaluates the arguments in order, so a missing __typename throws
            // JsonDataException before the fragment is parsed.
            return GetPlayerKeyStatisticBySeasonQuery.TeamSeasonStatisticsData(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                keyStatisticFragment = KeyStatisticFragmentAdapter.fromJson(reader, customScalarAdapters),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerKeyStatisticBySeasonQuery.TeamSeasonStatisticsData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment, so its fields go into the same object as
            // __typename. The fragment is flattened into the element, not nested under a key.
            KeyStatisticFragmentAdapter.toJson(writer, customScalarAdapters, value.keyStatisticFragment)
        }
    }
}
