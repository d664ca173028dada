/*
 * Converts the teaser-matches query response between JSON and Kotlin objects through a chain of
 * Apollo adapters, one for each nesting level: tournament, node, item, pager, then matches. Every
 * level above matches is optional and read with plain obj(), so a null or absent field ends that
 * branch with a null property instead of an error. Matches holds three lists whose elements are
 * each buffered with obj(true). This lets the element adapter read __typename, rewind, and parse
 * the whole object again as MatchShortDataFragment. Each toJson writes its keys in the same order
 * as its RESPONSE_NAMES.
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
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter

object GetTournamentTeaserMatchesQuery_ResponseAdapter {

    object Data : Adapter<GetTournamentTeaserMatchesQuery.Data> {
        private val RESPONSE_NAMES = listOf("tournament")

        /**
         * The loop stops on the first selectName result other than 0. If "tournament" never
         * appears, the property stays null and the Data is still built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Data {
            var _tournament: GetTournamentTeaserMatchesQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTeaserMatchesQuery.Data(
                tournament = _tournament,
            )
        }

        /**
         * Always writes the "tournament" key. When the property is null, nullable() makes it a
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Data) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetTournamentTeaserMatchesQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("node")

        /**
         * Follows the same single-field pattern as Data. An absent or null "node" gives a
         * Tournament whose node is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Tournament {
            var _node: GetTournamentTeaserMatchesQuery.Node1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTeaserMatchesQuery.Tournament(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Tournament) {
            writer.name("node")
            Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Node1 is the "node" object under tournament and is separate from Node, which is an element
     * of the matches "nodes" list. Swapping the two would change which fields are read.
     */
    object Node1 : Adapter<GetTournamentTeaserMatchesQuery.Node1> {
        private val RESPONSE_NAMES = listOf("item")

        /**
         * Reads only "item". A null result here means no pager, and so no matches, can be reached
         * below it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Node1 {
            var _item: GetTournamentTeaserMatchesQuery.Item1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _item = Item1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTeaserMatchesQuery.Node1(
                item = _item,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Node1) {
            writer.name("item")
            Item1.obj().nullable().toJson(writer, customScalarAdapters, value.item)
        }
    }

    object Item1 : Adapter<GetTournamentTeaserMatchesQuery.Item1> {
        private val RESPONSE_NAMES = listOf("pager")

        /**
         * Reads only "pager". An absent or JSON-null pager yields an Item1 with pager null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Item1 {
            var _pager: GetTournamentTeaserMatchesQuery.Pager? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pager = Pager.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTeaserMatchesQuery.Item1(
                pager = _pager,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Item1) {
            writer.name("pager")
            Pager.obj().nullable().toJson(writer, customScalarAdapters, value.pager)
        }
    }

    object Pager : Adapter<GetTournamentTeaserMatchesQuery.Pager> {
        private val RESPONSE_NAMES = listOf("matches")

        /**
         * A null "matches" gives a Pager with matches set to null, which stays distinct from a
         * matches object whose lists are empty.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Pager {
            var _matches: GetTournamentTeaserMatchesQuery.Matches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matches = Matches.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTeaserMatchesQuery.Pager(
                matches = _matches,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Pager) {
            writer.name("matches")
            Matches.obj().nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    /**
     * The three lists share one element shape. The Node, Info and Item adapters differ only in
     * their output type, and each stores __typename plus the parsed MatchShortDataFragment.
     */
    object Matches : Adapter<GetTournamentTeaserMatchesQuery.Matches> {
        private val RESPONSE_NAMES = listOf("nodes", "info", "items")

        /**
         * Names may arrive in any order, and each index fills its own list. A list that is absent
         * or JSON null stays null, while an empty JSON array gives an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Matches {
            var _nodes: List<GetTournamentTeaserMatchesQuery.Node>? = null
            var _info: List<GetTournamentTeaserMatchesQuery.Info>? = null
            var _items: List<GetTournamentTeaserMatchesQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element, which the element adapter needs so it can
                    // rewind and reread that element for the fragment.
                    0 -> _nodes = Node.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _info = Info.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _items = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTeaserMatchesQuery.Matches(
                nodes = _nodes,
                info = _info,
                items = _items,
            )
        }

        /**
         * All three keys are written even when their lists are null, each as a JSON null, so the
         * output always contains nodes, info and items.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Matches) {
            writer.name("nodes")
            Node.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("info")
            Info.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.info)
            writer.name("items")
            Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Node : Adapter<GetTournamentTeaserMatchesQuery.Node> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * The loop stops at the first selectName result other than 0. rewind then returns to the
         * start of the buffered element, so MatchShortDataFragmentAdapter sees all of its fields,
         * including __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The __typename check runs after the fragment parse. A response element without
            // __typename therefore throws JsonDataException only once
            // MatchShortDataFragmentAdapter has already read it.
            return GetTournamentTeaserMatchesQuery.Node(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        /**
         * Writes __typename, then lets MatchShortDataFragmentAdapter add its own fields to the
         * same JSON object, giving the shape that fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    object Info : Adapter<GetTournamentTeaserMatchesQuery.Info> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Uses the same steps as Node: a buffered element, the __typename read, a rewind, then the
         * fragment parse. The info list therefore reuses the match fragment shape, and only the
         * result type differs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Info {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the fragment adapter would start after __typename and miss that
            // field.
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTournamentTeaserMatchesQuery.Info(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        /**
         * Mirrors fromJson: __typename first, then the fragment's fields in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Info) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    object Item : Adapter<GetTournamentTeaserMatchesQuery.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Same two-pass read as Node and Info, producing an element of the "items" list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws here, after the fragment has already been read.
            return GetTournamentTeaserMatchesQuery.Item(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        /**
         * Writes __typename, then the fragment's fields, keeping the element readable by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }
}
