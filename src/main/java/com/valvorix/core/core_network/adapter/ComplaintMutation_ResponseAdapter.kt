/*
 * Converts the complaint mutation's response between JSON and models as a three-level chain, Data
 * to Complaint to Content, ending in a ComplaintContentStatus value. Every level is nullable and
 * nothing is marked required, so none of these adapters throws for a missing field. A missing key
 * or a JSON null at any level leaves that level, and everything below it, null. Writing mirrors
 * reading: every key is emitted, with null where the value is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.adapter.ComplaintContentStatusTypeAdapter

object ComplaintMutation_ResponseAdapter {
    object Data : Adapter<ComplaintMutation.Data> {
        private val RESPONSE_NAMES = listOf("complaint")

        /**
         * For example, {"complaint": null} and {} both give Data(complaint = null), so the caller
         * cannot tell them apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintMutation.Data {
            var _complaint: ComplaintMutation.Complaint? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _complaint = ComplaintMutation_ResponseAdapter.Complaint.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ComplaintMutation.Data(
                complaint = _complaint,
            )
        }

        /**
         * The complaint key is always written, with null when no complaint was parsed.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintMutation.Data) {
            writer.name("complaint")
            ComplaintMutation_ResponseAdapter.Complaint.obj().nullable().toJson(writer, customScalarAdapters, value.complaint)
        }
    }

    /**
     * A complaint whose content is absent gives Complaint(content = null), not an error.
     */
    object Complaint : Adapter<ComplaintMutation.Complaint> {
        private val RESPONSE_NAMES = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintMutation.Complaint {
            var _content: ComplaintMutation.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _content = ComplaintMutation_ResponseAdapter.Content.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ComplaintMutation.Complaint(
                content = _content,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintMutation.Complaint) {
            writer.name("content")
            ComplaintMutation_ResponseAdapter.Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }

    object Content : Adapter<ComplaintMutation.Content> {
        private val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintMutation.Content {
            var _status: ComplaintContentStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The status value is mapped by ComplaintContentStatusTypeAdapter. Because it
                    // is wrapped in nullable(), a JSON null yields a null status before that
                    // adapter is reached.
                    0 -> _status = ComplaintContentStatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ComplaintMutation.Content(
                status = _status,
            )
        }

        /**
         * Writes status: null when the status is absent, so the key is always present in the
         * output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintMutation.Content) {
            writer.name("status")
            ComplaintContentStatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }
}
