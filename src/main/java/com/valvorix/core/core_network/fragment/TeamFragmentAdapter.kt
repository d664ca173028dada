/*
 * Converts team JSON to and from TeamFragment, accepting keys in any order when reading and
 * writing them in a fixed order. The nested Logo adapter first reads the logo object's __typename.
 * It then rewinds and hands the same object to LogoFragmentAdapter, so the type name and the
 * fragment's fields come from one JSON object. Callers must already be inside the team object,
 * while the obj() wrappers enter and leave nested objects.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object TeamFragmentAdapter : Adapter<TeamFragment> {
    /**
     * Each name's position is the index selectName returns, so this order must match the numbered
     * branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "type", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFragment {
        var _id: String? = null
        var _name: String? = null
        var _type: String? = null
        var _logo: TeamFragment.Logo? = null
        // selectName skips keys not in the list and returns -1 at the end of the object. For
        // {"name":"A","id":"1","x":5} it yields 1, then 0, then -1, giving id "1", name "A" and a
        // null type and logo.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is required: a missing id throws JsonDataException, while absent optional fields
        // stay null.
        return TeamFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name,
            type = _type,
            logo = _logo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("logo")
        Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }

    object Logo : Adapter<TeamFragment.Logo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFragment.Logo {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The check runs before rewinding, so a logo without __typename fails before
            // LogoFragmentAdapter is called.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Rewinding lets LogoFragmentAdapter read the logo object from its start, including
            // fields the loop above passed over.
            reader.rewind()
            val _frag = LogoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TeamFragment.Logo(
                __typename = typename,
                logoFragment = _frag,
            )
        }

        /**
         * __typename is written first, then LogoFragmentAdapter writes its fields into the same
         * object that obj() opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFragment.Logo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LogoFragmentAdapter.toJson(writer, customScalarAdapters, value.logoFragment)
        }
    }
}
