/*
 * Converts SubstitutionFragment to and from JSON, with every field optional. Both player fields
 * use adapters built by StatPlayerFragmentAdapter.spread. Each is wrapped in obj(true) so the
 * spread can rewind over the buffered player object, reading __typename and then the whole
 * fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object SubstitutionFragmentAdapter : Adapter<SubstitutionFragment> {
    private val RESPONSE_NAMES = listOf("playerOut", "playerIn", "team", "minute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstitutionFragment {
        var _playerOut: SubstitutionFragment.PlayerOut? = null
        var _playerIn: SubstitutionFragment.PlayerIn? = null
        var _team: String? = null
        var _minute: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent player leaves the field null. A present one must carry
                // __typename and a valid fragment, or reading throws.
                0 -> _playerOut = PlayerOut.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _playerIn = PlayerIn.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The key is minute, the alias the query gives to matchTime.
                3 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SubstitutionFragment(
            playerOut = _playerOut,
            playerIn = _playerIn,
            team = _team,
            minute = _minute,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstitutionFragment) {
        writer.name("playerOut")
        PlayerOut.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerOut)
        writer.name("playerIn")
        PlayerIn.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerIn)
        writer.name("team")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("minute")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
    }

    /**
     * Set once when the object initialises. fromJson and toJson run only after that, so these
     * declarations below the functions are already in place when used.
     */
    private val PlayerOut = StatPlayerFragmentAdapter.spread<SubstitutionFragment.PlayerOut>(SubstitutionFragment::PlayerOut, { it.__typename }, { it.statPlayerFragment })

    /**
     * Identical to PlayerOut apart from the constructor and type it wraps.
     */
    private val PlayerIn = StatPlayerFragmentAdapter.spread<SubstitutionFragment.PlayerIn>(SubstitutionFragment::PlayerIn, { it.__typename }, { it.statPlayerFragment })
}
