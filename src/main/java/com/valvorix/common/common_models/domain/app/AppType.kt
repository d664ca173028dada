/*
 * Lists the apps. key builds each slug from the constant's name, so LIVERPOOL_FC becomes
 * "liverpool-fc". Renaming a constant therefore changes both its slug and its appId.
 */
package com.valvorix.common.common_models.domain.app

enum class AppType {
    AC_MILAN,
    ARSENAL,
    CHELSEA,
    DORTMUND,
    DYNAMO_KYIV,
    FC_BARCELONA,
    FC_BAYERN,
    FOOTBALL_UA,
    INTER,
    JUVENTUS,
    LIVERPOOL_FC,
    MAN_UTD,
    PSG,
    REAL_MADRID,
    SHAKHTAR,
    VALVORIX_BY,
    VALVORIX_UA;

    /** The app's slug, as its tag appears in links (/clubs/{key}). */
    val key: String get() = name.lowercase().replace('_', '-')

    /** The push topic of the app. */
    val appId: String get() = key
}
