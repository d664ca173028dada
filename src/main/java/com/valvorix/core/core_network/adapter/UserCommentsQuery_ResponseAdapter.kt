/*
 * Converts the response of the user comments query into UserCommentsQuery model objects and back.
 * Data leads to an optional "userNode", whose optional "commentsConnection" carries a required
 * list of comment items plus paging info. Each Item holds an author and may hold a rating, the
 * object it was posted on and the comment it replies to, and each of these is read by its own
 * adapter. Required fields are enforced with checkFieldNotMissing after the key loop, so the !!
 * assertions that follow never see null. Optional fields pass through as null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.UserCommentsQuery
import com.valvorix.core.core_network.type.ObjectClass
import com.valvorix.core.core_network.type.adapter.ObjectClassTypeAdapter

object UserCommentsQuery_ResponseAdapter {
    object Data : Adapter<UserCommentsQuery.Data> {
        private val RESPONSE_NAMES = listOf("userNode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.Data {
            var _userNode: UserCommentsQuery.UserNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent "userNode" ends parsing at this level with userNode = null.
                    0 -> _userNode = UserCommentsQuery_ResponseAdapter.UserNode.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserCommentsQuery.Data(
                userNode = _userNode,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.Data) {
            writer.name("userNode")
            UserCommentsQuery_ResponseAdapter.UserNode.obj().nullable().toJson(writer, customScalarAdapters, value.userNode)
        }
    }

    object UserNode : Adapter<UserCommentsQuery.UserNode> {
        private val RESPONSE_NAMES = listOf("commentsConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.UserNode {
            var _commentsConnection: UserCommentsQuery.CommentsConnection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // commentsConnection is optional as well, so a user node without it is valid.
                    0 -> _commentsConnection = UserCommentsQuery_ResponseAdapter.CommentsConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserCommentsQuery.UserNode(
                commentsConnection = _commentsConnection,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.UserNode) {
            writer.name("commentsConnection")
            UserCommentsQuery_ResponseAdapter.CommentsConnection.obj().nullable().toJson(writer, customScalarAdapters, value.commentsConnection)
        }
    }

    /**
     * Holds the page of comments together with its paging flag. Both parts are required once the
     * connection object itself is present.
     */
    object CommentsConnection : Adapter<UserCommentsQuery.CommentsConnection> {
        /**
         * Index 0 is "items" and 1 is "pageInfo". The keys may arrive in either order, because
         * each branch only stores its value.
         */
        private val RESPONSE_NAMES = listOf("items", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.CommentsConnection {
            var _items: List<UserCommentsQuery.Item>? = null
            var _pageInfo: UserCommentsQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the outer levels, neither the items list nor its entries are wrapped
                    // in nullable().
                    0 -> _items = UserCommentsQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
                    // pageInfo is required and read without nullable().
                    1 -> _pageInfo = UserCommentsQuery_ResponseAdapter.PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both checks run before the !! assertions below, so a missing "items" or "pageInfo"
            // surfaces as the exception from checkFieldNotMissing naming the key, not as a
            // NullPointerException.
            checkFieldNotMissing(_items, "items")
            checkFieldNotMissing(_pageInfo, "pageInfo")
            return UserCommentsQuery.CommentsConnection(
                items = _items!!,
                pageInfo = _pageInfo!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.CommentsConnection) {
            writer.name("items")
            // Writes items and pageInfo in the same order in which the reader's key list names
            // them.
            UserCommentsQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
            writer.name("pageInfo")
            UserCommentsQuery_ResponseAdapter.PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Reads one comment entry. Keys may appear in any order, and keys it does not recognise end
     * the loop.
     */
    object Item : Adapter<UserCommentsQuery.Item> {
        /**
         * The seven keys map to indices 0 through 6. Adding a field means appending it here and
         * adding the matching branch, local variable and write step.
         */
        private val RESPONSE_NAMES = listOf("id", "text", "isDeleted", "author", "rating", "parentObject", "parentComment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.Item {
            // Every local starts as null so the checks below can detect keys that never arrived.
            var _id: String? = null
            var _text: String? = null
            var _isDeleted: Boolean? = null
            var _author: UserCommentsQuery.Author? = null
            var _rating: UserCommentsQuery.Rating? = null
            var _parentObject: UserCommentsQuery.ParentObject? = null
            var _parentComment: UserCommentsQuery.ParentComment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike id, text goes through NullableStringAdapter, so a JSON null is
                    // accepted.
                    1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // author is read without nullable(), so an object is expected here; the check
                    // below catches its absence.
                    3 -> _author = UserCommentsQuery_ResponseAdapter.Author.obj().fromJson(reader, customScalarAdapters)
                    // rating, parentObject and parentComment are optional. An absent or null value
                    // leaves the matching field null.
                    4 -> _rating = UserCommentsQuery_ResponseAdapter.Rating.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _parentObject = UserCommentsQuery_ResponseAdapter.ParentObject.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _parentComment = UserCommentsQuery_ResponseAdapter.ParentComment.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id, isDeleted and author are checked. For example, an item with an id,
            // isDeleted false and an author but no other keys parses into an Item whose text,
            // rating, parentObject and parentComment are all null.
            checkFieldNotMissing(_id, "id")
            checkFieldNotMissing(_isDeleted, "isDeleted")
            checkFieldNotMissing(_author, "author")
            // The !! assertions cannot throw here, because the checks above already stopped on
            // null.
            return UserCommentsQuery.Item(
                id = _id!!,
                text = _text,
                isDeleted = _isDeleted!!,
                author = _author!!,
                rating = _rating,
                parentObject = _parentObject,
                parentComment = _parentComment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.Item) {
            // Writes all seven keys on every call, with JSON null for any optional field that is
            // null.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("isDeleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
            writer.name("author")
            UserCommentsQuery_ResponseAdapter.Author.obj().toJson(writer, customScalarAdapters, value.author)
            writer.name("rating")
            UserCommentsQuery_ResponseAdapter.Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
            writer.name("parentObject")
            UserCommentsQuery_ResponseAdapter.ParentObject.obj().nullable().toJson(writer, customScalarAdapters, value.parentObject)
            writer.name("parentComment")
            UserCommentsQuery_ResponseAdapter.ParentComment.obj().nullable().toJson(writer, customScalarAdapters, value.parentComment)
        }
    }

    /**
     * Reads the comment's author: a required name plus an optional nickname and avatar.
     */
    object Author : Adapter<UserCommentsQuery.Author> {
        private val RESPONSE_NAMES = listOf("name", "nickname", "avatar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.Author {
            var _name: String? = null
            var _nickname: String? = null
            var _avatar: UserCommentsQuery.Avatar? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // avatar is optional, and even an avatar that is present may carry a null url.
                    2 -> _avatar = UserCommentsQuery_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name is the only required author field; nickname and avatar may be absent.
            checkFieldNotMissing(_name, "name")
            return UserCommentsQuery.Author(
                name = _name!!,
                nickname = _nickname,
                avatar = _avatar,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.Author) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
            writer.name("avatar")
            UserCommentsQuery_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        }
    }

    object Avatar : Adapter<UserCommentsQuery.Avatar> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.Avatar {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The url accepts JSON null, so an Avatar can exist without a url.
                    0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No check here, because Avatar has no required field.
            return UserCommentsQuery.Avatar(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.Avatar) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Wraps the comment's numeric rating. The wrapper itself is optional in Item, but its value is
     * not.
     */
    object Rating : Adapter<UserCommentsQuery.Rating> {
        private val RESPONSE_NAMES = listOf("rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.Rating {
            var _rating: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The inner rating value is a required integer, even though the Rating object
                    // around it is optional in Item.
                    0 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"rating": 5} yields Rating(5), while {} raises the missing-field
            // exception.
            checkFieldNotMissing(_rating, "rating")
            return UserCommentsQuery.Rating(
                rating = _rating!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.Rating) {
            writer.name("rating")
            IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        }
    }

    /**
     * Reads the object the comment was posted on, identified by id and type, with an optional
     * title.
     */
    object ParentObject : Adapter<UserCommentsQuery.ParentObject> {
        private val RESPONSE_NAMES = listOf("id", "type", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.ParentObject {
            var _id: String? = null
            var _type: ObjectClass? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type is decoded into the ObjectClass type by ObjectClassTypeAdapter rather
                    // than kept as a plain string.
                    1 -> _type = ObjectClassTypeAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and type are required; title may be null.
            checkFieldNotMissing(_id, "id")
            checkFieldNotMissing(_type, "type")
            return UserCommentsQuery.ParentObject(
                id = _id!!,
                type = _type!!,
                title = _title,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.ParentObject) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            ObjectClassTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Reads the comment being replied to. Unlike Item, it carries no id: only its text, createdAt
     * and isDeleted are read.
     */
    object ParentComment : Adapter<UserCommentsQuery.ParentComment> {
        private val RESPONSE_NAMES = listOf("text", "createdAt", "isDeleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.ParentComment {
            var _text: String? = null
            var _createdAt: Int? = null
            var _isDeleted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // createdAt goes through NullableIntAdapter, so it is an Int? that may be
                    // null. Its unit is not interpreted here.
                    1 -> _createdAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // isDeleted is the only required field, so a parent comment such as {"isDeleted":
            // true} parses successfully with null text and createdAt.
            checkFieldNotMissing(_isDeleted, "isDeleted")
            return UserCommentsQuery.ParentComment(
                text = _text,
                createdAt = _createdAt,
                isDeleted = _isDeleted!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.ParentComment) {
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("createdAt")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("isDeleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        }
    }

    object PageInfo : Adapter<UserCommentsQuery.PageInfo> {
        private val RESPONSE_NAMES = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCommentsQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // hasNextPage is required; a PageInfo without it fails instead of defaulting to false.
            checkFieldNotMissing(_hasNextPage, "hasNextPage")
            return UserCommentsQuery.PageInfo(
                hasNextPage = _hasNextPage!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCommentsQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
