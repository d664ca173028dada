/*
 * Builds the UpdatePushSettings mutation from a device's settings and writes them as the variables
 * that the document passes into pushMutations.update as one input object. serializeVariables must
 * emit a key for every $name the document declares. The response comes back through
 * UpdatePushSettingsMutation_ResponseAdapter as Data, PushSettings and Update, whose success flag
 * reports the outcome. Equality and hashing cover all seven constructor values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UpdatePushSettingsMutation_ResponseAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Saves a device's push settings: its token, whether notifications are on, the app's topics and the language.
 */
class UpdatePushSettingsMutation(
    val token: String,
    val isNotificationsEnabled: Boolean,
    val isAdsDisabled: Boolean,
    val isPushEnabled: Boolean,
    val topics: List<String>,
    val ignoredTopics: List<String>,
    val language: Optional<Language?>,
) : Mutation<UpdatePushSettingsMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Each key is the variable name, not the input field name: isNotificationsEnabled here feeds
     * notificationsEnabled in the document, and isAdsDisabled and isPushEnabled work the same way.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("isNotificationsEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, isNotificationsEnabled)
        writer.name("isAdsDisabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, isAdsDisabled)
        writer.name("isPushEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, isPushEnabled)
        writer.name("topics")
        // Both lists are written as JSON arrays of strings; an empty list goes out as [] and is
        // still sent, since the document marks both lists as non-null.
        StringAdapter.list().toJson(writer, customScalarAdapters, topics)
        writer.name("ignoredTopics")
        StringAdapter.list().toJson(writer, customScalarAdapters, ignoredTopics)
        // language is the only optional variable: Optional.Absent leaves the key out entirely,
        // while Optional.Present(null) writes an explicit null, so the two reach the server
        // differently.
        if (language is Optional.Present) {
            writer.name("language")
            LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, language.value)
        }
    }

    override fun adapter(): Adapter<Data> = UpdatePushSettingsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * language is compared as an Optional, so a mutation built with Absent is not equal to one
     * built with Present(null), even when every other value matches.
     */
    override fun equals(other: Any?): Boolean = other is UpdatePushSettingsMutation && token == other.token && isNotificationsEnabled == other.isNotificationsEnabled && isAdsDisabled == other.isAdsDisabled && isPushEnabled == other.isPushEnabled && topics == other.topics && ignoredTopics == other.ignoredTopics && language == other.language

    /**
     * Hashes the same seven values that equals compares, in the same order, so equal mutations
     * always give equal hashes.
     */
    override fun hashCode(): Int = listOf<Any?>(token, isNotificationsEnabled, isAdsDisabled, isPushEnabled, topics, ignoredTopics, language).hashCode()

    data class Data(
        val pushSettings: UpdatePushSettingsMutation.PushSettings?,
    ) : Mutation.Data

    data class PushSettings(
        val update: UpdatePushSettingsMutation.Update?,
    )

    data class Update(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "ab96715ca225e094488066bfd0f6bb1150ab3067f23f678e3fdf77984aa7a289"

        /**
         * Each $ in the text is escaped so Kotlin keeps it as a literal character instead of
         * interpolating a value into the string.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdatePushSettings(\$token: String!, \$isNotificationsEnabled: Boolean!, \$isAdsDisabled: Boolean!, \$isPushEnabled: Boolean!, \$topics: [String!]!, \$ignoredTopics: [String!]!, \$language: Language) { pushSettings: pushMutations { update(input: { token: \$token notificationsEnabled: \$isNotificationsEnabled adsDisabled: \$isAdsDisabled pushEnabled: \$isPushEnabled topics: \$topics ignoredTopics: \$ignoredTopics language: \$language }) { success } } }"

        const val OPERATION_NAME: String = "UpdatePushSettings"
    }
}
