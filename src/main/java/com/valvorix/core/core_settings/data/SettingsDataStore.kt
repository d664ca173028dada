/*
 * Adapts DataStore's Serializer to the stock preferences serializer, which works on okio types:
 * readFrom wraps the input stream in a buffered source and writeTo wraps the output stream in a
 * buffered sink, with the empty preferences value used when nothing is stored yet.
 */
package com.valvorix.core.core_settings.data

import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.buffer
import okio.sink
import okio.source
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the settings file in the preferences format of DataStore.
 */
object SettingsDataStore : Serializer<Preferences> {

    override val defaultValue: Preferences get() = PreferencesSerializer.defaultValue

    override suspend fun readFrom(input: InputStream): Preferences =
        PreferencesSerializer.readFrom(input.source().buffer())

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        // The sink is flushed but not closed: DataStore closes the stream itself.
        val sink = output.sink().buffer()
        PreferencesSerializer.writeTo(t, sink)
        sink.flush()
    }
}
