package com.valvorix.common.common_utils.language

/**
 * The app's language setting.
 */
interface LanguageManager
