/*
 * Parses and writes the FootballTagPostsFeedQuery response. Its Data carries two independent
 * optional parts: a feed whose node is a post, and a team whose node holds a list of recent
 * results. The feed branch runs Feed → FeedNode. FeedNode reads __typename, rewinds the buffered
 * object and lets PostFragmentAdapter read it again. The team branch runs Team → Node → LastForm →
 * LastFormItem and ends in StatResult values converted by StatResultTypeAdapter. toJson walks both
 * branches in the same order and writes every field, null ones included.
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
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter
import com.valvorix.core.core_network.PostFragmentAdapter

object FootballTagPostsFeedQuery_ResponseAdapter {
    object Data : Adapter<FootballTagPostsFeedQuery.Data> {
        /**
         * Index 0 is feed and 1 is team, matched by the branches below. Because names are looked
         * up, the JSON may list them in either order.
         */
        private val RESPONSE_NAMES = listOf("feed", "team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Data {
            var _feed: FootballTagPostsFeedQuery.Feed? = null
            var _team: FootballTagPostsFeedQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Either part may be missing without error. For example, {"feed": null, "team": {...}}
            // gives Data(feed = null, team = ...).
            return FootballTagPostsFeedQuery.Data(
                feed = _feed,
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Data) {
            writer.name("feed")
            Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Feed : Adapter<FootballTagPostsFeedQuery.Feed> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Feed {
            var _node: FootballTagPostsFeedQuery.FeedNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node so that FeedNode.fromJson can rewind it. In
                    // toJson, the same wrapper supplies the node's braces.
                    0 -> _node = FeedNode.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.Feed(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Feed) {
            writer.name("node")
            FeedNode.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object FeedNode : Adapter<FootballTagPostsFeedQuery.FeedNode> {
        /**
         * Only __typename is matched; other fields are left for PostFragmentAdapter after the
         * rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.FeedNode {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node without __typename throws JsonDataException before the fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the node's first field, so PostFragmentAdapter reads the whole object,
            // including what the loop above passed over.
            reader.rewind()
            val _postFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FootballTagPostsFeedQuery.FeedNode(__typename = typename, postFragment = _postFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.FeedNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // __typename and the fragment fields share one JSON object, which was opened by
            // obj(true) in Feed.toJson.
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postFragment)
        }
    }

    object Team : Adapter<FootballTagPostsFeedQuery.Team> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Team {
            var _node: FootballTagPostsFeedQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Team's node is wrapped with plain obj(): Node reads it in a single pass and
                    // never rewinds.
                    0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.Team(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Team) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<FootballTagPostsFeedQuery.Node> {
        private val RESPONSE_NAMES = listOf("list")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.Node {
            var _list: FootballTagPostsFeedQuery.LastForm? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent list gives Node(list = null).
                    0 -> _list = LastForm.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.Node(
                list = _list,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.Node) {
            writer.name("list")
            LastForm.obj().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }

    object LastForm : Adapter<FootballTagPostsFeedQuery.LastForm> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.LastForm {
            var _items: List<FootballTagPostsFeedQuery.LastFormItem?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers read in layers. The outer nullable() accepts "items": null,
                    // list() reads the array, and the inner nullable() accepts null elements. So
                    // [{"result": ...}, null] gives a two-element list whose second entry is null.
                    0 -> _items = LastFormItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.LastForm(
                items = _items,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.LastForm) {
            writer.name("items")
            // Writes the same layers, so null entries are written back as null inside the array
            // and a null items is written as null.
            LastFormItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object LastFormItem : Adapter<FootballTagPostsFeedQuery.LastFormItem> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTagPostsFeedQuery.LastFormItem {
            var _result: StatResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // result is nullable and converted by StatResultTypeAdapter; {} or {"result":
                    // null} gives LastFormItem(result = null).
                    0 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FootballTagPostsFeedQuery.LastFormItem(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTagPostsFeedQuery.LastFormItem) {
            writer.name("result")
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
