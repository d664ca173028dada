package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Bundle

/**
 * The enum constant stored under [key] by its name, or [defaultValue] when there is none.
 */
internal inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, defaultValue: T): T =
    getString(key)?.let { name -> enumValues<T>().firstOrNull { it.name == name } } ?: defaultValue
