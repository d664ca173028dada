/*
 * Converts user-profile JSON to and from UserFragment2. The top-level fromJson collects each field
 * through selectName. It passes nested objects to the Avatar, Location, Reputation and Role
 * adapters, wrapped by obj(), nullable() and list() as each field needs. Location in turn uses
 * Country, which reads __typename and then rewinds so CountryFragmentAdapter can parse the same
 * object. After the loop, required fields are checked, and a missing one raises JsonDataException.
 * toJson writes every field, nulls included, in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object UserFragment2Adapter : Adapter<UserFragment2> {
    /**
     * Each name's position is the index selectName returns, and it must match the numbered
     * branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "avatar", "location", "description", "bio", "reputation", "roles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment2 {
        var _id: String? = null
        var _name: String? = null
        var _avatar: UserFragment2.Avatar? = null
        var _location: UserFragment2.Location? = null
        var _description: String? = null
        var _bio: String? = null
        var _reputation: UserFragment2.Reputation? = null
        var _roles: List<UserFragment2.Role>? = null
        // Fields may arrive in any order; unlisted keys are skipped, and the -1 returned at the
        // object's end stops the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() enters and leaves the nested object around Avatar.fromJson, and nullable()
                // turns a JSON null into a null Avatar.
                2 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _bio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Reputation is not wrapped in nullable(), so its object must be present and
                // non-null.
                6 -> _reputation = Reputation.obj().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and parses each element as a Role object; an empty
                // array gives an empty list.
                7 -> _roles = Role.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, name, reputation and roles are required. If the JSON lacks "roles", for example,
        // this throws JsonDataException with "Field 'roles' is missing". The four optional fields
        // simply stay null.
        return UserFragment2(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            avatar = _avatar,
            location = _location,
            description = _description,
            bio = _bio,
            reputation = _reputation ?: throw JsonDataException("Field 'reputation' is missing"),
            roles = _roles ?: throw JsonDataException("Field 'roles' is missing"),
        )
    }

    /**
     * Nulls are written explicitly, so optional fields always appear in the output as null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("location")
        Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
        writer.name("description")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
        writer.name("bio")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.bio)
        writer.name("reputation")
        Reputation.obj().toJson(writer, customScalarAdapters, value.reputation)
        writer.name("roles")
        Role.obj().list().toJson(writer, customScalarAdapters, value.roles)
    }

    object Avatar : Adapter<UserFragment2.Avatar> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment2.Avatar {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter keeps url as whatever JSON value it holds, such as a string or a
                    // map, matching the Any? type in the model.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserFragment2.Avatar(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment2.Avatar) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Location : Adapter<UserFragment2.Location> {
        private val RESPONSE_NAMES = listOf("country", "city")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment2.Location {
            var _country: UserFragment2.Country? = null
            var _city: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole country object so that Country.fromJson can
                    // rewind and read it a second time.
                    0 -> _country = Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _city = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserFragment2.Location(
                country = _country,
                city = _city,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment2.Location) {
            writer.name("country")
            Country.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
            writer.name("city")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.city)
        }
    }

    object Country : Adapter<UserFragment2.Country> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * The first pass reads only __typename and skips every other key of the country object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment2.Country {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the buffered country object, so
            // CountryFragmentAdapter sees all its fields, including those the loop skipped.
            reader.rewind()
            val _countryFragment = CountryFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The __typename check runs only after CountryFragmentAdapter has parsed the object,
            // so a missing __typename is reported after that parse.
            return UserFragment2.Country(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                countryFragment = _countryFragment,
            )
        }

        /**
         * __typename and the fragment's fields go into the same object that obj(true) opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment2.Country) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CountryFragmentAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
        }
    }

    object Reputation : Adapter<UserFragment2.Reputation> {
        private val RESPONSE_NAMES = listOf("value", "level")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment2.Reputation {
            var _value: Int? = null
            var _level: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _level = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"value":120,"level":3} gives Reputation(120, 3), while input without
            // "level" throws "Field 'level' is missing".
            return UserFragment2.Reputation(
                value = _value ?: throw JsonDataException("Field 'value' is missing"),
                level = _level ?: throw JsonDataException("Field 'level' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment2.Reputation) {
            writer.name("value")
            IntAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("level")
            IntAdapter.toJson(writer, customScalarAdapters, value.level)
        }
    }

    object Role : Adapter<UserFragment2.Role> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment2.Role {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A role object without "name" throws JsonDataException, which aborts parsing of the
            // whole roles list.
            return UserFragment2.Role(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment2.Role) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
