/*
 * Converts the teaser-matches response for a team into GetTeamTeaserMatchesQuery.Data and writes
 * it back. The chain Data → teams → team → tournament → matches is read one level at a time, and
 * every level is optional, so a null or absent key ends the chain with a null property. Matches
 * carries three collections, nodes, info and items, whose entries all share one shape. Each entry
 * is read twice: once for __typename and once, after a rewind, by MatchShortDataFragmentAdapter.
 * That rewind relies on the buffering from obj(true), so Node, Info and Item are always reached
 * through obj(true).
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
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter

object GetTeamTeaserMatchesQuery_ResponseAdapter {

    object Data : Adapter<GetTeamTeaserMatchesQuery.Data> {
        private val RESPONSE_NAMES = listOf("teams")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Data {
            // Stays null when the teams key is absent, since nothing else assigns it.
            var _teams: GetTeamTeaserMatchesQuery.Teams? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _teams = Teams.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTeaserMatchesQuery.Data(
                teams = _teams,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Data) {
            writer.name("teams")
            Teams.obj().nullable().toJson(writer, customScalarAdapters, value.teams)
        }
    }

    /**
     * A single nesting level holding an optional team object; it adds no checks of its own.
     */
    object Teams : Adapter<GetTeamTeaserMatchesQuery.Teams> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Teams {
            var _team: GetTeamTeaserMatchesQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null for team yields Teams(team = null) without reading any deeper
                    // levels.
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTeaserMatchesQuery.Teams(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Teams) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Same pattern as Teams, one level deeper, for the optional tournament object.
     */
    object Team : Adapter<GetTeamTeaserMatchesQuery.Team> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Team {
            var _tournament: GetTeamTeaserMatchesQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTeaserMatchesQuery.Team(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Team) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * Same pattern again, for the optional matches object of the tournament.
     */
    object Tournament : Adapter<GetTeamTeaserMatchesQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Tournament {
            var _matches: GetTeamTeaserMatchesQuery.Matches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matches = Matches.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTeaserMatchesQuery.Tournament(
                matches = _matches,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Tournament) {
            writer.name("matches")
            Matches.obj().nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    /**
     * Holds the three match collections. Any of them may be absent or null, and nodes and items
     * may also contain null elements.
     */
    object Matches : Adapter<GetTeamTeaserMatchesQuery.Matches> {
        /**
         * The position of each name in this list is the index selectName returns: the key info
         * gives 1, so the when branches below must follow this order.
         */
        private val RESPONSE_NAMES = listOf("nodes", "info", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Matches {
            var _nodes: List<GetTeamTeaserMatchesQuery.Node?>? = null
            var _info: GetTeamTeaserMatchesQuery.Info? = null
            var _items: List<GetTeamTeaserMatchesQuery.Item?>? = null
            // Keys are matched by name, so they may arrive in any order, and a repeated key
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters apply from the outside in: nullable list, array, nullable
                    // element, buffered object. So [null, {…}] gives a two-element list whose
                    // first entry is null.
                    0 -> _nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // info is a single object rather than a list, but it is buffered in the same
                    // way so Info.fromJson can rewind.
                    1 -> _info = Info.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTeaserMatchesQuery.Matches(
                nodes = _nodes,
                info = _info,
                items = _items,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Matches) {
            // All three keys are written every time, in the fixed order nodes, info, items, with a
            // JSON null wherever a collection is null.
            writer.name("nodes")
            Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("info")
            Info.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
            writer.name("items")
            Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Reads one match entry in two passes over its buffered object: first only __typename, then
     * the whole object through MatchShortDataFragmentAdapter.
     */
    object Node : Adapter<GetTeamTeaserMatchesQuery.Node> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Resets the buffered reader to the start of this entry; this depends on the caller
            // having used obj(true).
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The fragment is parsed before this check, so a missing __typename throws
            // JsonDataException even after the fragment fields were read.
            return GetTeamTeaserMatchesQuery.Node(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename inside the same object, without a key of
            // their own.
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * Same two-pass read as Node, applied to the single info object.
     */
    object Info : Adapter<GetTeamTeaserMatchesQuery.Info> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Info {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTeamTeaserMatchesQuery.Info(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Info) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * Same two-pass read as Node, applied to each element of items.
     */
    object Item : Adapter<GetTeamTeaserMatchesQuery.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Node, the rewind lets the fragment read every field of this element, including
            // __typename a second time.
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTeamTeaserMatchesQuery.Item(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }
}
