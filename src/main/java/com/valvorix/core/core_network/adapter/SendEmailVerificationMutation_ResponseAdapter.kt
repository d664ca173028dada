/*
 * Converts the JSON data of the email verification mutation into
 * SendEmailVerificationMutation.Data and back again. Data reads the single sendEmailVerification
 * key and passes its value to the SendEmailVerification adapter through obj().nullable(). That
 * wrapper opens and closes the nested object and turns a JSON null into a Kotlin null. The inner
 * adapter then reads the optional success flag. Both fromJson methods call selectName until it
 * reports no further listed name, so a key that never appears leaves its field null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendEmailVerificationMutation

object SendEmailVerificationMutation_ResponseAdapter {
    object Data : Adapter<SendEmailVerificationMutation.Data> {
        /**
         * Each name's position in this list is the index that selectName returns and that the when
         * branch matches, so the list and the branches must change together.
         */
        private val RESPONSE_NAMES = listOf("sendEmailVerification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendEmailVerificationMutation.Data {
            var _sendEmailVerification: SendEmailVerificationMutation.SendEmailVerification? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the key appears twice, the second value overwrites the first, because
                    // each match simply reassigns the local.
                    0 -> _sendEmailVerification = SendEmailVerificationMutation_ResponseAdapter.SendEmailVerification.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendEmailVerificationMutation.Data(
                sendEmailVerification = _sendEmailVerification,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendEmailVerificationMutation.Data) {
            // The key is always written, so a missing verification result is written as an
            // explicit JSON null instead of being left out.
            writer.name("sendEmailVerification")
            SendEmailVerificationMutation_ResponseAdapter.SendEmailVerification.obj().nullable().toJson(writer, customScalarAdapters, value.sendEmailVerification)
        }
    }

    object SendEmailVerification : Adapter<SendEmailVerificationMutation.SendEmailVerification> {
        private val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendEmailVerificationMutation.SendEmailVerification {
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // success is optional: both JSON null and an absent key give success = null,
                    // never false, so callers must tell null apart from false.
                    0 -> _success = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendEmailVerificationMutation.SendEmailVerification(
                success = _success,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendEmailVerificationMutation.SendEmailVerification) {
            writer.name("success")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.success)
        }
    }
}
