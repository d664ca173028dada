/*
 * Converts the response of the avatar upload mutation through three nested optional objects. Data
 * holds "uploadAvatar", UploadAvatar holds "upload", and Upload holds "url". Every level reads its
 * child with nullable(), and no level has a required field. Any of these objects may therefore be
 * null or missing, and an absent key never causes a parse failure. The url is untyped, so
 * AnyAdapter returns whatever JSON value is present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.UploadAvatarMutation

object UploadAvatarMutation_ResponseAdapter {
    object Data : Adapter<UploadAvatarMutation.Data> {
        private val RESPONSE_NAMES = listOf("uploadAvatar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.Data {
            var _uploadAvatar: UploadAvatarMutation.UploadAvatar? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent or null uploadAvatar leaves the field null, and no missing-field
                    // check follows.
                    0 -> _uploadAvatar = UploadAvatarMutation_ResponseAdapter.UploadAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UploadAvatarMutation.Data(
                uploadAvatar = _uploadAvatar,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.Data) {
            writer.name("uploadAvatar")
            UploadAvatarMutation_ResponseAdapter.UploadAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.uploadAvatar)
        }
    }

    object UploadAvatar : Adapter<UploadAvatarMutation.UploadAvatar> {
        private val RESPONSE_NAMES = listOf("upload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.UploadAvatar {
            var _upload: UploadAvatarMutation.Upload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same rule applies as at the level above: a missing "upload" is not an
                    // error.
                    0 -> _upload = UploadAvatarMutation_ResponseAdapter.Upload.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UploadAvatarMutation.UploadAvatar(
                upload = _upload,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.UploadAvatar) {
            writer.name("upload")
            UploadAvatarMutation_ResponseAdapter.Upload.obj().nullable().toJson(writer, customScalarAdapters, value.upload)
        }
    }

    object Upload : Adapter<UploadAvatarMutation.Upload> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.Upload {
            // Typed Any? because AnyAdapter can yield a string, number, boolean, list or map,
            // depending on the JSON value found.
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null before AnyAdapter reads
                    // anything.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An Upload with no "url" key is built with url = null, the same as an explicit null.
            return UploadAvatarMutation.Upload(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.Upload) {
            writer.name("url")
            // On write, AnyAdapter serialises the stored value according to its runtime type, and
            // a null url becomes JSON null.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
