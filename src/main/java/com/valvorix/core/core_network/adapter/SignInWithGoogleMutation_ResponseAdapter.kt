/*
 * Reads and writes the session returned by the Google sign-in mutation, where the session object
 * carries both a __typename and the shared session fragment. Data asks for the session with
 * obj(true), so the whole object is buffered before Session sees it. Session scans the buffered
 * object once for __typename, then rewinds and hands the same object to SessionFragmentAdapter,
 * which reads it again from the first field. Without the buffering the rewind would have no stored
 * object to return to, so both must change together.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.SignInWithGoogleMutation
import com.valvorix.core.core_network.fragment.SessionFragmentAdapter

object SignInWithGoogleMutation_ResponseAdapter {
    object Data : Adapter<SignInWithGoogleMutation.Data> {
        private val RESPONSE_NAMES = listOf("session")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithGoogleMutation.Data {
            var _session: SignInWithGoogleMutation.Session? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers only this session object, which is what Session.fromJson
                    // needs for its rewind. When the value is null, nullable() returns null before
                    // Session is called.
                    0 -> _session = SignInWithGoogleMutation_ResponseAdapter.Session.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SignInWithGoogleMutation.Data(
                session = _session,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithGoogleMutation.Data) {
            writer.name("session")
            SignInWithGoogleMutation_ResponseAdapter.Session.obj(true).nullable().toJson(writer, customScalarAdapters, value.session)
        }
    }

    object Session : Adapter<SignInWithGoogleMutation.Session> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithGoogleMutation.Session {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is taken in this pass. The fragment's keys are skipped here
                    // and picked up after the rewind.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws JsonDataException before any fragment parsing starts.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns the reader to the start of the buffered session object, so the fragment
            // adapter also sees __typename and the fields skipped above.
            reader.rewind()
            val _sessionFragment = SessionFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SignInWithGoogleMutation.Session(
                __typename = typename,
                sessionFragment = _sessionFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithGoogleMutation.Session) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields inline after __typename, inside the object that the
            // obj() wrapper in Data opened.
            SessionFragmentAdapter.toJson(writer, customScalarAdapters, value.sessionFragment)
        }
    }
}
