/*
 * Sends the UploadAvatar mutation, which takes no variables and asks userMutations.avatarUpload
 * for a url. The reply is read back through UploadAvatarMutation_ResponseAdapter into Data,
 * UploadAvatar and Upload.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UploadAvatarMutation_ResponseAdapter

/**
 * Asks for the address to upload a new avatar picture to.
 */
class UploadAvatarMutation : Mutation<UploadAvatarMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    }

    override fun adapter(): Adapter<Data> = UploadAvatarMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * With no variables all instances are equal, and hashCode uses the class object's hash, so it
     * is the same for every instance.
     */
    override fun equals(other: Any?): Boolean = other is UploadAvatarMutation

    override fun hashCode(): Int = UploadAvatarMutation::class.hashCode()

    data class Data(
        val uploadAvatar: UploadAvatarMutation.UploadAvatar?,
    ) : Mutation.Data

    data class UploadAvatar(
        val upload: UploadAvatarMutation.Upload?,
    )

    /**
     * url is typed Any?, so it may be null and a caller must check its runtime type before using
     * it.
     */
    data class Upload(
        val url: Any?,
    )

    companion object {
        const val OPERATION_ID: String = "a3dd3db0f358c61c8ae513e9975b9d79e719f9fba7c952d33eea7fe63496ca54"

        val OPERATION_DOCUMENT: String
            get() = "mutation UploadAvatar { uploadAvatar: userMutations { upload: avatarUpload { url } } }"

        const val OPERATION_NAME: String = "UploadAvatar"
    }
}
