/*
 * Parses the session object returned by the email sign-in mutation and writes it back, together
 * with the shared session fragment. Data wraps Session in obj(true), which buffers the whole
 * session object before Session reads it. Session makes a first pass that looks only for
 * __typename, rewinds the buffered reader and lets SessionFragmentAdapter read the same object
 * from its start. The rewind depends on that buffering, so obj(true) and the order of scan, rewind
 * and fragment must stay together.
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
import com.valvorix.core.core_network.SignInWithEmailMutation
import com.valvorix.core.core_network.fragment.SessionFragmentAdapter

object SignInWithEmailMutation_ResponseAdapter {
    object Data : Adapter<SignInWithEmailMutation.Data> {
        private val RESPONSE_NAMES = listOf("session")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithEmailMutation.Data {
            var _session: SignInWithEmailMutation.Session? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering here is what allows reader.rewind() inside Session.fromJson. A
                    // JSON null session never reaches Session and gives Data with session = null.
                    0 -> _session = SignInWithEmailMutation_ResponseAdapter.Session.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SignInWithEmailMutation.Data(
                session = _session,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithEmailMutation.Data) {
            writer.name("session")
            SignInWithEmailMutation_ResponseAdapter.Session.obj(true).nullable().toJson(writer, customScalarAdapters, value.session)
        }
    }

    object Session : Adapter<SignInWithEmailMutation.Session> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithEmailMutation.Session {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter has no nullable() wrapper, so it expects a string. Every other
                    // key, including the fragment's own fields, is skipped in this pass and read
                    // later after the rewind.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The check runs before the rewind, so a session without __typename throws
            // JsonDataException and the fragment adapter never runs.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _sessionFragment = SessionFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SignInWithEmailMutation.Session(
                __typename = typename,
                sessionFragment = _sessionFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithEmailMutation.Session) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object straight after
            // __typename, with no key of their own, which mirrors how they were read.
            SessionFragmentAdapter.toJson(writer, customScalarAdapters, value.sessionFragment)
        }
    }
}
